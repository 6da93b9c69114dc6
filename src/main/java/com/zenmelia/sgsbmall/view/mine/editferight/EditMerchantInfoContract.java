/*
 * Pairs the freight-edit view with its presenter. The presenter takes every merchant field to
 * update, and the view shows progress and receives the updated merchant info.
 */
package com.zenmelia.sgsbmall.view.mine.editferight;

import com.zenmelia.malldomain.entity.PersonalMerchantInfoItem;
import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseView;

public interface EditMerchantInfoContract {

    interface View extends BaseView<Presenter> {

        /**
         * Receives the item returned by the server after a successful update.
         */
        void updateSuccess(PersonalMerchantInfoItem data);

        void showProgress();

        void closeProgress();
    }

    interface Presenter extends BasePresenter {
        /**
         * @param alipay 支付宝
         * @param weChat 微信
         */
        void updateMerchantInfo(
                 String businessType,
                 String businessId,
                 String freight,
                 String alipay,
                 String weChat,
                 String shopLogo,
                 String password);

    }
}
