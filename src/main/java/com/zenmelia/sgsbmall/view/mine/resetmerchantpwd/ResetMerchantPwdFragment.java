/*
 * Collects a mobile number, verification code and new password for resetting a merchant password,
 * and hands them to the presenter. Typing in the mobile field goes through MobileTextWatcher,
 * which keeps the real digits in inputMobile while the field shows them with the middle four
 * masked. Both click handlers read inputMobile rather than the field text. setPresenter must run
 * before any click or onDestroyView, and the presenter's countdown and progress callbacks write
 * into the bound views.
 */
package com.zenmelia.sgsbmall.view.mine.resetmerchantpwd;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.BaseFragment;
import com.zenmelia.sgsbmall.util.DialogUtil;
import com.zenmelia.sgsbmall.util.IOK;

public class ResetMerchantPwdFragment extends BaseFragment implements ResetMerchantPwdContract.View {

    @BindView(R.id.toolbar_common)
    Toolbar toolbar;
    @BindView(R.id.toolbar_common_title)
    TextView toolbarTitle;
    @BindView(R.id.edittext_mobile)
    EditText editTextMobile;
    @BindView(R.id.edittext_authcode)
    EditText editTextAuthCode;
    @BindView(R.id.edittext_new_pwd)
    EditText editTextPwd;
    @BindView(R.id.edittext_confirm_new_pwd)
    EditText editTextConfirmPwd;
    @BindView(R.id.textview_send_authcode)
    TextView textViewSendAuthCode;

    private View rootView;
    private Unbinder unbinder;

    /**
     * Set by the activity right after the fragment is created or restored, and dereferenced by
     * both click handlers and by onDestroyView.
     */
    private ResetMerchantPwdContract.Presenter presenter;
    /**
     * Kept so the watcher can detach and reattach itself around its own setText call.
     */
    private MobileTextWatcher mobileTextWatcher;
    /** 输入的手机号 */
    private String inputMobile = "";

    /**
     * 找回商家密码
     */
    public static ResetMerchantPwdFragment newInstance() {
        ResetMerchantPwdFragment fragment = new ResetMerchantPwdFragment();
        return fragment;
    }

    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_reset_merchantpwd, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        initToolbar();
        initView();
        return rootView;
    }

    @Override
    public void onViewCreated(android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is stopped and its timer cancelled before unbinding, because a later timer
        // tick would otherwise write to the send-code view after unbind has set it to null.
        presenter.stop();
        presenter.destory();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setPresenter(ResetMerchantPwdContract.Presenter presenter) {
        this.presenter = presenter;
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
    public void showConfimDialog(String title, String message) {
        confirmDialog(title, message);

    }

    @Override
    public void sendAuthCodeSuccess(String countdownText) {
        textViewSendAuthCode.setText(countdownText);
    }

    @Override
    public void resetSendAuthCodebutton() {
        textViewSendAuthCode.setText("发送验证码");
    }

    @Override
    public void enableSendVerifyCodeBtn(boolean enable) {
        textViewSendAuthCode.setClickable(enable);
    }

    @Override
    public void sendVerifyCodeSuccess() {

    }

    @Override
    public void resetPwdSuccess() {
        getActivity().finish();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mobileTextWatcher = new MobileTextWatcher();
        editTextMobile.addTextChangedListener(mobileTextWatcher);
    }

    @OnClick(R.id.textview_send_authcode)
    public void sendAuthCodeClick() {
        // Sends inputMobile, not the field text, because the field shows asterisks in place of the
        // fifth to eighth digits.
        presenter.sendVerificationCode(inputMobile);
    }

    @OnClick(R.id.textview_reset_pwd)
    public void resetPwdClick() {
        // The other three fields are trimmed before validation, so a password made only of spaces
        // counts as empty.
        String verifyCode = editTextAuthCode.getText().toString().trim();
        String pwd = editTextPwd.getText().toString().trim();
        String confirmPwd = editTextConfirmPwd.getText().toString().trim();
        presenter.resetPwd(inputMobile, verifyCode, pwd, confirmPwd);
    }

    private void confirmDialog(String title, String message) {
        DialogUtil.showConfirmDialog(activity, title, message, new IOK() {
            @Override
            public void onOk() {
            }
        });
    }

    /**
     * The host must be an AppCompatActivity, or this cast fails. The back arrow finishes that
     * activity.
     */
    private void initToolbar() {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(R.mipmap.btn_back_nor);
        toolbar.setNavigationOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                getActivity().finish();
            }
        });
        toolbarTitle.setText("找回商家密码");
    }

    /**
     * Mirrors each edit of the mobile field into inputMobile, then rewrites the field with the
     * masked form.
     */
    private class MobileTextWatcher implements TextWatcher {
        private String displayStr = "";

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String sstr = s.toString().trim();
            // Returns when the field already shows the last masked string, so a change that leaves
            // the displayed text as it was does not alter inputMobile.
            if (sstr.equals(displayStr.trim())) {
                return;
            }
            if (before > 0) {
                // Removes the same range from inputMobile that was removed from the field. For
                // example, deleting one character at start 3 of "13812345678" gives "1382345678".
                String result = inputMobile.substring(0, start) + inputMobile.substring(start + before);
                inputMobile = result;
            }
            if (count > 0) {
                // Insertions are accepted only while inputMobile is shorter than 11 characters. A
                // twelfth typed digit is dropped, and the field is redrawn without it.
                if (inputMobile.length() < 11) {
                    CharSequence tmp = s.subSequence(start, start + count);
                    StringBuilder sb = new StringBuilder(inputMobile);
                    sb.insert(start, tmp);
                    inputMobile = sb.toString();
                }
            }

            displayStr = getDisplayStr(inputMobile);

            // The watcher is detached around setText so that rewriting the field does not call
            // onTextChanged recursively. The cursor is then placed at the end.
            editTextMobile.removeTextChangedListener(mobileTextWatcher);

            editTextMobile.setText(displayStr);
            editTextMobile.setSelection(displayStr.length());

            editTextMobile.addTextChangedListener(mobileTextWatcher);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

    }

    /**
     * Replaces indices 4 to 7 with asterisks, so "13812345678" becomes "1381****678". Shorter
     * strings mask only the indices they have, and an empty string stays empty.
     */
    private String getDisplayStr(String realStr) {
        String result = new String(realStr);
        char[] cs = result.toCharArray();
        for (int i = 0; i < cs.length; i++) {
            if (i >= 4 && i <= 7) {
                cs[i] = '*';
            }
        }
        return new String(cs);
    }
}
