/*
 * Hosts the merchant password reset screen by placing one ResetMerchantPwdFragment in a container
 * layout and wiring it to a ResetMerchantPwdPresenter built from two injected use cases.
 */
package com.zenmelia.sgsbmall.view.mine.resetmerchantpwd;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.BaseActivity;
import com.zenmelia.sgsbmall.base.Injection;
import com.zenmelia.sgsbmall.util.ActivityUtils;

public class ResetMerchantPwdActivity extends BaseActivity {


    private ResetMerchantPwdFragment fragment;

    /**
     * Builds an explicit intent with no extras for starting this screen.
     */
    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, ResetMerchantPwdActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);
        // After recreation the fragment manager has already restored the fragment, so it is reused
        // instead of adding a second copy.
        fragment = (ResetMerchantPwdFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (fragment == null) {
            fragment = ResetMerchantPwdFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.fragment_container);
        }
        // A new presenter is attached on every onCreate, including for a restored fragment,
        // because the presenter is not kept across recreation.
        ResetMerchantPwdPresenter presenter = new ResetMerchantPwdPresenter(fragment, Injection.provideGetRegistCode(getApplicationContext()),Injection.provideResetCmsUserPwd(getApplicationContext()));
        fragment.setPresenter(presenter);
    }
}
