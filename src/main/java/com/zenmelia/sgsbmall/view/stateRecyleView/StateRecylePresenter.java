/*
 * Base class for paged list presenters: loadData restarts at page 0 and loadMoreData moves one
 * page further, and each hands a fresh subscriber to the subclass's network call. The subscriber
 * turns results and errors into view calls (content, empty, error, more items, end of list) and
 * steps the page index back when a later page fails. The current subscriber is kept so that stop
 * can unsubscribe it.
 */
package com.zenmelia.sgsbmall.view.stateRecyleView;

import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.sgsbmall.util.PageSizeUtil;
import com.zenmelia.sgsbmall.util.SubscriberUtils;

import java.util.List;

public abstract class StateRecylePresenter<T> implements StateRecyleViewContract.Presenter {

    private StateRecyleViewContract.View view;

    /**
     * Zero-based index of the page being fetched; 0 means a fresh load that replaces the list.
     */
    protected int pageIndex = 0;
    protected int pageSize = PageSizeUtil.PAGE_SIZE;

    private GetSubscriber subscriber;

    public StateRecylePresenter(StateRecyleViewContract.View view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        SubscriberUtils.unSubscribe(subscriber);
    }

    @Override
    public void destory() {

    }

    @Override
    public void loadData() {
        pageIndex = 0;
        loadDataByPage(pageIndex);
    }

    @Override
    public void loadMoreData() {
        pageIndex += 1;
        loadDataByPage(pageIndex);
    }

    private void loadDataByPage(int pageIndex) {
        // Each request gets a new subscriber. The field holds only the latest one, which stop
        // unsubscribes and which clears itself on completion or error.
        subscriber = new GetSubscriber();
        loadDataFromNet(subscriber);
    }

    protected abstract void loadDataFromNet(GetSubscriber subscriber);

    public class GetSubscriber extends DefaultSubscriber<List<T>> {

        @Override
        public void onCompleted() {
            subscriber = null;
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            view.showMessage(e.getMessage());
            // A failure on page 0 shows the error view. A failure on a later page steps the index
            // back so the next load-more asks for that page again: page 2 fails, the index returns
            // to 1, and the next loadMoreData requests 2 again.
            if (pageIndex == 0) {
                view.error();
            } else {
                pageIndex -= 1;
                view.finishLoadMore();
            }
            subscriber = null;
        }

        @Override
        public void onNext(List<T> items) {
            if (pageIndex == 0) {
                if (items == null || items.size() == 0) {
                    view.noData();
                } else {
                    view.renderData(items);
                }
            } else {
                if (items != null) {
                    view.renderMoreData(items);
                } else {
                    // Null items for a later page are handled like a failure: the index steps back
                    // and the load-more spinner stops.
                    pageIndex -= 1;
                    view.finishLoadMore();
                }
            }
            // A short page ends paging: with pageSize 20, 7 items close load-more, 20 leave it
            // open, 0 close it. Null items leave it open.
            if (items != null && (items.size() % pageSize != 0 || items.size() == 0)) {
                view.noMoreData();
            }
        }
    }
}
