/*
 * Loads the fan feed page by page through GetShowCircle and sends likes through LikeUserWork,
 * reporting the results to a StitchfansContract.View. pageIndex is shared state: loadData resets
 * it to 0, and loadMoreData raises it before each request. The feed subscriber reads it to choose
 * between first-page and next-page callbacks, and steps it back when a later page fails or comes
 * back null. Each request replaces its stored subscriber. stop and destory hand those subscribers
 * to SubscriberUtils.unSubscribe, and the callbacks set them to null when done.
 */
package com.zenmelia.sgsbmall.view.stitchfans;

import com.zenmelia.malldomain.entity.ShowCircleDetailItem;
import com.zenmelia.malldomain.entity.ShowCircleItem;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.malldomain.interctor.GetShowCircle;
import com.zenmelia.malldomain.interctor.LikeUserWork;
import com.zenmelia.sgsbmall.util.PageSizeUtil;
import com.zenmelia.sgsbmall.util.SubscriberUtils;
import com.zenmelia.util.StringUtils;

import java.util.List;

public class StitchfansPresenter implements StitchfansContract.Presenter {

    private GetShowCircleSubscriber getShowCircleSubscriber;
    private LikeUserWorkSubscriber likeUserWorkSubscriber;

    private StitchfansContract.View view;
    private GetShowCircle getShowCircle;
    private LikeUserWork likeUserWork;

    private boolean isLike = false;
    private boolean init = false;
    private int pageIndex = 0;
    private int pageSize = PageSizeUtil.PAGE_SIZE_20;

    public StitchfansPresenter(StitchfansContract.View view, GetShowCircle getShowCircle, LikeUserWork likeUserWork) {
        this.view = view;
        this.getShowCircle = getShowCircle;
        this.likeUserWork = likeUserWork;
    }

    @Override
    public void start() {

    }

    @Override
    public void loadData(String fansType) {
        pageIndex = 0;
        // Only the exact string "follow" sends true. Any other value, including the empty string,
        // sends false, and a null fansType throws here.
        boolean isOnlyFollow = fansType.equals("follow");
        getShowCircleSubscriber = new GetShowCircleSubscriber();
        getShowCircle.initParams(String.valueOf(pageIndex), String.valueOf(pageSize), String.valueOf(isOnlyFollow));
        getShowCircle.execute().subscribe(getShowCircleSubscriber);
    }

    @Override
    public void loadMoreData(String fansType) {
        // Raised before the request so the subscriber sees the page it is handling. A failure or a
        // null result rolls it back, so the next load-more asks for the same page again.
        pageIndex++;
        boolean isOnlyFollow = fansType.equals("follow");
        getShowCircleSubscriber = new GetShowCircleSubscriber();
        getShowCircle.initParams(String.valueOf(pageIndex), String.valueOf(pageSize), String.valueOf(isOnlyFollow));
        getShowCircle.execute().subscribe(getShowCircleSubscriber);
    }

    @Override
    public void like(String id) {
        likeUserWorkSubscriber = new LikeUserWorkSubscriber();
        likeUserWork.initParams(id, "1");
        // Opens a progress dialog, which both onNext and onError of LikeUserWorkSubscriber close.
        view.showProgress();
        likeUserWork.execute().subscribe(likeUserWorkSubscriber);
    }


    @Override
    public void stop() {
        // Drops only the feed subscription. The like subscription is left to destory, so a like
        // sent before a pause can still report back.
        SubscriberUtils.unSubscribe(getShowCircleSubscriber);
    }

    @Override
    public void destory() {
        SubscriberUtils.unSubscribe(likeUserWorkSubscriber);
    }

    private void dealImage(List<ShowCircleItem> showCircleItems) {
        for (ShowCircleItem showCircleItem : showCircleItems) {
            if (showCircleItem.getDetailItems() != null && showCircleItem.getDetailItems().size() > 0) {
                for (ShowCircleDetailItem showCircleDetailItem : showCircleItem.getDetailItems()) {
                    if (!StringUtils.isEmpty(showCircleDetailItem.getShowImage()))
                        showCircleDetailItem.setShowImage("http://img.shop.example:8090/" + showCircleDetailItem.getShowImage());
                }
            }
        }
    }

    private class GetShowCircleSubscriber extends DefaultSubscriber<List<ShowCircleItem>> {
        @Override
        public void onCompleted() {
            getShowCircleSubscriber = null;
        }

        @Override
        public void onError(Throwable e) {
            view.showMessage(e.getMessage());
            // A failure on the first page puts the whole screen into the error state. On a later
            // page, the index is rolled back (for example from 3 to 2) and only the load-more
            // spinner is closed.
            if (pageIndex == 0) {
                view.unknownError();
            } else {
                pageIndex--;
                view.finishLoadMore();
            }
            getShowCircleSubscriber = null;
        }

        @Override
        public void onNext(List<ShowCircleItem> showCircleItems) {

            // A null first page is treated the same as an empty one.
            if (showCircleItems == null && pageIndex == 0)
                view.noData();
            else {
                if (pageIndex == 0) {
                    if (showCircleItems == null || showCircleItems.size() == 0) {
                        view.noData();
                        return;
                    } else {
                        view.renderData(showCircleItems);
                    }
                } else {
                    // An empty later page still goes to renderMoreData, and the size check below
                    // then ends paging.
                    if (showCircleItems != null)
                        view.renderMoreData(showCircleItems);
                    else {
                        pageIndex--;
                        view.finishLoadMore();
                    }
                }

                // A short page marks the end. For example, with a pageSize of 20, a page of 20
                // keeps paging open, while 13 or 0 items call noMoreData. A full page never ends
                // paging, so one further request may come back empty.
                if (showCircleItems != null && (showCircleItems.size() % pageSize != 0 || showCircleItems.size() == 0)) {
                    view.noMoreData();
                }
            }
        }
    }

    private class LikeUserWorkSubscriber extends DefaultSubscriber<Object> {
        @Override
        public void onCompleted() {
            likeUserWorkSubscriber = null;
        }

        @Override
        public void onNext(Object o) {
            // Closes the dialog opened in like before reporting success. The view then raises the
            // count at the row it remembered.
            view.closeProgress();
            isLike = true;

            view.likeSuccess();
        }

        @Override
        public void onError(Throwable e) {
            view.closeProgress();
            view.showMessage(e.getMessage());
            likeUserWorkSubscriber = null;
        }
    }

}
