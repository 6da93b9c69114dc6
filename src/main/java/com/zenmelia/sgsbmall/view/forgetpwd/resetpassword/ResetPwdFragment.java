/*
 * Shows the masked mobile number and the code and password inputs of the reset step, forwarding
 * clicks to a ResetPwdPresenter it builds itself in initData. The mobile number arrives in the
 * arguments under "mobile", is read in onCreateView and is passed with every presenter call. The
 * presenter drives the view back through the contract: progress dialog, toasts, countdown text on
 * the send button, and finishing the activity once the reset succeeds.
 */
package com.zenmelia.sgsbmall.view.forgetpwd.resetpassword;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenmelia.malldomain.entity.AuthCodeResponse;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.BaseFragment;
import com.zenmelia.sgsbmall.base.Injection;

/**
 * 重置密码输入fragment
 */

public class ResetPwdFragment extends BaseFragment implements ResetPwdContract.View {
    @BindView(R.id.textview_mobile)
    TextView textViewMobile;
    @BindView(R.id.textview_send_authcode)
    TextView textViewSendAuthCode;
    @BindView(R.id.edittext_authcode)
    EditText editTextAuthCode;
    @BindView(R.id.edittext_new_pwd)
    EditText editTextNewPwd;
    @BindView(R.id.edittext_confirm_new_pwd)
    EditText editTextConfirmNewPwd;

    private ResetPwdContract.Presenter presenter;
    private Unbinder unbinder;
    /**
     * Empty until onCreateView reads the argument.
     */
    private String mobile = "";

    /**
     * The number is stored as an argument so it survives the system recreating the fragment.
     */
    public static ResetPwdFragment newInstance(String mobile) {
        ResetPwdFragment resetPwdFragment = new ResetPwdFragment();
        Bundle bundle = new Bundle();
        bundle.putString("mobile", mobile);
        resetPwdFragment.setArguments(bundle);
        return resetPwdFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_reset_pwd, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        mobile = getArguments().getString("mobile");
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData creates the presenter that the click handlers call; initView only formats the
        // mobile number read earlier in onCreateView.
        initData();
        initView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is stopped before unbinding because its countdown timer writes into
        // textViewSendAuthCode, and after unbind that field is null.
        presenter.stop();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.textview_send_authcode)
    void textviewSendAuthCodeClick() {
        presenter.sendAuthCode(mobile);
    }

    @OnClick(R.id.textview_reset_pwd)
    void buttonResetPwdClick() {
        // Inputs are trimmed, so whitespace-only entries reach the presenter as empty strings and
        // fail its checks.
        String authCode = editTextAuthCode.getText().toString().trim();
        String pwd = editTextNewPwd.getText().toString().trim();
        String confrimPwd = editTextConfirmNewPwd.getText().toString().trim();
        presenter.resetPassword(mobile, authCode, pwd, confrimPwd);
    }

    @Override
    public void setPresenter(ResetPwdContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Context getActivityContext() {
        // Returns null while the fragment is detached; the presenter reads it once, when it is
        // built in initData.
        return getContext();
    }

    @Override
    public void setAuthCodeSecond(String second) {
        textViewSendAuthCode.setText(second);
    }

    @Override
    public void sendAuthCodeSuccess(AuthCodeResponse authCodeResponse) {

    }

    @Override
    public void resetSendAuthCodebutton() {
        textViewSendAuthCode.setText("发送验证码");
    }

    @Override
    public void resetPwdSuccess() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void showProgress() {
        showCircleProgressDialog();
    }

    @Override
    public void closeProgress() {
        closeCircleProgress();
    }

    @Override
    public void initView() {
        // Keeps characters 0-2 and 7-9 around five asterisks, e.g. "12345678901" becomes
        // "123*****890"; a number shorter than ten characters makes substring throw.
        String displayMobile = mobile.substring(0, 3) + "*****" + mobile.substring(7, 10);
        textViewMobile.setText(displayMobile);
    }

    @Override
    public void initData() {
        // Uses the application context for the injected use cases; the presenter's own context
        // comes from getActivityContext.
        presenter = new ResetPwdPresenter(this, Injection.provideGetRegistCode(getActivity().getApplicationContext()),
                Injection.provideResetNewPwdByCode(getActivity().getApplicationContext()));
    }
}
