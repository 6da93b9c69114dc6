/*
 * Pairs a view and presenter for checking a mobile number: the presenter validates the input and,
 * on success, calls back verifyMobileSuccess on the view, which holds its presenter through
 * BaseView.
 */
package com.zenmelia.sgsbmall.view.forgetpwd.verifymobile;

import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseView;

public interface VerifyMobileContract {
    /**
     * 显示方法
     */
    interface View extends BaseView<Presenter>{
        /**
         * 验证手机号成功后调用的方法
         * @param mobile 验证通过的手机号
         */
        void verifyMobileSuccess(String mobile);
    }

    /**
     * 逻辑处理方法
     */
    interface Presenter extends BasePresenter{
        /**
         * 验证手机号
         * @param mobile 手机号
         */
        void verifyMobile(String mobile);
    }
}
