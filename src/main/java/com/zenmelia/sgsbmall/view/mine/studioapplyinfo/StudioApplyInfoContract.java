/*
 * Pairs the studio application form with its presenter. The view passes the filled item and the
 * course photo list to submitStoreInfo. The presenter answers through progress, uploadFail or
 * submitSuccess, and gets an application context from the view.
 */
package com.zenmelia.sgsbmall.view.mine.studioapplyinfo;

import android.content.Context;

import com.zenmelia.malldomain.entity.StudioApplyInfoItem;
import com.zenmelia.malldomain.entity.StudioCourseApplyInfoItem;
import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseView;

import java.util.List;

public interface StudioApplyInfoContract {
    interface Presenter extends BasePresenter {
        void submitStoreInfo(StudioApplyInfoItem item, List<StudioCourseApplyInfoItem> items);
    }

    interface View extends BaseView<Presenter> {
        /**
         * canLoad is passed alongside show and msg to the view; the form fragment leaves this call
         * empty.
         */
        void showProgress(boolean show, String msg, boolean canLoad);
        void uploadFail(String msg);
        Context getApplicationContext();
        void submitSuccess(StudioApplyInfoItem item);
    }
}
