/*
 * Loads a paged discover list for a search keyword and pushes the results to the view, while the
 * two information methods only hand the view null. loadDiscover resets to page 0 and cancels any
 * running request before subscribing a new GetDiscoverSubscriber. loadMoreDiscover advances
 * nextPage and subscribes without cancelling. The inner subscriber reads the shared nextPage to
 * choose between first-page rendering and appending, and it rewrites image paths into full URLs.
 * It signals the end of the list on a short page and rolls nextPage back after a failed load-more.
 */
package com.zenmelia.sgsbmall.view.search.findandinforesult;

import com.zenmelia.malldomain.entity.DiscoverItem;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.malldomain.interctor.GetDiscoverList;
import com.zenmelia.sgsbmall.common.Constants;

import java.util.List;

public class FindAndInfoResultPresenter implements FindAndInfoResultContract.Presenter {
    private FindAndInfoResultContract.View view;

    private GetDiscoverSubscriber getDiscoverSubscriber; //发现列表

    private GetDiscoverList getDiscoverList;
    /**
     * Zero-based. The subscriber treats 0 as a fresh search and anything higher as a load-more.
     */
    private int nextPage = 0; // 下一页index
    private int pageSize = Constants.PAGE_SIZE; //每页多少条数据

    public FindAndInfoResultPresenter(FindAndInfoResultContract.View view,
                                      GetDiscoverList getDiscoverList) {
        this.view = view;
        this.getDiscoverList = getDiscoverList;
    }

    @Override
    public void loadDiscover(String keyword) {
        nextPage = 0;
        // Cancelling stops a late response for an earlier keyword from reaching onNext, where
        // nextPage is now 0 and that response would render as the new first page.
        if (getDiscoverSubscriber != null && !getDiscoverSubscriber.isUnsubscribed()) {
            getDiscoverSubscriber.unsubscribe();
        }
        getDiscoverSubscriber = new GetDiscoverSubscriber();
        // The paging values are sent as strings, so the first request passes "0" as the page.
        getDiscoverList.initParams(nextPage + "", pageSize + "" ,keyword);
        getDiscoverList.execute().subscribe(getDiscoverSubscriber);
    }

    @Override
    public void loadMoreDiscover(String keyword) {
        // nextPage moves forward before the request. onError restores it, so the next
        // load-more asks for the same page again.
        nextPage++;
        // The reference is replaced without unsubscribing the previous request. When that older
        // subscriber finishes, its == this check fails, so it leaves this new one in place.
        getDiscoverSubscriber = new GetDiscoverSubscriber();
        getDiscoverList.initParams(nextPage + "", pageSize + "" ,keyword);
        getDiscoverList.execute().subscribe(getDiscoverSubscriber);
    }

    @Override
    public void loadInforamtion(String keyword) {
        // No request is made for information results; the view is simply given null.
        view.renderInforamtion(null);
    }

    @Override
    public void loadMoreInformation(String keyword) {
        view.renderMoreInformation(null);
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        // Only a request that is still subscribed is cancelled and forgotten. A finished current
        // request has already nulled the field in its own callback.
        if (getDiscoverSubscriber != null && !getDiscoverSubscriber.isUnsubscribed()) {
            getDiscoverSubscriber.unsubscribe();
            getDiscoverSubscriber = null;
        }
    }

    @Override
    public void destory() {

    }

    /**
     * Prefixes each item's thumbnail and detail paths with the fixed server base. The items are
     * changed in place, so the same list objects go on to the view.
     */
    private void dealImage(List<DiscoverItem> list) {
        for (DiscoverItem discoverItem : list) {
            String img1 = discoverItem.getThumbnailImage();
            discoverItem.setThumbnailImage("http://www.mall.example:8090/" + img1);

            String img2 = discoverItem.getDetailImage();
            discoverItem.setDetailImage("http://www.mall.example:8090/" + img2);
        }
    }

    private class GetDiscoverSubscriber extends DefaultSubscriber<List<DiscoverItem>> {

        @Override
        public void onCompleted() {
            // Only the subscriber that is still current clears the shared field, so an older
            // request finishing late does not erase a newer one.
            if (getDiscoverSubscriber == this) {
                getDiscoverSubscriber = null;
            }
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            view.showMessage(e.getMessage());
            // A failed first page shows the error state. A failed later page undoes
            // loadMoreDiscover's increment: a failure while fetching page 2 sets nextPage back to
            // 1.
            if (nextPage == 0) {
                view.unknownError();
            } else {
                nextPage--;
            }
            if (getDiscoverSubscriber == this) {
                getDiscoverSubscriber = null;
            }
        }

        @Override
        public void onNext(List<DiscoverItem> list) {
            // An empty or null first page shows noData and returns before the end-of-list check. A
            // null later page renders nothing and also skips noMoreData.
            if (nextPage == 0) {
                if (list == null || list.size() == 0) {
                    view.noData();
                    return;
                }
                dealImage(list);
                view.renderDiscover(list);
            } else {
                if (list != null) {
                    dealImage(list);
                    view.renderMoreDiscover(list);
                }
            }

            // A short page marks the end. For 23 items the pages hold 10, 10 and 3, and 3 % 10 !=
            // 0 triggers noMoreData. An empty later page also triggers it.
            if (list != null && (list.size() == 0 || list.size() % pageSize != 0)) {
                view.noMoreData();
            }
        }
    }

}
