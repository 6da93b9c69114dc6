/*
 * Loads comments page by page through GetComments and reports each outcome to the view. pageIndex
 * is the only paging state: loadData resets it to 0, and loadMoreData advances it before each
 * request. The subscriber rolls it back if a later page fails or comes back null, so the next
 * load-more asks for that page again. Each request replaces getCommentsSubscriber, and stop hands
 * the current one to SubscriberUtils.unSubscribe.
 */
package com.zenmelia.sgsbmall.view.comment;

import com.zenmelia.malldomain.entity.CommentItem;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.malldomain.interctor.GetComments;
import com.zenmelia.sgsbmall.util.PageSizeUtil;
import com.zenmelia.sgsbmall.util.SubscriberUtils;

import java.util.List;

public class CommentPresenter implements CommentContract.Presenter {

    CommentContract.View view;
    private GetComments getComments;
    private GetCommentsSubscriber getCommentsSubscriber;
    private int pageIndex = 0;
    private int pageSize = PageSizeUtil.PAGE_SIZE_20;

    public CommentPresenter(CommentContract.View view, GetComments getComments) {
        this.view = view;
        this.getComments = getComments;
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        SubscriberUtils.unSubscribe(getCommentsSubscriber);
    }

    @Override
    public void destory() {

    }

    @Override
    public void loadData(String commentType,String id) {
        // Page numbers start at 0 and are sent to the use case as strings along with the page
        // size.
        pageIndex = 0;
        getCommentsSubscriber = new GetCommentsSubscriber();
        getComments.initParams(String.valueOf(pageIndex), String.valueOf(pageSize),commentType,id);
        getComments.execute().subscribe(getCommentsSubscriber);
    }

    @Override
    public void loadMoreData(String commentType,String id) {
        // For example, 1 becomes 2; if page 2 fails, onError puts it back to 1.
        pageIndex++;
        getCommentsSubscriber = new GetCommentsSubscriber();
        getComments.initParams(String.valueOf(pageIndex), String.valueOf(pageSize),commentType,id);
        getComments.execute().subscribe(getCommentsSubscriber);
    }


    private class GetCommentsSubscriber extends DefaultSubscriber<List<CommentItem>> {

        @Override
        public void onCompleted() {
            getCommentsSubscriber = null;
        }

        @Override
        public void onError(Throwable e) {
            view.showMessage(e.getMessage());
            // A failed first page shows the error view, while a failed later page keeps the rows
            // already shown and only ends load-more.
            if (pageIndex == 0) {
                view.unknownError();
            } else {
                pageIndex--;
                view.finishLoadMore();
            }
            getCommentsSubscriber = null;
        }

        @Override
        public void onNext(List<CommentItem> models) {
            // A null or empty first page shows the empty view and skips the end-of-list check.
            if (models == null && pageIndex == 0) {
                view.noData();
            } else {
                if (pageIndex == 0) {
                    if (models == null || models.size() == 0) {
                        view.noData();
                        return;
                    }
                    view.renderData(models);
                } else {
                    if (models != null) {
                        view.renderMoreData(models);
                    } else {
                        pageIndex--;
                        view.finishLoadMore();
                    }
                }
                // A page shorter than pageSize ends paging. With a pageSize of 20, 13 rows gives
                // 13 % 20 = 13 and triggers noMoreData, while 20 rows gives 0 and keeps load-more
                // open. An empty later page also ends it.
                if (models != null && (models.size() % pageSize != 0 || models.size() == 0)) {
                    view.noMoreData();
                }
            }
        }
    }
}
