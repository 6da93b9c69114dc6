/*
 * Drives the discover detail screen: it loads one discover entry, sends a like for it and loads
 * its comments, handing results to the contract's View. Each request sets its use case's
 * parameters, runs execute and subscribes a fresh inner subscriber stored in a field. The
 * subscriber reports to the view and clears that field when it finishes, while stop unsubscribes
 * any that are still live. Before rendering, relative image paths in the detail are prefixed with
 * a fixed file host.
 */
package com.zenmelia.sgsbmall.view.discover.discoverdedail;

import com.zenmelia.malldomain.entity.CommentItem;
import com.zenmelia.malldomain.entity.DiscoverDetailItem;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.malldomain.interctor.GetComments;
import com.zenmelia.malldomain.interctor.GetDiscoverDetail;
import com.zenmelia.malldomain.interctor.LikeUserWork;
import com.zenmelia.sgsbmall.util.PageSizeUtil;
import com.zenmelia.util.StringUtils;

import java.util.List;

/**
 * 发现详情的Presenster
 *
 */

public class DiscoverDetailPresenter implements DiscoverDetailContract.Presenter {

    private DiscoverDetailContract.View view;
    private GetDiscoverDetail getDiscoverDetail;
    private LikeUserWork likeUserWork;
    private GetComments getComments;

    /**
     * Paging values are sent to the comments request as strings; nothing in this class changes
     * nextPage, so every comments call asks for the same page.
     */
    private int nextPage = 0;
    private int pageSize = PageSizeUtil.PAGE_SIZE_2;

    public DiscoverDetailPresenter(DiscoverDetailContract.View view,
                                   GetDiscoverDetail getDiscoverDetail,
                                   LikeUserWork likeUserWork,
                                   GetComments getComments) {
        this.view = view;
        this.getDiscoverDetail = getDiscoverDetail;
        this.likeUserWork = likeUserWork;
        this.getComments = getComments;
    }

    /**
     * Latest subscriber for each request type; set when a request starts and cleared when it
     * completes, so stop only finds work that may still be running.
     */
    private GetDiscoverDetailSubscriber getDiscoverDetailSubscriber;
    private LikeUserWorkSubscriber likeUserWorkSubscriber;
    private GetCommentsSubscriber getCommentsSubscriber;

    @Override
    public void start() {
    }

    @Override
    public void loadComments(String type, String itmId) {
        // A new subscriber is created per call because an RxJava subscriber that has completed or
        // been unsubscribed cannot receive events again.
        getCommentsSubscriber = new GetCommentsSubscriber();
        getComments.initParams(String.valueOf(nextPage), String.valueOf(pageSize),
                type, itmId);
        getComments.execute().subscribe(getCommentsSubscriber);
    }

    @Override
    public void loadDiscoverDetail(String discoverId) {
        getDiscoverDetailSubscriber = new GetDiscoverDetailSubscriber();
        getDiscoverDetail.initParams(discoverId);
        getDiscoverDetail.execute().subscribe(getDiscoverDetailSubscriber);
    }

    @Override
    public void likeFind(String itemId) {
        likeUserWorkSubscriber = new LikeUserWorkSubscriber();
        // The second argument is a fixed code passed with every like request.
        likeUserWork.initParams(itemId, "3");
        // Progress is shown before subscribing so that the closeProgress call in both onNext and
        // onError of LikeUserWorkSubscriber has a matching show.
        view.showProgress();
        likeUserWork.execute().subscribe(likeUserWorkSubscriber);
    }

    @Override
    public void stop() {
        // Each check skips subscribers that are absent or already unsubscribed; only those
        // cancelled here are cleared.
        if (null != getDiscoverDetailSubscriber && !getDiscoverDetailSubscriber.isUnsubscribed()) {
            getDiscoverDetailSubscriber.unsubscribe();
            getDiscoverDetailSubscriber = null;
        }

        if (null != likeUserWorkSubscriber && !likeUserWorkSubscriber.isUnsubscribed()) {
            likeUserWorkSubscriber.unsubscribe();
            likeUserWorkSubscriber = null;
        }

        if (null != getCommentsSubscriber && !getCommentsSubscriber.isUnsubscribed()) {
            getCommentsSubscriber.unsubscribe();
            getCommentsSubscriber = null;
        }
    }

    @Override
    public void destory() {

    }

    private class GetDiscoverDetailSubscriber extends DefaultSubscriber<DiscoverDetailItem> {

        @Override
        public void onCompleted() {
            getDiscoverDetailSubscriber = null;
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            view.showMessage(e.getMessage());
        }

        /**
         * Three outcomes: a null item and an item without a discover part each show their own
         * message; otherwise the image paths are rewritten and the item is rendered.
         */
        @Override
        public void onNext(DiscoverDetailItem discoverDetailItem) {
            if (null == discoverDetailItem) {
                view.showMessage("没有获取发现详情数据");
            } else if (null == discoverDetailItem.getDiscover()) {
                view.showMessage("发现详情数据有误");
            } else {
                dealImageUrl(discoverDetailItem);
                view.renderDiscoverDetail(discoverDetailItem);
            }
        }
    }

    // Prefixes the relative image paths with the file server address
    private void dealImageUrl(DiscoverDetailItem discoverDetailItem) {
        // Empty or null paths are left alone so the view never gets a bare host with no file. The
        // item is changed in place, so passing the same item through twice would add the prefix
        // twice.
        if (!StringUtils.isEmpty(discoverDetailItem.getDiscover().getDetailImage())) {
            discoverDetailItem.getDiscover()
                    .setDetailImage("http://files.shop.example:8090/" + discoverDetailItem.getDiscover()
                            .getDetailImage());
        }

        if (!StringUtils.isEmpty(discoverDetailItem.getDiscover().getThumbnailImage())) {
            discoverDetailItem.getDiscover()
                    .setThumbnailImage("http://files.shop.example:8090/" + discoverDetailItem.getDiscover()
                            .getThumbnailImage());
        }
    }

    private class LikeUserWorkSubscriber extends DefaultSubscriber<Object> {

        @Override
        public void onCompleted() {
            likeUserWorkSubscriber = null;
        }

        /**
         * The emitted value is ignored; any emission hides the progress and reports the like as
         * successful.
         */
        @Override
        public void onNext(Object o) {
            view.closeProgress();
            view.likeSuccess();
        }

        @Override
        public void onError(Throwable e) {
            view.closeProgress();
            e.printStackTrace();
            view.showMessage(e.getMessage());
            likeUserWorkSubscriber = null;
        }
    }

    private class GetCommentsSubscriber extends DefaultSubscriber<List<CommentItem>> {

        @Override
        public void onCompleted() {
            getCommentsSubscriber = null;
        }

        /**
         * Comment load failures are only logged, with no message for the user, and the field is
         * cleared so stop has nothing to cancel.
         */
        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            getCommentsSubscriber = null;
        }

        @Override
        public void onNext(List<CommentItem> items) {
            // A null list is dropped, but an empty list still goes to renderComments.
            if (null != items) {
                view.renderComments(items);
            }
        }
    }
}
