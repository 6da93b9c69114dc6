/*
 * Defines the two sides of the application form. The presenter receives a filled item through
 * submitStoreInfo and replies to the view through uploadFail or submitSuccess; the fragment closes
 * its progress dialog in either reply.
 */
package com.zenmelia.sgsbmall.view.mine.enterpriseapplyinfo;

import android.content.Context;

import com.zenmelia.malldomain.entity.EnterpriseApplyInfoItem;
import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseView;

public interface EnterpriseApplyInfoContract {
    interface View extends BaseView<Presenter> {
        Context getApplicationContext();

        void uploadFail(String message);

        void submitSuccess(EnterpriseApplyInfoItem storeItem);
    }

    interface Presenter extends BasePresenter {
        void submitStoreInfo(EnterpriseApplyInfoItem storeItem);

    }
}
