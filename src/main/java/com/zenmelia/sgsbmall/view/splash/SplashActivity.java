/*
 * Hosts the splash screen: it creates or reuses a SplashFragment in the fragment container, hands
 * it the launch intent's extras, and attaches a new SplashPresenter to it each time the activity
 * is created. A static field exposes the live activity to other code until that activity is
 * destroyed.
 */
package com.zenmelia.sgsbmall.view.splash;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.BaseActivity;
import com.zenmelia.sgsbmall.util.ActivityUtils;

public class SplashActivity extends BaseActivity {

    private SplashPresenter splashPresenter;

    /**
     * Set in onCreate and cleared in onDestroy, so it is null while no splash activity is alive.
     */
    public static SplashActivity instance ;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        instance = this ;
        // After a configuration change the fragment manager restores the earlier fragment, so
        // looking it up first avoids stacking a second copy in the container.
        SplashFragment splashFragment = (SplashFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (splashFragment == null) {
            splashFragment = SplashFragment.newInstance(getIntent().getExtras());
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), splashFragment, R.id.fragment_container);
        }

        splashPresenter = new SplashPresenter(splashFragment);
        splashFragment.setPresenter(splashPresenter);
    }

    @Override
    protected void onDestroy() {
        // The field is cleared only when it still points at this activity, so destroying an older
        // instance does not wipe a newer one that has already set itself.
        if (instance == this) {
            instance = null ;
        }
        super.onDestroy();
    }

    public void getscheme(){
        Intent intent  = getIntent();
        intent.getScheme();
        Uri uri = intent.getData();
        StringBuffer stringBuffer = new StringBuffer();
        if (uri != null) {
            stringBuffer.append("Host=" + uri.getHost());
            stringBuffer.append("DataString=" + intent.getDataString());
            stringBuffer.append("Path=" + uri.getPath());
            stringBuffer.append("Query=" + uri.getQuery());

            stringBuffer.append("Name=" + uri.getQueryParameter("name") + " Pwd=" + uri.getQueryParameter("pwd"));
        }
    }
}
