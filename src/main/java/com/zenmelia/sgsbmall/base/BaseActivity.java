/*
 * Gives each mall screen a Navigator and a slot for a progress circle. onCreate creates the
 * Navigator and registers the activity with AppActivityManager. onDestroy closes the circle and
 * unregisters the activity before the framework teardown.
 */
package com.zenmelia.sgsbmall.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.syd.oden.circleprogressdialog.core.CircleProgressDialog;
import com.zenmelia.sgsbmall.navigation.Navigator;
import com.zenmelia.sgsbmall.util.AppActivityManager;
import com.zenmelia.sgsbmall.util.DialogUtil;
import com.zenmelia.sgsbmall.util.ToastUtil;

/**
 * Base of the mall's screens: holds the Navigator and the progress circle a screen may show.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Null until onCreate runs, so subclasses must call super.onCreate before using it.
     */
    protected Navigator navigator;

    protected CircleProgressDialog mCircleProgressDialog;

    /**
     * Builds an explicit Intent for cls; the caller still has to start it.
     */
    public static Intent newIntent(Context context, Class<?> cls) {
        return new Intent(context, cls);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navigator = new Navigator();
        AppActivityManager.addActivity(this);
    }

    @Override
    protected void onDestroy() {
        // A dialog left showing would leak this window.
        DialogUtil.closeCircleProgressDialog(mCircleProgressDialog);
        AppActivityManager.removeActivity(this);
        super.onDestroy();
    }

    public void showToast(String msg) {
        ToastUtil.showToast(this, msg);
    }
}
