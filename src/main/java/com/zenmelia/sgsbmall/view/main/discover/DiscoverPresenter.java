/*
 * Drives paged loading of discover items and the like action for the view. nextPage holds the page
 * of the latest list request: loadDiscoverList resets it to 0 and loadMoreDiscover increments it.
 * A failed or null later page steps it back, so the next load-more asks for the same page again.
 * Only one list subscription is kept, and each new request unsubscribes the previous one; stop
 * cancels both the list and like subscriptions.
 */
package com.zenmelia.sgsbmall.view.main.discover;

import com.zenmelia.malldomain.entity.DiscoverItem;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.malldomain.interctor.GetDiscoverList;
import com.zenmelia.malldomain.interctor.LikeUserWork;
import com.zenmelia.sgsbmall.util.PageSizeUtil;
import com.zenmelia.sgsbmall.util.SubscriberUtils;

import java.util.List;

/**
 * 发现
 */
public class DiscoverPresenter implements DiscoverContract.Presenter {
    private DiscoverContract.View view;
    private GetDiscoverList getDiscoverList;
    private LikeUserWork likeUserWork;

    private GetDiscoverItemSubscriber getDiscoverItemSubscriber;
    private LikeUserWorkSubscriber likeUserWorkSubscriber;

    /**
     * Items requested per page; a returned page shorter than this marks the end of the list.
     */
    private int pageSize = PageSizeUtil.PAGE_SIZE_20;
    private int nextPage = 0;


    public DiscoverPresenter(DiscoverContract.View view, GetDiscoverList getDiscoverList,LikeUserWork likeUserWork) {
        this.view = view;
        this.getDiscoverList = getDiscoverList;
        this.likeUserWork = likeUserWork;
    }

    /**
     * 加载数据
     */
    @Override
    public void loadDiscoverList(String keyword) {
        nextPage = 0;
        //初始化
        SubscriberUtils.unSubscribe(getDiscoverItemSubscriber);
        getDiscoverItemSubscriber = new GetDiscoverItemSubscriber();
        getDiscoverList.initParams(String.valueOf(nextPage), String.valueOf(pageSize),keyword);
        getDiscoverList.execute()
                .subscribe(getDiscoverItemSubscriber);
    }

    /**
     * 加载更多
     */
    @Override
    public void loadMoreDiscover(String keyword) {
        // Incremented before the request and decremented again by onError or a null page. The
        // subscriber treats any nextPage above 0 as a page to append.
        nextPage = nextPage + 1;
        SubscriberUtils.unSubscribe(getDiscoverItemSubscriber);
        getDiscoverItemSubscriber = new GetDiscoverItemSubscriber();
        getDiscoverList.initParams(String.valueOf(pageSize), String.valueOf(nextPage),keyword);
        getDiscoverList.initParams(String.valueOf(nextPage), String.valueOf(pageSize),keyword);
        getDiscoverList.execute().subscribe(getDiscoverItemSubscriber);
    }

    @Override
    public void likeFind(String itemId) {
        // The progress dialog opened below is closed by this subscriber's onNext or onError.
        likeUserWorkSubscriber = new LikeUserWorkSubscriber();
        likeUserWork.initParams(itemId, "3");
        view.showProgress();
        likeUserWork.execute().subscribe(likeUserWorkSubscriber);
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        SubscriberUtils.unSubscribe(getDiscoverItemSubscriber);
        SubscriberUtils.unSubscribe(likeUserWorkSubscriber);
    }

    @Override
    public void destory() {

    }

    /**
     * A non-null response counts as a successful like, while null is reported to the user as an
     * already-liked item.
     */
    private class LikeUserWorkSubscriber extends DefaultSubscriber<Object> {

        @Override
        public void onCompleted() {
            likeUserWorkSubscriber = null;
        }

        @Override
        public void onNext(Object o) {
            view.closeProgress();
            if (o != null) {
                view.likeSuccess();
            } else {
                view.showMessage("你已经点过赞啦，不要重复点赞哦~");
            }
        }

        @Override
        public void onError(Throwable e) {
            view.closeProgress();
            e.printStackTrace();
            view.showMessage(e.getMessage());
            likeUserWorkSubscriber = null;
        }

    }
    private class GetDiscoverItemSubscriber extends DefaultSubscriber<List<DiscoverItem>> {

        @Override
        public void onCompleted() {
            // The identity check stops an old, replaced subscriber from clearing the field that
            // now holds a newer request.
            if (getDiscoverItemSubscriber == this) {
                getDiscoverItemSubscriber = null;
            }
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();

            view.showMessage(e.getMessage());
            //状态显示
            if (nextPage == 0) {
                view.unknownError();
            } else {
                // A failed later page rolls the counter back and only ends the load-more spinner,
                // keeping the rows already shown.
                nextPage = nextPage - 1;
                view.finishLoadMore();
            }
            if (getDiscoverItemSubscriber == this) {
                getDiscoverItemSubscriber = null;
            }
        }

        @Override
        public void onNext(List<DiscoverItem> discoverItems) {
            //数据加载逻辑
            if (nextPage == 0) {
                // An empty first page shows the empty view and returns before the end-of-list
                // check.
                if (discoverItems == null || discoverItems.size() == 0) {
                    view.noData();
                    return;
                }
                dealImage(discoverItems);
                view.renderDatas(discoverItems);
            } else {
                //后续页数
                if (discoverItems != null) {
                    dealImage(discoverItems);
                    view.loadMoreDatas(discoverItems);
                } else {
                    // A null later page is handled like a failure: the counter is rolled back and
                    // the spinner is stopped.
                    nextPage = nextPage - 1;
                    view.finishLoadMore();
                }
            }

            //数据显示逻辑
            //判断数据个数
            if (discoverItems != null && (discoverItems.size() % pageSize != 0 || discoverItems.size() == 0)) {
                // The page was shorter than pageSize or empty. For example, with pageSize 20, a
                // page of 20 keeps load-more on and a page of 13 turns it off. If the list ends on
                // a full page of 20, one more empty request is needed to stop paging.
                view.noMoreData();
            }
        }
    }

    /**
     * 处理图片地址
     *
     * @param discoverItems
     */
    private void dealImage(List<DiscoverItem> discoverItems) {
        // Prefixes each item's thumbnail and detail image path with the server base address. It
        // runs once per received page before the view gets the items, so each item is prefixed a
        // single time.
        for (DiscoverItem discoverItem : discoverItems) {
            String imageUrl = discoverItem.getThumbnailImage();

            discoverItem.setThumbnailImage("http://mall.example:8090/" + imageUrl);

            imageUrl = discoverItem.getDetailImage();
            discoverItem.setDetailImage("http://mall.example:8090/" + imageUrl);
        }
    }
}
