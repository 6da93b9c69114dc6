/*
 * Drives the password-change screen. sendAuthCode disables the send button, runs a one-minute
 * countdown that writes the remaining seconds to the view, and requests a code for the phone
 * number. changePassword shows a progress dialog, posts the item as a map to the reset-by-code
 * request and reports either success or the error message. The two subscribers and the timer are
 * kept in fields so stop() can cancel them, and the view given to the constructor receives every
 * callback.
 */
package com.zenmelia.sgsbmall.view.mine.account.password;

import android.os.CountDownTimer;

import com.zenmelia.malldata.net.HttpMethods;
import com.zenmelia.malldomain.entity.AuthCodeResponse;
import com.zenmelia.malldomain.entity.ObjectToMap;
import com.zenmelia.malldomain.entity.PasswordChangeItem;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.sgsbmall.util.SubscriberUtils;

public class PasswordChangePresenter implements PasswordChangeContracts.PasswordChangePresenter {

    private PasswordChangeContracts.PasswordChangeView mView;
    private DefaultSubscriber<Object> mObjectDefaultSubscriber;
    private DefaultSubscriber<AuthCodeResponse> sendAuthCodeSubscriber;
    private CountDownTimer mCountDownTimer;

    public PasswordChangePresenter(PasswordChangeContracts.PasswordChangeView mView) {
        this.mView = mView;
    }

    @Override
    public void start() {
    }

    /**
     * Cancels both in-flight requests and the countdown, so no callback reaches mView after the
     * screen stops. The send-code button is enabled again, since the countdown's onFinish no
     * longer comes.
     */
    @Override
    public void stop() {
        SubscriberUtils.unSubscribe(mObjectDefaultSubscriber);
        SubscriberUtils.unSubscribe(sendAuthCodeSubscriber);
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mView.resetSendAuthCodebutton(true);
        }
    }

    @Override
    public void destory() {

    }

    /**
     * Each call replaces mObjectDefaultSubscriber, so stop() can cancel only the latest request.
     * The progress dialog is closed on both success and error.
     */
    @Override
    public void changePassword(PasswordChangeItem passwordChangeItem) {
        mView.showCircleProgressDialog();
        mObjectDefaultSubscriber = new DefaultSubscriber<Object>() {
            @Override
            public void onNext(Object o) {
                mView.changePasswordSuccess();
                mView.closeCircleProgress();
            }

            @Override
            public void onError(Throwable e) {
                mView.changePasswordFailed(e.getMessage());
                mView.closeCircleProgress();
            }
        };
        HttpMethods.getInstance().resetNewPwdByCode(ObjectToMap.objectToMap(passwordChangeItem)).subscribe(mObjectDefaultSubscriber);
    }

    @Override
    public void sendAuthCode(String phoneNum) {
        mView.resetSendAuthCodebutton(false);
        // Counts 60000 ms down in 1000 ms ticks. millisUntilFinished is divided by 1000 and
        // suffixed with "S", so a tick with 59500 ms left shows "59S"; onFinish re-enables the
        // button.
        mCountDownTimer = new CountDownTimer(60*1000, 1000) {
            public void onTick(long millisUntilFinished) {
                mView.setAuthCodeSeconds(millisUntilFinished / 1000 + "S");
            }

            public void onFinish() {
                mView.resetSendAuthCodebutton(true);
            }
        }.start();

        sendAuthCodeSubscriber = new DefaultSubscriber<AuthCodeResponse>() {
            @Override
            public void onCompleted() {
                // The field is cleared once the request has ended, as it also is in onError.
                sendAuthCodeSubscriber = null;
            }

            @Override
            public void onNext(AuthCodeResponse result) {
                // A null response is treated as a failure and shows a fixed message, but unlike
                // onError it leaves the countdown running.
                if (result!=null){
                    mView.sendAuthCodeSuccess(result);
                }else {
                    mView.showMessage("发送验证码失败，请稍后重试");
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.showMessage(e.getMessage());
                // On failure the countdown is cancelled at once, so the user can retry without
                // waiting the full minute.
                mCountDownTimer.cancel();
                mView.resetSendAuthCodebutton(true);
                sendAuthCodeSubscriber = null;
            }
        };

        HttpMethods.getInstance().getRegistCode(phoneNum, "2").subscribe(sendAuthCodeSubscriber);
    }
}
