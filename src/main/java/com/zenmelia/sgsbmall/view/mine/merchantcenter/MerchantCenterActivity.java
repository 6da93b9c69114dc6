/*
 * Shows MerchantCenterFragment in the shared fragment container and wires it to a
 * MerchantCenterPresenter built from two injected use cases, one that finds the merchant-center
 * info and one that updates personal merchant info.
 */
package com.zenmelia.sgsbmall.view.mine.merchantcenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.BaseActivity;
import com.zenmelia.sgsbmall.base.Injection;
import com.zenmelia.sgsbmall.util.ActivityUtils;

/**
 * Hosts MerchantCenterFragment: the merchant's info, shop logo, shipping fee and payout accounts.
 */
public class MerchantCenterActivity extends BaseActivity {

    /**
     * Carries no extras; the screen needs nothing from its caller.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, MerchantCenterActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);
        // After a recreation the fragment manager already holds the fragment, so only a missing
        // one is created and added, which avoids stacking a second copy.
        MerchantCenterFragment fragment = (MerchantCenterFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (fragment == null) {
            fragment = MerchantCenterFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.fragment_container);
        }
        // A new presenter is attached on every onCreate, whether the fragment was just created or
        // found again.
        fragment.setPresenter(new MerchantCenterPresenter(fragment, Injection.provideFindMerchantCenterInfo(getApplicationContext()),
                Injection.provideUpdatePersonalMerchantInfo(getApplicationContext())));
    }
}
