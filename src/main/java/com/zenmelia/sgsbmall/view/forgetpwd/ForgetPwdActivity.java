/*
 * Runs the forgotten-password flow in one container. It starts with VerifyMobileFragment, and when
 * resetPwdFragment is called with a mobile number it replaces that fragment with ResetPwdFragment
 * on the back stack. The back key and the toolbar navigation icon behave alike: pop the back stack
 * if it has an entry, otherwise finish. Backing out of the reset step therefore returns to mobile
 * verification.
 */
package com.zenmelia.sgsbmall.view.forgetpwd;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.BaseActivity;
import com.zenmelia.sgsbmall.view.forgetpwd.resetpassword.ResetPwdFragment;
import com.zenmelia.sgsbmall.view.forgetpwd.verifymobile.VerifyMobileFragment;

/**
 * 忘记密码，重置密码流程
 */
public class ForgetPwdActivity extends BaseActivity {

    @BindView(R.id.toolbar_common)
    Toolbar toolbar;
    @BindView(R.id.toolbar_common_title)
    TextView toolbarTitle;

    private Unbinder unbinder;
    private FragmentManager fragmentManager;

    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, ForgetPwdActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd);
        // Binding must happen before initToolbar, which uses the bound toolbar and title.
        unbinder = ButterKnife.bind(this);
        initToolbar();
        fragmentManager = getSupportFragmentManager();
        // On recreation the fragment manager restores the current fragment itself; adding here
        // again would stack a duplicate VerifyMobileFragment.
        if (savedInstanceState == null) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(R.id.fl_container, VerifyMobileFragment.newInstance());
            ft.commit();
        }
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // popBackStackImmediate returns false when nothing was popped, that is on the
                // first step, and only then is the activity closed.
                if (!getSupportFragmentManager().popBackStackImmediate()) {
                    finish();
                }
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initView() {
    }

    /**
     * 进入忘记密码，输入密码fragment
     * 参数手机号
     *
     * @param mobile 手机号
     */
    public void resetPwdFragment(String mobile) {
        // Relies on fragmentManager, which onCreate sets; addToBackStack lets back return to the
        // verification fragment rather than closing the activity.
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.fl_container, ResetPwdFragment.newInstance(mobile));
        ft.addToBackStack(null);
        ft.commit();
    }

    private void initData() {
    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        // The built-in title is hidden because the text goes into the layout's own title view
        // below.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(R.mipmap.btn_back_nor);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!getSupportFragmentManager().popBackStackImmediate()) {
                    finish();
                }
            }
        });
        toolbarTitle.setText("忘记密码");
    }
}
