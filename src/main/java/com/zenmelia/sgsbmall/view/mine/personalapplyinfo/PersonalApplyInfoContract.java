package com.zenmelia.sgsbmall.view.mine.personalapplyinfo;

import com.zenmelia.malldomain.entity.StoreItem;
import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseView;

public interface PersonalApplyInfoContract {

    interface View extends BaseView<Presenter> {

        void submitSuccess(StoreItem storeItem);

        void uploadFail(final String message);
    }

    interface Presenter extends BasePresenter {

        void submitStoreInfo(final String businessId, final String storeName, final String storeDes, final String logoIconLocal,
                                final String logoIconServer, final String consumerId, final String username,
                                final String idcard, final String phone, final String frontImageLocal,
                                final String frontImageServer, final String backImageLocal, final String backImageServer,
                                final String handImageLocal, final String handImageServer);
    }
}
