/*
 * Drives the reset-password step. sendAuthCode checks the mobile number, requests a code through
 * GetRegistCode and starts a 60-second countdown that blocks resends. resetPassword validates the
 * inputs and submits them through ResetNewPwdByCode, sending along the message id from the stored
 * code response. Each request has its own subscriber, held in a field until it completes or fails,
 * so stop can cancel whatever is still pending.
 */
package com.zenmelia.sgsbmall.view.forgetpwd.resetpassword;

import android.content.Context;
import android.os.CountDownTimer;

import com.zenmelia.malldomain.entity.AuthCodeResponse;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.malldomain.interctor.GetRegistCode;
import com.zenmelia.malldomain.interctor.ResetNewPwdByCode;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.util.SubscriberUtils;
import com.zenmelia.util.StringUtils;

public class ResetPwdPresenter implements ResetPwdContract.Presenter {
    /**
     * Taken from the view at construction and used only to look up message strings.
     */
    private Context context;
    private ResetPwdContract.View view;

    private GetRegistCode getRegistCode;
    private ResetNewPwdByCode resetNewPwdByCode;


    /**
     * Non-null exactly while a countdown is running; it doubles as the resend lock.
     */
    private CountDownTimer countDownTimer;
    private GetRegistCodeSubscriber getRegistCodeSubscriber;
    private AuthCodeResponse authCodeResponse;
    private ResetPwdSubscriber resetPwdSubscriber;

    public ResetPwdPresenter(ResetPwdContract.View view, GetRegistCode getRegistCode, ResetNewPwdByCode resetNewPwdByCode) {
        this.view = view;
        this.context = view.getActivityContext();
        this.getRegistCode = getRegistCode;
        this.resetNewPwdByCode = resetNewPwdByCode;
    }

    @Override
    public void start() {

    }

    @Override
    public void sendAuthCode(String mobile) {
        // While a countdown is running, repeat taps do nothing and show no message.
        if (countDownTimer != null) {
            return;
        }
        // Only an 11-character number passes; the check is on length alone.
        if (!StringUtils.isEmpty(mobile) && mobile.length() == 11) {
            getRegistCodeSubscriber = new GetRegistCodeSubscriber();
            getRegistCode.initParams(mobile, String.valueOf(2));
            view.showProgress();
            getRegistCode.execute().subscribe(getRegistCodeSubscriber);
            // The countdown starts as soon as the request is sent, whether or not it succeeds: 60
            // 000 ms in 1 000 ms ticks.
            countDownTimer = new CountDownTimer(1000 * 60, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division drops the fraction, so 45 300 ms left shows as "45S".
                    view.setAuthCodeSecond(millisUntilFinished / 1000 + "S");
                }

                @Override
                public void onFinish() {
                    // Clearing the field lets the next sendAuthCode through.
                    countDownTimer = null;
                    view.resetSendAuthCodebutton();
                }
            };
            countDownTimer.start();
        } else {
            view.showMessage("请输入正确的手机号");
        }
    }

    @Override
    public void resetPassword(String mobile, String authCode, String newPwd, String confirmPwd) {
        // Checks run in order and stop at the first failure: an empty code, then a password
        // outside 6 to 16 characters, then a mismatch; e.g. "abc12" (5 characters) fails the
        // second check even when confirmed correctly.
        if (StringUtils.isEmpty(authCode)) {
            view.showMessage(context.getString(R.string.authcode_not_correct));
        } else if (StringUtils.isEmpty(newPwd) || (newPwd.length() < 6 || newPwd.length() > 16)) {
            view.showMessage(context.getString(R.string.input_password_not_requirement));
        } else if (!newPwd.equals(confirmPwd)) {
            view.showMessage(context.getString(R.string.password_not_same));
        } else {
            resetPwdSubscriber = new ResetPwdSubscriber();
            // Without a stored code response, e.g. when no code was requested through this
            // presenter, the message id is sent as an empty string.
            String messageId = "";
            if (authCodeResponse != null) {
                messageId = authCodeResponse.getMessageId();
            }
            resetNewPwdByCode.initParams(mobile, authCode, messageId, newPwd);
            view.showProgress();
            resetNewPwdByCode.execute().subscribe(resetPwdSubscriber);
        }
    }

    @Override
    public void stop() {
        // Both requests and the countdown may be pending at once, so each is stopped and its
        // callbacks stop reaching the view.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // cancel does not run onFinish, so the field is cleared here; otherwise sendAuthCode
            // would stay blocked after a stop.
            countDownTimer = null;
        }
        SubscriberUtils.unSubscribe(getRegistCodeSubscriber);
        SubscriberUtils.unSubscribe(resetPwdSubscriber);
    }

    @Override
    public void destory() {

    }

    private class ResetPwdSubscriber extends DefaultSubscriber<Object> {

        @Override
        public void onNext(Object response) {
            view.closeProgress();
            // A null response is reported as a failure; a non-null one ends the flow through
            // resetPwdSuccess.
            if (response != null) {
                view.resetPwdSuccess();
            } else {
                view.showMessage("重置密码失败，请稍后重试");
            }
        }

        @Override
        public void onCompleted() {
            resetPwdSubscriber = null;
        }

        @Override
        public void onError(Throwable e) {
            view.closeProgress();
            view.showMessage(e.getMessage());
            resetPwdSubscriber = null;
        }
    }

    private class GetRegistCodeSubscriber extends DefaultSubscriber<AuthCodeResponse> {

        @Override
        public void onNext(AuthCodeResponse authCodeResponse) {
            view.closeProgress();
            if (authCodeResponse != null) {
                // Kept for resetPassword's message id; a later successful request replaces it.
                ResetPwdPresenter.this.authCodeResponse = authCodeResponse;
            } else {
                view.showMessage("验证码发送失败，请稍后重试");
            }
        }

        @Override
        public void onCompleted() {
            getRegistCodeSubscriber = null;
        }

        @Override
        public void onError(Throwable e) {
            view.closeProgress();
            view.showMessage(e.getMessage());
            getRegistCodeSubscriber = null;
        }
    }
}
