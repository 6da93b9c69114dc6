/*
 * Loads store search results page by page through the FindShopList use case and reports them to
 * the view. nextPage holds the index of the last page requested: loadStores resets it to 0 and
 * cancels any running request, loadMoreStores advances it, and failed or null pages move it back
 * one. findShopListSubscriber holds the current request so that stop and a new search can cancel
 * it.
 */
package com.zenmelia.sgsbmall.view.store.storesearch;

import com.zenmelia.malldomain.entity.StoreItem;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.malldomain.interctor.FindShopList;
import com.zenmelia.sgsbmall.util.PageSizeUtil;
import com.zenmelia.sgsbmall.util.SubscriberUtils;

import java.util.List;

public class StoreSearchPresenter implements ShopSearchContract.Presenter {


    private int pageSize = PageSizeUtil.PAGE_SIZE_20;
    private int nextPage = 0;
    private ShopSearchContract.View view;
    private FindShopList findShopList;
    private FindShopListSubscriber findShopListSubscriber;

    public StoreSearchPresenter(ShopSearchContract.View view, FindShopList findShopList) {
        this.view = view;
        this.findShopList = findShopList;
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        SubscriberUtils.unSubscribe(findShopListSubscriber);
    }

    @Override
    public void destory() {

    }

    @Override
    public void loadStores(String keyword) {
        nextPage = 0;
        // Cancelling the old request first keeps a slower earlier search from overwriting the new
        // results.
        SubscriberUtils.unSubscribe(findShopListSubscriber);
        findShopListSubscriber = new FindShopListSubscriber();
        findShopList.initParams(String.valueOf(nextPage), String.valueOf(pageSize), keyword);
        findShopList.execute().subscribe(findShopListSubscriber);
    }

    @Override
    public void loadMoreStores(String keyword) {
        // Advances before the request: from page 0 the next call asks for page "1".
        nextPage++;
        findShopListSubscriber = new FindShopListSubscriber();
        findShopList.initParams(String.valueOf(nextPage), String.valueOf(pageSize), keyword);
        findShopList.execute().subscribe(findShopListSubscriber);
    }

    private class FindShopListSubscriber extends DefaultSubscriber<List<StoreItem>> {

        @Override
        public void onCompleted() {
            // Clears the field only if it still points to this subscriber, so a finished earlier
            // request never drops the reference to a newer one.
            if (findShopListSubscriber == this) {
                findShopListSubscriber = null;
            }
        }

        @Override
        public void onError(Throwable e) {
            view.showMessage(e.getMessage());
            // Page 0 means a first load, which shows the error view; a failed later page is undone
            // so the next gesture asks for it again, for example 2 back to 1.
            if (nextPage == 0) {
                view.unknowerror();
            } else {
                --nextPage;
                view.finishLoadMore();
            }

            if (findShopListSubscriber == this) {
                findShopListSubscriber = null;
            }
        }

        @Override
        public void onNext(List<StoreItem> storeItems) {
            if (nextPage == 0) {
                // An empty first page shows the empty view and returns early, skipping the
                // end-of-list check below.
                if (storeItems == null || storeItems.size() == 0) {
                    view.noData();
                    return;
                } else {
                    view.renderLoadStores(storeItems);
                }
            } else {
                if (storeItems != null) {
                    view.renderLoadMoreStores(storeItems);
                } else {
                    // A null later page is treated like a failure: the page index is undone and
                    // the load-more animation ended.
                    --nextPage;
                    view.finishLoadMore();
                }
            }

            // A short page means the end: with a page size of 20, 13 items call noMoreData while
            // 20 items leave load-more on; null skips the check.
            if (storeItems != null && (storeItems.size() % pageSize != 0 || storeItems.size() == 0)) {
                view.noMoreData();
            }

        }
    }

}
