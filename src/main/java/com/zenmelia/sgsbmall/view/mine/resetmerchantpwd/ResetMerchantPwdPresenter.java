/*
 * Validates the reset form and runs two requests: GetRegistCode sends a verification code to the
 * mobile number, and ResetCmsUserPwd submits the new password. The code response is stored so that
 * its message id can go with the later reset call. A 60-second CountDownTimer locks the send
 * button in the view while it runs. stop unsubscribes pending requests and destory cancels the
 * timer.
 */
package com.zenmelia.sgsbmall.view.mine.resetmerchantpwd;

import android.os.CountDownTimer;

import com.zenmelia.malldomain.entity.AuthCodeResponse;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.malldomain.interctor.GetRegistCode;
import com.zenmelia.malldomain.interctor.ResetCmsUserPwd;
import com.zenmelia.sgsbmall.util.SubscriberUtils;
import com.zenmelia.util.StringUtils;

public class ResetMerchantPwdPresenter implements ResetMerchantPwdContract.Presenter {
    private ResetMerchantPwdContract.View view;

    private GetRegistCode getRegistCode;
    /**
     * Cleared by onError or onCompleted, so stop has something to unsubscribe only while a request
     * is outstanding.
     */
    private GetRegistCodeSubscriber getRegistCodeSubscriber;


    private ResetCmsUserPwd resetCmsUserPwd;
    private ResetCmsUserPwdSubscriber resetCmsUserPwdSubscriber;


    private CountDownTimer countDownTimer;
    /**
     * Holds the last non-null code response. It stays null until a code is received, and its
     * message id is passed with the reset request.
     */
    private AuthCodeResponse authCodeResponse;

    public ResetMerchantPwdPresenter(ResetMerchantPwdContract.View view, GetRegistCode getRegistCode,
                                     ResetCmsUserPwd resetCmsUserPwd) {
        this.view = view;
        this.getRegistCode = getRegistCode;
        this.resetCmsUserPwd = resetCmsUserPwd;
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
        SubscriberUtils.unSubscribe(getRegistCodeSubscriber);
        SubscriberUtils.unSubscribe(resetCmsUserPwdSubscriber);
    }

    @Override
    public void destory() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void sendVerificationCode(String mobile) {
        // Only a non-null 11-character number proceeds. Anything else shows a message and starts
        // neither the timer nor the request.
        if (mobile != null && mobile.length() == 11) {
            // Ticks every second for 60 seconds; a tick with 45000 ms left shows "45S". The timer
            // starts before the request, so the button stays locked for the full minute even if
            // sending fails.
            countDownTimer = new CountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    view.enableSendVerifyCodeBtn(false);
                    view.sendAuthCodeSuccess((millisUntilFinished / 1000) + "S");
                }

                @Override
                public void onFinish() {
                    view.resetSendAuthCodebutton();
                    view.enableSendVerifyCodeBtn(true);
                }
            };
            countDownTimer.start();
            getRegistCodeSubscriber = new GetRegistCodeSubscriber();
            getRegistCode.initParams(mobile, String.valueOf(3));
            view.showProgress();
            getRegistCode.execute().subscribe(getRegistCodeSubscriber);
        } else {
            view.showMessage("请输入正确的手机号");
        }
    }

    @Override
    public void resetPwd(String mobile, String verificationCode, String pwd, String confirmPwd) {
        // Checks run in this order and stop at the first failure: empty mobile, empty code (shown
        // as a dialog, not a toast), empty password, then passwords that differ.
        if (StringUtils.isEmpty(mobile)) {
            view.showMessage("请输入正确的手机号");
            return;
        }

        if (StringUtils.isEmpty(verificationCode)) {
            view.showConfimDialog("提示","验证码错误，请重新输入");
            return;
        }

        if (StringUtils.isEmpty(pwd)) {
            view.showMessage("新密码不能为空");
            return;
        }

        if(!pwd.equals(confirmPwd)){
            view.showMessage("两次密码输入不一致，请确认密码");
            return;
        }

        // If no code response has been received, an empty string is sent as the id.
        String verifyCodeId = "";
        if (authCodeResponse != null) {
            verifyCodeId = authCodeResponse.getMessageId();
        }


        resetCmsUserPwdSubscriber = new ResetCmsUserPwdSubscriber();
        resetCmsUserPwd.initParams(mobile, verificationCode, verifyCodeId, pwd);
        view.showProgress();
        resetCmsUserPwd.execute().subscribe(resetCmsUserPwdSubscriber);

    }

    private class GetRegistCodeSubscriber extends DefaultSubscriber<AuthCodeResponse> {
        @Override
        public void onError(Throwable e) {
            view.closeProgress();
            view.showMessage(e.getMessage());
            getRegistCodeSubscriber = null;
        }

        @Override
        public void onCompleted() {
            getRegistCodeSubscriber = null;
        }

        @Override
        public void onNext(AuthCodeResponse regist) {
            view.closeProgress();
            // A null response leaves authCodeResponse unchanged and reports a failure.
            if (regist != null) {
                authCodeResponse = regist;
                view.sendVerifyCodeSuccess();
            } else {
                view.showMessage("发送验证码失败，请稍后重试");
            }
        }
    }

    private class ResetCmsUserPwdSubscriber extends DefaultSubscriber<Object> {
        @Override
        public void onError(Throwable e) {
            view.closeProgress();
            view.showMessage(e.getMessage());
            resetCmsUserPwdSubscriber = null;
        }

        @Override
        public void onNext(Object response) {
            view.closeProgress();
            // A null result only closes the progress dialog, and the screen stays open with no
            // message.
            if (response != null) {
                view.showMessage("密码重置成功");
                view.resetPwdSuccess();
            }
        }

        @Override
        public void onCompleted() {
            resetCmsUserPwdSubscriber = null;
        }
    }
}
