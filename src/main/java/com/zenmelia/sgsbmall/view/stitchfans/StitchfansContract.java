/*
 * Defines the two-way contract for the fan-feed list. The view forwards refresh, paging and like
 * requests to the presenter, and the presenter answers through the render, end-of-paging, empty,
 * error and progress callbacks.
 */
package com.zenmelia.sgsbmall.view.stitchfans;

import com.zenmelia.malldomain.entity.ShowCircleItem;
import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseView;

import java.util.List;

public interface StitchfansContract {
    interface Presenter extends BasePresenter {

        /**
         * StitchfansPresenter turns fansType into an only-follow flag, which is true only for
         * "follow".
         */
        void loadData(String fansType);

        void loadMoreData(String fansType);

        void like(String id);
    }

    interface View extends BaseView<Presenter> {
        void showProgress();

        void closeProgress();

        void renderData(List<ShowCircleItem> datas);

        void renderMoreData(List<ShowCircleItem> datas);

        void noMoreData();

        void finishLoadMore();

        void noData();

        void unknownError();

        void likeSuccess();
    }
}
