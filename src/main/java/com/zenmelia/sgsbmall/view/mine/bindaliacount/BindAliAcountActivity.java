/*
 * Hosts a BindAliAcountFragment in the shared fragment container layout and pairs it with a new
 * BindAliAcountPresenter each time the activity is created.
 */
package com.zenmelia.sgsbmall.view.mine.bindaliacount;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.BaseActivity;
import com.zenmelia.sgsbmall.util.ActivityUtils;
import com.zenmelia.sgsbmall.view.mine.merchantcenter.MerchantCenterActivity;

public class BindAliAcountActivity extends BaseActivity {
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, BindAliAcountActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);
        // Looks for a fragment already in the container first, so after a configuration change the
        // restored fragment is reused instead of a second one being added. The presenter is still
        // rebuilt on every onCreate and handed to whichever fragment is found.
        BindAliAcountFragment myFragment = (BindAliAcountFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (myFragment == null) {
            myFragment = BindAliAcountFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), myFragment, R.id.fragment_container);
        }
        //create presenter
        BindAliAcountPresenter presenter = new BindAliAcountPresenter(myFragment);
        myFragment.setPresenter(presenter);

    }
}
