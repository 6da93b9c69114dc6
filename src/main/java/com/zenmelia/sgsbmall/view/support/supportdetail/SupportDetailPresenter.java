/*
 * Loads the detail and comments for the screen. loadSupportDetail subscribes to the detail
 * request. A non-null result gets its thumbnail path prefixed, starts the comment request and is
 * handed to the view. A null result shows the empty state, and an error shows a message and the
 * error view. Each load keeps its subscriber in a field so that stop can unsubscribe it, and each
 * subscriber clears its field when it completes or fails.
 */
package com.zenmelia.sgsbmall.view.support.supportdetail;

import com.zenmelia.malldata.net.HttpMethods;
import com.zenmelia.malldomain.entity.CommentItem;
import com.zenmelia.malldomain.entity.TechSupportItem;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.malldomain.interctor.GetComments;
import com.zenmelia.sgsbmall.util.PageSizeUtil;
import com.zenmelia.util.StringUtils;

import java.util.List;

public class SupportDetailPresenter implements SupportDetailContract.Presenter {
    private SupportDetailContract.View view;
    private GetCommentsSubscriber getCommentsSubscriber;
    private GetSupportDetailSubscriber getSupportDetailSubscriber;

    /**
     * Nothing in this class changes these values, so every comment request asks for page 0 with
     * PAGE_SIZE_2 items.
     */
    private int pageIndex = 0;
    private int pageSize = PageSizeUtil.PAGE_SIZE_2;
    private GetComments getComments;        // 评论 UseCase

    public SupportDetailPresenter(SupportDetailContract.View view, GetComments getComments) {
        this.view = view;
        this.getComments = getComments;
    }

    @Override
    public void loadSupportDetail(String supportId) {
        // Each call replaces the stored subscriber, so stop only reaches the latest one.
        getSupportDetailSubscriber = new GetSupportDetailSubscriber();
        HttpMethods.getInstance().getTechSupportDetails(supportId).subscribe(getSupportDetailSubscriber);
    }


    @Override
    public void loadComments(String type, String itmId) {
        getCommentsSubscriber = new GetCommentsSubscriber();

        // Parameters are set on the shared GetComments instance before each execute.
        getComments.initParams(String.valueOf(pageIndex), String.valueOf(pageSize), type, itmId);
        getComments.execute().subscribe(getCommentsSubscriber);
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
        if (getCommentsSubscriber != null && !getCommentsSubscriber.isUnsubscribed()) {
            getCommentsSubscriber.unsubscribe();
            getCommentsSubscriber = null;
        }

        if (getSupportDetailSubscriber != null && !getSupportDetailSubscriber.isUnsubscribed()) {
            getSupportDetailSubscriber.unsubscribe();
            getSupportDetailSubscriber = null;
        }
    }

    @Override
    public void destory() {

    }


    /**
     * Prefixes a non-empty thumbnail path with the fixed media-server address so the view can load
     * it directly. Empty paths stay empty, and the view then shows its placeholder image.
     */
    private void dealImageUrl(TechSupportItem item) {
        if (!StringUtils.isEmpty(item.getThumbnailUrl())) {
            // 直接拼接固定的静态资源路径
            item.setThumbnailUrl("http://www.mall-media.example:8090/" + item.getThumbnailUrl());
        }
    }


    private class GetCommentsSubscriber extends DefaultSubscriber<List<CommentItem>> {

        @Override
        public void onCompleted() {
            getCommentsSubscriber = null;
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            view.showMessage(e.getMessage());
            getCommentsSubscriber = null;
        }

        @Override
        public void onNext(List<CommentItem> commentItems) {
            // A null list is ignored, so the comments already shown stay in place.
            if (commentItems != null) {
                view.renderComments(commentItems);
            }
        }
    }


    private class GetSupportDetailSubscriber extends DefaultSubscriber<TechSupportItem> {

        @Override
        public void onError(Throwable e) {
            view.showMessage(e.getMessage());
            view.showErrorView();
            getSupportDetailSubscriber = null;
        }

        @Override
        public void onCompleted() {
            getSupportDetailSubscriber = null;
        }

        @Override
        public void onNext(TechSupportItem supportItem) {
            if (supportItem != null) {
                // The comment request starts before renderSupport is called, and its results come
                // back through renderComments.
                dealImageUrl(supportItem);
                loadComments("3", supportItem.getId());
                view.renderSupport(supportItem);
            } else {
                view.showNoData();
            }
        }
    }
}
