/*
 * Loads product comments page by page for the list view. loadComments resets to page 0 and
 * loadmoreComments moves on by one, both using PageSizeUtil.PAGE_SIZE_20 as the page size.
 * pageIndex is the shared state: a failed or null page, or a request cancelled by stop, moves it
 * back one so the same page is requested again. A page 0 result replaces the list or shows the
 * empty view, and later pages are appended. A short page marks the end of the data.
 */
package com.zenmelia.sgsbmall.view.store.productcommentlist;

import com.zenmelia.malldomain.entity.GoodsCommentItem;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.malldomain.interctor.GetProductComments;
import com.zenmelia.sgsbmall.util.PageSizeUtil;
import com.zenmelia.sgsbmall.util.SubscriberUtils;

import java.util.List;

public class ProductCommentListPresenter implements ProductCommentListContract.Presenter {

    private ProductCommentListContract.View view;
    private GetProductComments getProductComments;
    private GetGoodsCommentSubscriber getGoodsCommentSubscriber;

    private int pageIndex = 0;
    private int pageSize = PageSizeUtil.PAGE_SIZE_20;

    public ProductCommentListPresenter(ProductCommentListContract.View view, GetProductComments getProductComments) {
        this.view = view;
        this.getProductComments = getProductComments;
    }

    @Override
    public void loadComments(String productId) {

        // A refresh always starts again from the first page.
        pageIndex = 0;
        getGoodsCommentSubscriber = new GetGoodsCommentSubscriber();
        getProductComments.initParams(String.valueOf(pageIndex), String.valueOf(pageSize), productId);
        getProductComments.execute().subscribe(getGoodsCommentSubscriber);
    }

    @Override
    public void loadmoreComments(String productId) {

        // Incremented before the request and rolled back if that page fails or comes back null.
        pageIndex += 1;
        getGoodsCommentSubscriber = new GetGoodsCommentSubscriber();
        getProductComments.initParams(String.valueOf(pageIndex), String.valueOf(pageSize), productId);
        getProductComments.execute().subscribe(getGoodsCommentSubscriber);
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        // Rolls back only while a request is still pending and past the first page.
        if (getGoodsCommentSubscriber != null && pageIndex > 0) {
            // The page still loading never arrives, so the next load more asks for it again.
            --pageIndex;
        }
        SubscriberUtils.unSubscribe(getGoodsCommentSubscriber);
        getGoodsCommentSubscriber = null;
    }

    @Override
    public void destory() {

    }

    private class GetGoodsCommentSubscriber extends DefaultSubscriber<List<GoodsCommentItem>> {

        @Override
        public void onCompleted() {
            getGoodsCommentSubscriber = null;
        }

        @Override
        public void onError(Throwable error) {

            // A failed first page shows the error view. A failed later page undoes the increment
            // and only stops the load-more indicator.
            if (pageIndex == 0) {
                view.unknownError();
            } else {
                --pageIndex;
                view.finishLoadMore();
            }
            view.showMessage(error.getMessage());
            getGoodsCommentSubscriber = null;
        }

        @Override
        public void onNext(List<GoodsCommentItem> commentItems) {
            if (pageIndex == 0) {
                // A null or empty first page shows the empty view and returns before the end check
                // below.
                if (commentItems == null || commentItems.size() == 0) {
                    view.noData();
                    return;
                }
                view.renderDatas(commentItems);

            } else {
                if (commentItems != null) {
                    view.renderMoreDatas(commentItems);
                } else {
                    --pageIndex;
                    view.finishLoadMore();
                }
            }

            // A page shorter than pageSize means the data has ended. With a size of 20: 13 items
            // give 13 % 20 = 13, so noMoreData is called; 20 items give 0, so more may follow; 0
            // items also end loading.
            if (commentItems != null && (commentItems.size() % pageSize != 0 || commentItems.size() == 0)) {
                view.noMoreData();
            }
        }
    }
}
