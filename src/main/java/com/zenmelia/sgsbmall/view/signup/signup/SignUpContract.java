/*
 * Defines the contract for the first sign-up step, where a phone number receives an auth code that
 * is then checked before moving on. The view exposes the progress dialog, the countdown text and
 * the send-button state, and the presenter sends and verifies codes.
 */
package com.zenmelia.sgsbmall.view.signup.signup;

import com.zenmelia.malldomain.entity.AuthCodeResponse;
import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseView;

public interface SignUpContract {
    interface View extends BaseView<SignUpContract.Presenter> {
        void showProgress();
        void closeProgress();
        void setAuthSeconds(String seconds);

        void sendAuthCodeSuccess(AuthCodeResponse authCodeResponse);
        void resetSendAuthCodebutton();
        void enableSendVerifyCodeBtn(boolean enable);
        void verifyAuthCodeSuccess();
    }

    interface Presenter extends BasePresenter {
        void sendAuthCode(String mobile);
        void verifyAuthCode(String mobile,String authcode,boolean agreeProtocol);
    }
}
