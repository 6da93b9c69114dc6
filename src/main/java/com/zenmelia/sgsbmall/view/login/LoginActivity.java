package com.zenmelia.sgsbmall.view.login;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;

import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.Injection;
import com.zenmelia.sgsbmall.base.SingleFragmentActivity;
import com.zenmelia.sgsbmall.util.ActivityUtils;

/**
 * Hosts a single LoginFragment in R.id.fragment_container and attaches its presenter.
 */
public class LoginActivity extends SingleFragmentActivity {

    /** The screen last created; the main screen closes it once logged in. */
    public static LoginActivity instance;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, LoginActivity.class);
    }

    /** Log-in on a fresh task, for a session that has ended under another screen. */
    public static Intent getCallingIntents(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    @Override
    protected void createFragment2() {
        instance = this;
        FragmentManager fm = getSupportFragmentManager();
        LoginFragment loginFragment = (LoginFragment) fm.findFragmentById(R.id.fragment_container);
        if (loginFragment == null) {
            loginFragment = LoginFragment.newInstance();
            ActivityUtils.addFragmentToActivity(fm, loginFragment, R.id.fragment_container);
        }
        loginFragment.setPresenter(new LoginPresenter(loginFragment, Injection.provideLogin(getApplicationContext())));
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
