/*
 * Validates a mobile number for the forgot-password flow and reports the outcome to its view;
 * start, stop and destory do nothing.
 */
package com.zenmelia.sgsbmall.view.forgetpwd.verifymobile;

import com.zenmelia.util.StringUtils;

public class VerifyMobilePresenter implements VerifyMobileContract.Presenter {
    private String mobile = "";
    private VerifyMobileContract.View view;

    public VerifyMobilePresenter(VerifyMobileContract.View view) {
        this.view = view;
    }

    @Override
    public void start() {
    }

    @Override
    public void verifyMobile(String mobile) {
        // Only emptiness and length are checked, so any 11-character string passes, while empty
        // input or any other length, such as 10 characters, shows a message instead of reporting
        // success.
        if(StringUtils.isEmpty(mobile) || mobile.length() != 11){
            view.showMessage("请输入正确的手机号");
            return;
        }
        view.verifyMobileSuccess(mobile);
    }

    @Override
    public void stop() {

    }

    @Override
    public void destory() {

    }
}
