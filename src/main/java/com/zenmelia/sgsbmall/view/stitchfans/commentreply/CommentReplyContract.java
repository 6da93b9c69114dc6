/*
 * Defines the two sides of the reply screen. The view renders first pages, appended pages, empty,
 * error and reply outcomes. The presenter loads a first page, loads the next page and posts a
 * reply.
 */
package com.zenmelia.sgsbmall.view.stitchfans.commentreply;

import com.zenmelia.malldomain.entity.CommentItem;
import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseView;

import java.util.List;

/**
 * <p/>
 * Description: 留言回复页面contract
 */

public interface CommentReplyContract {

    interface View extends BaseView<Presenter> {

        void showProgress();

        void closeProgress();

        void finishLoadMore();

        void renderData(List<CommentItem> datas);

        void renderMoreData(List<CommentItem> datas);

        void replySuccess(CommentItem commentItem);

        void noMoreData();

        void noData();

        void unknownError();
    }

    interface Presenter extends BasePresenter {

        void loadData(String commentType,String id);

        /**
         * Continues from the presenter's current page rather than taking a page number.
         */
        void loadMoreData(String commentType,String id);

        void replyComment(String commentId, String replyContent,String consumerId);
    }

}
