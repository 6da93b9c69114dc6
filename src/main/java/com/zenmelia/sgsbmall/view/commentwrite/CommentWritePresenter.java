/*
 * Checks the comment content, then runs the SubmitComment use case and relays its outcome to the
 * view. commitComment configures the use case with initParams before execute. The subscriber lives
 * in a field shared by stop, destory and the subscriber's own callbacks, and those callbacks clear
 * it once the call ends.
 */
package com.zenmelia.sgsbmall.view.commentwrite;

import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.malldomain.interctor.SubmitComment;
import com.zenmelia.util.StringUtils;

public class CommentWritePresenter implements CommentWriteContract.Presenter {

    private CommentWriteContract.View view;

    private SubmitComment submitComment;
    private SubmitCommentSubscriber submitCommentSubscriber;

    public CommentWritePresenter(CommentWriteContract.View view, SubmitComment submitComment) {
        this.view = view;
        this.submitComment = submitComment;
    }

    @Override
    public void start() {

    }

    @Override
    public void commitComment(String type, String content, String starNum, String consumerId, String realtionId) {
        // Empty content only produces a message: nothing is submitted and no progress is shown.
        if (StringUtils.isEmpty(content)) {
            view.showMessage("输入内容为空");
        } else {
            // Each submit replaces the subscriber field. initParams must come first because
            // execute takes no arguments.
            submitCommentSubscriber = new SubmitCommentSubscriber();
            submitComment.initParams(type, content, starNum, consumerId, realtionId);

            view.showProgress();
            submitComment.execute().subscribe(submitCommentSubscriber);

        }
    }

    @Override
    public void stop() {
        if (null != submitCommentSubscriber
                && submitCommentSubscriber.isUnsubscribed()) {
            submitCommentSubscriber.unsubscribe();
            submitCommentSubscriber = null;
        }
    }

    @Override
    public void destory() {
        if (null != submitCommentSubscriber
                && !submitCommentSubscriber.isUnsubscribed()) {
            submitCommentSubscriber.unsubscribe();
            submitCommentSubscriber = null;
        }
    }

    private class SubmitCommentSubscriber extends DefaultSubscriber<Object> {

        @Override
        public void onCompleted() {
            view.closeProgress();
            submitCommentSubscriber = null;
        }

        @Override
        public void onNext(Object object) {
            // A non-null result counts as success and closes the screen, while null goes to
            // commitFail.
            if (object != null)
                view.commitSuccess();
            else
                view.commitFail();
        }

        @Override
        public void onError(Throwable e) {
            // On failure the dialog is closed and the exception's message is shown to the user.
            view.closeProgress();
            view.showMessage(e.getMessage());
            submitCommentSubscriber = null;
        }
    }
}
