/*
 * Declares the reset-password exchange: the presenter requests a verification code for a mobile
 * number and submits the code plus the new password twice. The view shows progress, counts down on
 * the resend label, restores that label when the countdown ends and reacts to a successful reset.
 * The view also supplies the context the presenter reads strings from.
 */
package com.zenmelia.sgsbmall.view.forgetpwd.resetpassword;

import android.content.Context;

import com.zenmelia.malldomain.entity.AuthCodeResponse;
import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseView;

/**
 * 重置密码
 */

public interface ResetPwdContract {
    interface Presenter extends BasePresenter {
        void sendAuthCode(String mobile);

        void resetPassword(String mobile, String authCode, String newPwd, String confirmPwd);
    }

    interface View extends BaseView<Presenter> {
        void showProgress();

        void closeProgress();

        Context getActivityContext();

        void setAuthCodeSecond(String second);

        void sendAuthCodeSuccess(AuthCodeResponse authCodeResponse);

        void resetSendAuthCodebutton();

        void resetPwdSuccess();
    }
}
