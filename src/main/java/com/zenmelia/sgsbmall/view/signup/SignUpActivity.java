package com.zenmelia.sgsbmall.view.signup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.BaseActivity;
import com.zenmelia.sgsbmall.view.signup.pwd.SignUpPwdFragment;
import com.zenmelia.sgsbmall.view.signup.signup.SignUpFragment;

/**
 * 注册：先验证手机号，再设置密码
 */
public class SignUpActivity extends BaseActivity {

    @BindView(R.id.toolbar_common)
    Toolbar toolbar;
    @BindView(R.id.toolbar_common_title)
    TextView toolbarTitle;

    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, SignUpActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);
        ButterKnife.bind(this);
        initToolbar();
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_container, SignUpFragment.newInstance())
                    .commit();
        }
    }

    /**
     * 进入设置密码
     *
     * @param authCode 验证码
     * @param msgId    验证码的消息id
     * @param mobile   手机号
     */
    public void showSetPwdFragment(String authCode, String msgId, String mobile) {
        SignUpPwdFragment signUpPwdFragment = SignUpPwdFragment.newInstance(authCode, msgId, mobile);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.fl_container, signUpPwdFragment);
        ft.addToBackStack(null);
        ft.commit();
    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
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
        toolbarTitle.setText("注册");
    }
}
