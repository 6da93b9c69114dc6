/*
 * Declares both sides of the reset flow: the presenter validates input and runs the requests, and
 * the view only shows progress, messages and the countdown text, then closes on success.
 */
package com.zenmelia.sgsbmall.view.mine.resetmerchantpwd;

import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseView;

public interface ResetMerchantPwdContract {

    interface View extends BaseView<Presenter> {

        void showProgress();

        void showConfimDialog(String title, String message);

        /**
         * Receives the countdown label, such as "45S", while the send button is locked.
         */
        void sendAuthCodeSuccess(String countdownText);

        void enableSendVerifyCodeBtn(boolean enable);

        void sendVerifyCodeSuccess();

        void resetSendAuthCodebutton();

        void resetPwdSuccess();

        void closeProgress();
    }


    interface Presenter extends BasePresenter {

        void sendVerificationCode(String mobile);

        void resetPwd(String mobile, String verificationCode, String pwd, String confirmPwd);
    }
}
