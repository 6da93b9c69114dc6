/*
 * Pairs the logistics view's callbacks (progress, error, content and empty states, and a refresh
 * with a LogisticsBaseInfoItem) with a presenter that loads logistics by sub-order id.
 */
package com.zenmelia.sgsbmall.view.logistics;

import com.zenmelia.malldomain.entity.LogisticsBaseInfoItem;
import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseView;

public class LogisticsContract {
    interface View extends BaseView<Presenter> {
        void refreshLogistics(LogisticsBaseInfoItem updateDetailEntity);
        void loading();
        void unknownError();
        void showContentView();
        void showEmptyView();
    }
    interface Presenter extends BasePresenter {
        void loadLogistics(String  subOrderId);
    }
}
