package com.zenmelia.sgsbmall.view.login;

import android.content.Context;
import android.content.Intent;

import com.zenmelia.sgsbmall.base.BaseActivity;

/**
 * The screen that Navigator opens. Its content comes with the job that uses it.
 */
public class LoginActivity extends BaseActivity {
    public static LoginActivity instance;

    public static Intent getCallingIntents(Context context) {
        return getCallingIntent(context);
    }

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, LoginActivity.class);
    }
}
