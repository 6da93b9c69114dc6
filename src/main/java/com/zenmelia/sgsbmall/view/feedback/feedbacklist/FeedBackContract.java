/*
 * Declares the contract between the feedback list screen and its presenter: the presenter loads a
 * first page or further pages, and the view renders them and shows end-of-list, empty and error
 * states.
 */
package com.zenmelia.sgsbmall.view.feedback.feedbacklist;

import com.zenmelia.malldomain.entity.FeedBack;
import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseView;

import java.util.List;

/**
 *
 * 意见反馈契约类
 *
 */

public interface FeedBackContract {

    interface View extends BaseView<Presenter> {

        void renderData(List<FeedBack> list);

        void renderMoreData(List<FeedBack> list);

        void finishLoadMore();

        void noMoreData();

        void noData();

        void unknownError();
    }


    interface Presenter extends BasePresenter {

        void loadData();

        void loadMoreData();

    }
}
