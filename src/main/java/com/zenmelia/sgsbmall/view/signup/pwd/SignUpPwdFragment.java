package com.zenmelia.sgsbmall.view.signup.pwd;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.BaseFragment;
import com.zenmelia.sgsbmall.base.Injection;
import com.zenmelia.sgsbmall.util.DeviceUtil;

/**
 * 注册第二步：设置密码
 */
public class SignUpPwdFragment extends BaseFragment implements SignUpPwdContract.View {

    @BindView(R.id.edittext_pwd)
    EditText editTextPwd;
    @BindView(R.id.edittext_confirm_pwd)
    EditText editTextConfirmPwd;

    private SignUpPwdContract.Presenter presenter;

    private String authCode = "";
    private String msgId = "";
    private String mobile = "";

    public static SignUpPwdFragment newInstance(String authCode, String msgId, String mobile) {
        SignUpPwdFragment fragment = new SignUpPwdFragment();
        Bundle bundle = new Bundle();
        bundle.putString("authCode", authCode);
        bundle.putString("msgId", msgId);
        bundle.putString("mobile", mobile);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_signup_pwd, container, false);
        ButterKnife.bind(this, rootView);
        authCode = getArguments().getString("authCode");
        msgId = getArguments().getString("msgId");
        mobile = getArguments().getString("mobile");
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.stop();
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        presenter = new SignUpPwdPresenter(this, Injection.provideRegist(getActivity().getApplicationContext()));
    }

    @OnClick(R.id.button_signup)
    void buttonSignUpClick() {
        String pwd = editTextPwd.getText().toString().trim();
        String confirmPwd = editTextConfirmPwd.getText().toString().trim();
        presenter.signup(mobile, authCode, msgId, pwd, confirmPwd, DeviceUtil.getDeviceId());
    }

    @Override
    public void setPresenter(SignUpPwdContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    /**
     * 注册成功，回到登录
     */
    @Override
    public void signupSuccess() {
        showToast("注册成功，请登录");
        safeFinishActivity();
    }

    @Override
    public Context getActivityContext() {
        return getContext();
    }
}
