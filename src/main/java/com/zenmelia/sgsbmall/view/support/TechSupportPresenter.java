/*
 * Presenter that pages technical-support items for one type id. loadData resets pageIndex to 0,
 * and loadMoreData increments it before each request. The subscriber then uses pageIndex to decide
 * whether a result is a first page or an appended page, and it rolls the index back when a later
 * page fails or comes back null. Thumbnail paths get a fixed host prefix before they reach the
 * view, and stop cancels whichever request is in flight.
 */
package com.zenmelia.sgsbmall.view.support;

import com.zenmelia.malldomain.entity.TechSupportItem;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.malldomain.interctor.GetTechSupport;
import com.zenmelia.sgsbmall.util.PageSizeUtil;
import com.zenmelia.sgsbmall.util.SubscriberUtils;
import com.zenmelia.util.StringUtils;

import java.util.List;

public class TechSupportPresenter implements TechSupportContract.Presenter {

    private TechSupportContract.View view;
    private GetTechSupport getTechSupport;
    /**
     * Zero means the first page; every branch in the subscriber checks this value.
     */
    private int pageIndex = 0;
    private int pageSize = PageSizeUtil.PAGE_SIZE;
    private boolean init = false;
    /**
     * Only the latest request's subscriber is kept, so stop can cancel only that one.
     */
    private GetTechSupportSubscriber getTechSupportSubscriber;

    public TechSupportPresenter(TechSupportContract.View view, GetTechSupport getTechSupport) {
        this.view = view;
        this.getTechSupport = getTechSupport;
    }

    @Override
    public void loadData(String typeId) {
        pageIndex = 0;
        getTechSupportSubscriber = new GetTechSupportSubscriber();
        getTechSupport.initParams(String.valueOf(pageIndex), String.valueOf(pageSize), typeId);
        getTechSupport.execute().subscribe(getTechSupportSubscriber);
    }

    @Override
    public void loadMoreData(String typeId) {
        // Incremented before the request so the subscriber sees the page being loaded. From 0, the
        // first load-more asks for page 1.
        pageIndex++;
        getTechSupportSubscriber = new GetTechSupportSubscriber();
        getTechSupport.initParams(String.valueOf(pageIndex), String.valueOf(pageSize),typeId);
        getTechSupport.execute().subscribe(getTechSupportSubscriber);
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        SubscriberUtils.unSubscribe(getTechSupportSubscriber);
    }

    @Override
    public void destory() {

    }

    /**
     * Changes the items in place. A non-empty thumbnail path becomes the fixed base followed by
     * that path; paths that StringUtils treats as empty stay unchanged.
     */
    private void dealImageUrl(List<TechSupportItem> techSupportItems) {
        for (TechSupportItem techSupportItem : techSupportItems) {
            if (!StringUtils.isEmpty(techSupportItem.getThumbnailUrl())) {
                techSupportItem.setThumbnailUrl("http://files.example:8090/" + techSupportItem.getThumbnailUrl());
            }
        }
    }

    private class GetTechSupportSubscriber extends DefaultSubscriber<List<TechSupportItem>> {
        @Override
        public void onCompleted() {
            getTechSupportSubscriber = null;
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            view.showMessage(e.getMessage());
            // A failed first page shows the error view. A failed later page steps pageIndex back,
            // so 2 returns to 1 and the next load-more asks for page 2 again.
            if (pageIndex == 0) {
                view.netError();
            } else {
                --pageIndex;
                view.finishLoadMore();
            }
            getTechSupportSubscriber = null;
        }

        @Override
        public void onNext(List<TechSupportItem> techSupportItems) {
            if (pageIndex == 0) {
                if (techSupportItems == null || techSupportItems.size() == 0) {
                    view.noData();
                } else {
                    dealImageUrl(techSupportItems);
                    view.renderData(techSupportItems);
                }
            } else {
                // An empty but non-null later page still goes to renderMoreData, and the size
                // check below then turns load-more off.
                if (techSupportItems != null) {
                    dealImageUrl(techSupportItems);
                    view.renderMoreData(techSupportItems);
                } else {
                    --pageIndex;
                    view.finishLoadMore();
                }
            }
            // A short page marks the end. With a page size of 20, a page of 7 items stops paging.
            // A page of exactly 20 keeps load-more on, and a following empty page ends it. An
            // empty first page gets both noData and noMoreData.
            if (techSupportItems != null
                    && (techSupportItems.size() % pageSize != 0 || techSupportItems.size() == 0)) {
                view.noMoreData();
            }
        }
    }
}
