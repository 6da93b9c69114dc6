/*
 * Loads comments page by page and posts replies for the reply screen. loadData resets pageIndex to
 * 0 and loadMoreData advances it before each request. The subscribers read pageIndex to tell
 * first-page results from appended ones, and they step it back when a later page fails or returns
 * null. Each request keeps its subscriber in a field so stop can unsubscribe it; the field is
 * cleared on completion or error.
 */
package com.zenmelia.sgsbmall.view.stitchfans.commentreply;

import com.zenmelia.malldomain.entity.CommentItem;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.malldomain.interctor.GetComments;
import com.zenmelia.malldomain.interctor.ReplyComment;
import com.zenmelia.sgsbmall.util.PageSizeUtil;
import com.zenmelia.sgsbmall.util.SubscriberUtils;
import com.zenmelia.util.StringUtils;

import java.util.List;

public class CommentReplyPresenter implements CommentReplyContract.Presenter {


    private GetComments getComments;
    private ReplyComment replyComment;
    private CommentReplyContract.View view;

    /**
     * Zero-based page number sent as a string; 0 marks the first page throughout the subscribers.
     */
    private int pageIndex = 0;
    private int pageSize = PageSizeUtil.PAGE_SIZE_20;

    private GetCommentsSubscriber getCommentsSubscriber;
    private ReplyCommentSubscriber replyCommentSubscriber;

    private boolean init = false;

    public CommentReplyPresenter(CommentReplyContract.View view,
                                 GetComments getComments,
                                 ReplyComment replyComment) {

        this.view = view;
        this.getComments = getComments;
        this.replyComment = replyComment;
    }

    @Override
    public void start() {

    }


    @Override
    public void stop() {
        SubscriberUtils.unSubscribe(getCommentsSubscriber);
        SubscriberUtils.unSubscribe(replyCommentSubscriber);
    }

    @Override
    public void destory() {

    }

    @Override
    public void loadData(String commentType, String id) {
        pageIndex = 0;
        getCommentsSubscriber = new GetCommentsSubscriber();
        getComments.initParams(String.valueOf(pageIndex), String.valueOf(pageSize), commentType, id);
        getComments.execute().subscribe(getCommentsSubscriber);
    }

    @Override
    public void loadMoreData(String commentType, String id) {
        // Incremented before the request so a failed or null page can be undone with --pageIndex
        // in the subscriber.
        ++pageIndex;
        getCommentsSubscriber = new GetCommentsSubscriber();
        getComments.initParams(String.valueOf(pageIndex), String.valueOf(pageSize), commentType, id);
        getComments.execute().subscribe(getCommentsSubscriber);
    }

    @Override
    public void replyComment(String commentId, String replyContent, String consumerId) {
        // Empty replies are rejected before any request is made or progress dialog is shown.
        if (StringUtils.isEmpty(replyContent)) {
            view.showMessage("回复内容不能为空");
            return;
        }

        replyCommentSubscriber = new ReplyCommentSubscriber();
        replyComment.initParams(commentId, replyContent, consumerId);
        // Both subscriber callbacks close this dialog, on success and on error.
        view.showProgress();
        replyComment.execute().subscribe(replyCommentSubscriber);
    }


    private class GetCommentsSubscriber extends DefaultSubscriber<List<CommentItem>> {

        @Override
        public void onCompleted() {
            getCommentsSubscriber = null;
        }

        @Override
        public void onError(Throwable e) {
            view.showMessage(e.getMessage());
            // A failed first page shows the error view; a failed later page rolls pageIndex back
            // so the next load-more asks for the same page again.
            if (pageIndex == 0) {
                view.unknownError();
            } else {
                --pageIndex;
                view.finishLoadMore();
            }
            getCommentsSubscriber = null;
        }

        @Override
        public void onNext(List<CommentItem> commentItems) {
            // Null on the first page counts as empty, while null on a later page is treated like a
            // failure below.
            if (commentItems == null && pageIndex == 0) {
                view.noData();
            } else {
                if (pageIndex == 0) {
                    if (commentItems == null || commentItems.size() == 0) {

                        view.noData();
                        return;
                    } else {
                        view.renderData(commentItems);
                    }
                } else {
                    if (commentItems != null) {
                        view.renderMoreData(commentItems);
                    } else {
                        --pageIndex;
                        view.finishLoadMore();
                    }
                }

                // A page shorter than pageSize means the end was reached. Example with a page size
                // of 20: 20 items leave remainder 0 and load-more stays on, 13 items leave 13 and
                // load-more turns off, and an empty later page also turns it off. An empty first
                // page returned earlier, so this check never runs for it.
                if (commentItems != null && (commentItems.size() % pageSize != 0 || commentItems.size() == 0)) {
                    view.noMoreData();
                }
            }
        }
    }


    private class ReplyCommentSubscriber extends DefaultSubscriber<CommentItem> {

        @Override
        public void onCompleted() {
            replyCommentSubscriber = null;
        }

        @Override
        public void onError(Throwable e) {
            view.closeProgress();
            view.showMessage(e.getMessage());
            replyCommentSubscriber = null;
        }

        @Override
        public void onNext(CommentItem commentItem) {
            view.closeProgress();
            // A null item still closes the dialog but changes no row.
            if (commentItem != null) {
                view.replySuccess(commentItem);
            }
        }
    }
}
