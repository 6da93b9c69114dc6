/*
 * Defines the two sides of the account-binding screen: the view shows progress and receives the
 * success result, and the presenter accepts the bind request fields.
 */
package com.zenmelia.sgsbmall.view.mine.bindingali;

import com.zenmelia.malldomain.entity.PersonalMerchantInfoItem;
import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseViewWithProgress;

public interface BinDingAliContract {
    interface View extends BaseViewWithProgress<Presenter> {
        /**
         * 绑定账号成功
         *
         * @param bean
         */
        void BinDingAliContractcontent(PersonalMerchantInfoItem bean);

    }

    interface Presenter extends BasePresenter {
        /**
         * 绑定微信或支付宝账号
         */
        void BinDingAliContractInfo(String businessType, String businessId, String freight, String alipay, String weChat, String shopLogo, String password);
    }
}
