/*
 * Pairs the enterprise form view with its presenter: the presenter receives the filled
 * EnterpriseApplyInfoItem through submitStoreInfo, and the view offers progress, uploadFail and
 * submitSuccess callbacks plus an application context.
 */
package com.zenmelia.sgsbmall.view.mine.studioapplyinfo.studioapplyinfoenterprise;

import android.content.Context;

import com.zenmelia.malldomain.entity.EnterpriseApplyInfoItem;
import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseView;

public interface StudioEnterpriseApplyInfoContract {
    interface View extends BaseView<Presenter> {
        void showProgress(boolean show, String content, boolean indeterminate);
        void uploadFail(String msg);
        Context getApplicationContext();
        void submitSuccess();
    }
    interface Presenter extends BasePresenter {
        void submitStoreInfo(EnterpriseApplyInfoItem bean);
    }
}
