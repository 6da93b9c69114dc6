/*
 * Defines the exchange between the comment list screen and its presenter. The presenter loads the
 * first page or the next page for a product id, and the view replaces or extends its list, signals
 * the end of the data, or shows an empty or error state.
 */
package com.zenmelia.sgsbmall.view.store.productcommentlist;

import com.zenmelia.malldomain.entity.GoodsCommentItem;
import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseView;

import java.util.List;

public interface ProductCommentListContract {

    interface View extends BaseView<Presenter>{
        void renderDatas(List<GoodsCommentItem> datas);

        void renderMoreDatas(List<GoodsCommentItem> datas);

        void noMoreData();

        void noData();

        /**
         * Called when the first page fails; a failing later page gets finishLoadMore instead.
         */
        void unknownError();

        /**
         * Stops the load-more indicator without adding any items.
         */
        void finishLoadMore();

    }

    interface Presenter extends BasePresenter{
        void loadComments(String productId);

        void loadmoreComments(String productId);
    }
}
