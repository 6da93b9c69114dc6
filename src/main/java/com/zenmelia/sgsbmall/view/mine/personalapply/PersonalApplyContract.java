/*
 * Links the personal merchant application presenter and its view. The presenter takes the shop
 * name, description, logo URL and ID card, and the view receives the new store id.
 */
package com.zenmelia.sgsbmall.view.mine.personalapply;

import android.content.Context;

import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseView;

public interface PersonalApplyContract {
    interface Presenter extends BasePresenter {
        void setupPersonalMerchant(String shopName, String shopDesc, String logoUrl, String idCard);
    }

    interface View extends BaseView<PersonalApplyContract.Presenter> {

        void setupMerchantSuccess(String storeId);
        Context getApplicationContext();
    }
}
