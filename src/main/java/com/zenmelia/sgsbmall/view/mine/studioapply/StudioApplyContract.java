/*
 * Pairs the studio application view and presenter: the presenter takes a StudioCourseApplyInfoItem
 * to set up a studio, and the view receives the resulting store id.
 */
package com.zenmelia.sgsbmall.view.mine.studioapply;

import android.content.Context;

import com.zenmelia.malldomain.entity.StudioCourseApplyInfoItem;
import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseView;

public interface StudioApplyContract {

    interface View extends BaseView<Presenter> {
        Context getApplicationContext();
        void setupMerchantSuccess(String storeId);
    }

    interface Presenter extends BasePresenter {

        void setupStudio(StudioCourseApplyInfoItem studioCourseApplyInfoItem);

    }

}
