package com.zenmelia.sgsbmall.view.mine.personalapplyinfo;

import android.content.Context;

import com.zenmelia.malldomain.entity.StoreItem;
import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseView;

/**
 * Contract between the personal-merchant application form and the presenter that submits it.
 */
public interface PersonalApplyInfoContract {
    interface View extends BaseView<Presenter> {
        Context getApplicationContext();

        /** Called from the upload thread too; the fragment posts to the UI thread itself. */
        void uploadFail(String message);

        void submitSuccess(StoreItem storeItem);
    }

    interface Presenter extends BasePresenter {
        void submitStoreInfo(String businessId, String storeName, String storeDes, String logoIconLocal,
                             String logoIconServer, String consumerId, String username,
                             String idcard, String phone, String frontImageLocal,
                             String frontImageServer, String backImageLocal, String backImageServer,
                             String handImageLocal, String handImageServer);
    }
}
