/*
 * Drives the auth-code step. sendAuthCode checks the number, requests a code through GetRegistCode
 * and starts a 60-second countdown on the send-code label. verifyAuthCode only checks the inputs
 * locally before telling the view to proceed. The subscriber closes the progress dialog and passes
 * the response to the view. stop cancels the timer and restores the label, and destory
 * unsubscribes any pending code request.
 */
package com.zenmelia.sgsbmall.view.signup.signup;

import android.os.CountDownTimer;

import com.zenmelia.malldomain.entity.AuthCodeResponse;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.malldomain.interctor.GetRegistCode;
import com.zenmelia.sgsbmall.util.SubscriberUtils;
import com.zenmelia.util.StringUtils;

public class SignUpPresenter implements SignUpContract.Presenter {

    private SignUpContract.View view;
    private GetRegistCode getRegistCode;
    private GetRegistCodeSubscriber getRegistCodeSubscriber;

    private CountDownTimer countDownTimer;

    public SignUpPresenter(SignUpContract.View view, GetRegistCode getRegistCode) {
        this.view = view;
        this.getRegistCode = getRegistCode;

    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        view.resetSendAuthCodebutton();
        view.enableSendVerifyCodeBtn(true);
    }

    @Override
    public void destory() {
        SubscriberUtils.unSubscribe(getRegistCodeSubscriber);
        getRegistCodeSubscriber = null;
    }

    @Override
    public void sendAuthCode(String mobile) {
        // Only an 11-character number passes; for example, a 10-digit entry is rejected before any
        // request is made or the timer starts.
        if (StringUtils.isEmpty(mobile) || mobile.length() != 11) {
            view.showMessage("请输入正确的手机号");
            return;
        }

        getRegistCodeSubscriber = new GetRegistCodeSubscriber();
        getRegistCode.initParams(mobile, String.valueOf(1));
        view.showProgress();
        getRegistCode.execute().subscribe(getRegistCodeSubscriber);

        // Ticks every second for 60 seconds; with 59500 ms left, integer division shows 59S. The
        // button is disabled on every tick and re-enabled in onFinish.
        countDownTimer = new CountDownTimer(60 * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                view.enableSendVerifyCodeBtn(false);
                view.setAuthSeconds(millisUntilFinished / 1000 + "S");
            }

            @Override
            public void onFinish() {
                view.resetSendAuthCodebutton();
                view.enableSendVerifyCodeBtn(true);
            }
        };
        countDownTimer.start();
    }

    @Override
    public void verifyAuthCode(String mobile, String authcode, boolean agreeProtocol) {
        // The checks run in the order agreement, number, code, and only the first failure is
        // reported. The code is checked only for emptiness, not against the sent code.
        if (!agreeProtocol) {
            view.showMessage("请先同意注册协议");
            return;
        }

        if (StringUtils.isEmpty(mobile) || mobile.length() != 11) {
            view.showMessage("请输入正确的手机号");
            return;
        }

        if (StringUtils.isEmpty(authcode)) {
            view.showMessage("验证码输入有误，请重新输入");
            return;
        }

        view.verifyAuthCodeSuccess();
    }

    private class GetRegistCodeSubscriber extends DefaultSubscriber<AuthCodeResponse> {

        @Override
        public void onNext(AuthCodeResponse authCodeResponse) {
            view.closeProgress();
            if (authCodeResponse != null) {
                view.sendAuthCodeSuccess(authCodeResponse);
            } else {
                view.showMessage("发送验证码失败，请稍后重试");
            }
        }

        @Override
        public void onCompleted() {
            // The field is cleared on completion and on error, so destory only unsubscribes a
            // request that is still running.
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
