package com.zenmelia.sgsbmall.view.mine.studioapplyinfo.studioapplyinfoiccard;

import android.content.Context;

import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseView;

/**
 * The contract between the studio's ID-card form and the presenter that submits it.
 */
public interface StudioIdcardApplyInfoContract {
    interface View extends BaseView<Presenter> {
        void showProgress(boolean show, String message, boolean isCancel);

        /** Called from the upload thread too; the fragment posts to the UI thread itself. */
        void uploadFail(String message);

        Context getApplicationContext();

        void submitSuccess();
    }

    interface Presenter extends BasePresenter {
        void submitStoreInfo(String businessId, String storeName, String storeDes, String logoIcon,
                             String consumerId, String username, String idcard, String phone, String frontIcon,
                             String backIcon, String holdIcon);
    }
}
