/*
 * Declares the enterprise application view and presenter. The presenter takes the merchant name,
 * licence, legal person and phone, and the view is told the store id on success.
 */
package com.zenmelia.sgsbmall.view.mine.enterpriseapply;

import android.content.Context;

import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseView;

public interface EnterpriseApplyContract {

    interface View extends BaseView<Presenter> {


        /**
         * Called with the new store's id once the enterprise merchant setup succeeds.
         */
        void setupMerchantSuccess(String storeId);

        /**
         * Lets the presenter get an application Context through the view.
         */
        Context getApplicationContext();
    }

    interface Presenter extends BasePresenter {
        void setupEnterpriseMerchant(
               String merchantName,
               String businessLicense,
               String legalPerson,
               String phone);

    }
}
