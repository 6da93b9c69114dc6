/*
 * Collects a phone number, an SMS verification code and a new password entered twice, and starts
 * the presenter's two requests: sending the code and changing the password. Both click actions
 * check the phone number again before calling the presenter. The send-code response is kept so its
 * message id can go along with the later change request. Through setAuthCodeSeconds and
 * resetSendAuthCodebutton the presenter updates the send button's text and enabled state. Success
 * shows a message and finishes the activity; failure only shows the message.
 */
package com.zenmelia.sgsbmall.view.mine.account.password;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmelia.malldomain.entity.AuthCodeResponse;
import com.zenmelia.malldomain.entity.PasswordChangeItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.BaseFragment;
import com.zenmelia.sgsbmall.util.PhoneUtil;

/**
 * 修改密码
 */
public class PassswordChangeFragment extends BaseFragment implements PasswordChangeContracts.PasswordChangeView {

    @BindView(R.id.toolbar_common_title)
    TextView mToolbarCommonTitle;
    @BindView(R.id.toolbar_common)
    Toolbar mToolbarCommon;
    @BindView(R.id.edittext_telphone)
    EditText mEdittextTelphone;
    @BindView(R.id.textview_send_authcode)
    TextView mTextviewSendAuthcode;
    @BindView(R.id.edittext_authcode)
    EditText mEdittextAuthcode;
    @BindView(R.id.edittext_new_pwd)
    EditText mEdittextNewPwd;
    @BindView(R.id.edittext_confirm_new_pwd)
    EditText mEdittextConfirmNewPwd;
    @BindView(R.id.textview_reset_pwd)
    TextView mTextviewResetPwd;

    private View rootView;
    private PasswordChangeContracts.PasswordChangePresenter mPresenter;

    public static PassswordChangeFragment newInstance() {
        Bundle args = new Bundle();
        PassswordChangeFragment fragment = new PassswordChangeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Holds the last send-code response. It stays null until a code has been sent from this
     * fragment instance, and in that case the change request carries an empty message id.
     */
    private AuthCodeResponse authCodeResponse;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_account_change_password, container, false);
        ButterKnife.bind(this, rootView);
        initToolbar();
        initView();
        initData();
        return rootView;
    }

    private void initToolbar() {
        final AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(mToolbarCommon);
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        mToolbarCommon.setNavigationIcon(R.mipmap.btn_back_nor);
        mToolbarCommon.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        mToolbarCommonTitle.setText("修改密码");
    }


    @Override
    public void setPresenter(PasswordChangeContracts.PasswordChangePresenter presenter) {
        mPresenter = presenter;
    }


    @Override
    public void onStop() {
        super.onStop();
        // Lets the presenter stop its pending work when the screen stops.
        mPresenter.stop();
    }

    @Override
    public void changePasswordSuccess() {
        showMessage("修改密码成功");
        safeFinishActivity();
    }

    @Override
    public void changePasswordFailed(String message) {
        showMessage(message);
    }

    @Override
    public void setAuthCodeSeconds(String timer) {
        // Replaces the send button's label with whatever timer text the presenter gives.
        mTextviewSendAuthcode.setText(timer);
    }

    @Override
    public void sendAuthCodeSuccess(AuthCodeResponse response) {
        authCodeResponse = response;
        showMessage("验证码短信已发送，请等候查收");
    }

    @Override
    public void resetSendAuthCodebutton(boolean enable) {
        mTextviewSendAuthcode.setEnabled(enable);
        // The label goes back to the default send text whether enable is true or false.
        mTextviewSendAuthcode.setText(getString(R.string.get_sms_cpde));
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @OnClick({R.id.textview_send_authcode, R.id.textview_reset_pwd})
    public void onViewClicked(View view) {
        // Both buttons share this handler, which tells them apart by view id.
        switch (view.getId()) {
            case R.id.textview_send_authcode:
                getAuthCode();
                break;
            case R.id.textview_reset_pwd:
                changePassword();
                break;
        }
    }

    private void getAuthCode() {
        // Trimmed, so surrounding spaces neither count as input nor reach the phone check.
        String tel = mEdittextTelphone.getText().toString().trim();
        if (TextUtils.isEmpty(tel)) {
            showMessage("请输入手机号");
            return;
        }
        if (!PhoneUtil.isValid(tel)) {
            showMessage("请输入正确的手机号");
            return;
        }
        // Only a non-empty number that passes PhoneUtil.isValid reaches the presenter.
        mPresenter.sendAuthCode(tel);
    }

    private void changePassword() {
        String tel = mEdittextTelphone.getText().toString().trim();
        if (TextUtils.isEmpty(tel)) {
            showMessage("请输入手机号");
            return;
        }
        if (!PhoneUtil.isValid(tel)) {
            showMessage("请输入正确的手机号");
            return;
        }
        // The item is filled step by step; any failed check below returns and drops it unsent.
        PasswordChangeItem passwordChangeItem = new PasswordChangeItem();
        passwordChangeItem.setMobile(tel);
        String authCode = mEdittextAuthcode.getText().toString().trim();
        if (TextUtils.isEmpty(authCode)) {
            showMessage("请输入验证码");
            return;
        }
        passwordChangeItem.setCode(authCode);
        String pwd = mEdittextNewPwd.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            showMessage("请输入6-20位密码");
            return;
        }
        // Length is checked on the trimmed text, so "  abc12  " trims to 5 characters and is
        // rejected, while 6 to 20 characters pass.
        if (pwd.length() < 6 || pwd.length() > 20) {
            showMessage("请输入正确的6-20位密码");
            return;
        }
        String confrimPwd = mEdittextConfirmNewPwd.getText().toString().trim();
        // Only emptiness is checked here; a confirmation of the wrong length fails the equality
        // test, because pwd is already 6 to 20 chars.
        if (TextUtils.isEmpty(confrimPwd)) {
            showMessage("请输入6-20位密码");
            return;
        }
        if (!pwd.equals(confrimPwd)) {
            showMessage("两次密码输入不同，请重新输入");
            return;
        }
        // confrimPwd equals pwd at this point, so the value sent is the same either way.
        passwordChangeItem.setNewPwd(confrimPwd);
        // The message id of the last sent code goes with the request, or an empty string if no
        // code was sent.
        if (authCodeResponse != null) {
            passwordChangeItem.setMsgId(authCodeResponse.getMessageId());
        } else {
            passwordChangeItem.setMsgId("");
        }
        mPresenter.changePassword(passwordChangeItem);
    }
}
