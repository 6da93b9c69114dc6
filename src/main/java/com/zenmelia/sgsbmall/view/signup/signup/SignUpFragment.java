/*
 * Hosts the first sign-up step: the user enters a phone number, requests an auth code, ticks the
 * agreement box and moves on. Each click reads the text fields and passes them to a
 * SignUpPresenter built in initData. The presenter then calls back to update the send-code label,
 * the progress dialog and the messages. The AuthCodeResponse stored by sendAuthCodeSuccess and the
 * mobile number captured at send time are later passed, with the typed code, to SignUpActivity to
 * show the password step. The fragment's stop and destroy events go to the presenter, so its timer
 * and subscription end with the fragment.
 */
package com.zenmelia.sgsbmall.view.signup.signup;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.zenmelia.sgsbmall.view.signup.SignUpActivity;
import com.zenmelia.util.StringUtils;

public class SignUpFragment extends BaseFragment implements SignUpContract.View {
    private Unbinder unbinder;

    @BindView(R.id.edittext_mobile)
    EditText editTextMobile;
    @BindView(R.id.edittext_authcode)
    EditText editTextAuthCode;
    @BindView(R.id.checkbox_agree)
    CheckBox checkBoxAgree;
    @BindView(R.id.textview_send_authcode)
    TextView textViewSendAuthCode;

    private SignUpContract.Presenter presenter;

    /**
     * Set only when the send-code label is clicked, so the number passed to the password step is
     * the one the code was sent to, not whatever is typed at next-step time.
     */
    private String mobile = "";

    /**
     * Stays null until a code request returns a response; verifyAuthCodeSuccess refuses to
     * continue without it.
     */
    private AuthCodeResponse authCodeResponse;

    public static SignUpFragment newInstance(){
        return new SignUpFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_signup, container, false);
        // The Unbinder is kept so onDestroyView can release the bound views and their click
        // listeners.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping the presenter cancels its countdown and resets the send-code label, so leaving
        // the screen ends any remaining wait.
        presenter.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.destory();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // The presenter is created here rather than through setPresenter, and its GetRegistCode
        // interactor is built from the application Context.
        presenter = new SignUpPresenter(this, Injection.provideGetRegistCode(getActivity().getApplicationContext()));
    }

    @Override
    public void setPresenter(SignUpContract.Presenter presenter) {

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
    public void setAuthSeconds(String seconds) {
        textViewSendAuthCode.setText(seconds);
    }

    @Override
    public void sendAuthCodeSuccess(AuthCodeResponse authCodeResponse) {
        this.authCodeResponse = authCodeResponse;
    }

    @Override
    public void resetSendAuthCodebutton() {
        textViewSendAuthCode.setText("发送验证码");
    }

    @Override
    public void enableSendVerifyCodeBtn(boolean enable) {
        // Only the clickability changes; the label text itself shows the countdown.
        textViewSendAuthCode.setClickable(enable);
    }

    @Override
    public void verifyAuthCodeSuccess() {
        // Moving on needs a message id from an earlier code request. For example, pressing next
        // without sending a code leaves authCodeResponse null, so a message is shown instead.
        if(authCodeResponse != null && !StringUtils.isEmpty(authCodeResponse.getMessageId())){
            String authCode = editTextAuthCode.getText().toString().trim();
            // The cast requires the host to be SignUpActivity, which performs the switch to the
            // password step.
            SignUpActivity signUpActivity = (SignUpActivity) getActivity();
            signUpActivity.showSetPwdFragment(authCode, authCodeResponse.getMessageId(), mobile);
        }else{
            showMessage("验证码获取失败，请重新获取验证码");
        }
    }

    @OnClick(R.id.textview_send_authcode)
    void buttonSendAuthCodeClick(){
        mobile = editTextMobile.getText().toString().trim();
        presenter.sendAuthCode(mobile);
    }

    @OnClick(R.id.textview_protocol_name)
    void textviewProtocolNameClick(){
        navigator.navigateWebViewAgreementActivity(getActivity(), "", "织艺坊用户服务协议",
                "http://www.stitch-home.example/mall/static/pages/protocol.html", "");
    }

    @OnClick(R.id.textview_next_step)
    void buttonNextStepClick(){
        String mobile = editTextMobile.getText().toString().trim();
        String authcode = editTextAuthCode.getText().toString().trim();
        boolean agreeProtocol = checkBoxAgree.isChecked();

        presenter.verifyAuthCode(mobile, authcode, agreeProtocol);
    }
}
