/*
 * Defines the contract for the password step of sign-up: the view reports a successful
 * registration and supplies a Context, and the presenter takes the collected sign-up fields plus
 * both password entries.
 */
package com.zenmelia.sgsbmall.view.signup.pwd;

import android.content.Context;

import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseView;

public interface SignUpPwdContract {
    interface View extends BaseView<SignUpPwdContract.Presenter> {
        void signupSuccess();
        Context getActivityContext();
    }

    interface Presenter extends BasePresenter {
        void signup(String mobile,String code,String msgId,String password,String confirmpassword,String IMEI);
    }
}
