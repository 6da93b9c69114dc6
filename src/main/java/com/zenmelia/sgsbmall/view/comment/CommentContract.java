/*
 * Splits the comment screen into two parts. The presenter fetches the first and later pages of
 * comments for a type and an id. The view shows the rows, the empty or error state, and the end of
 * paging.
 */
package com.zenmelia.sgsbmall.view.comment;

import com.zenmelia.malldomain.entity.CommentItem;
import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseView;

import java.util.List;

public interface CommentContract {
    interface Presenter extends BasePresenter{
        void loadData(String commentType,String id);

        void loadMoreData(String commentType,String id);


    }

    interface View extends BaseView<Presenter>{


        void renderData(List<CommentItem> discoverComments);

        /**
         * Appends rows from a later page, unlike renderData, which replaces them.
         */
        void renderMoreData(List<CommentItem> discoverComments);

        void noMoreData();

        void finishLoadMore();

        void noData();

        void unknownError();
    }
}
