/*
 * Validates feedback text and submits it through the SaveFeedBack use case, reporting back to the
 * view with a progress dialog and messages. saveFeedBack creates a fresh subscriber each time and
 * keeps it in a field so stop can cancel the pending request. The subscriber clears that field
 * once it completes or fails.
 */
package com.zenmelia.sgsbmall.view.feedback.feedbackwrite;

import com.zenmelia.malldomain.entity.FeedBack;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.malldomain.interctor.SaveFeedBack;
import com.zenmelia.sgsbmall.util.SubscriberUtils;
import com.zenmelia.util.StringUtils;

public class FeedbackWritePresenter implements FeedbackWriteContract.Presenter {
    private FeedbackWriteContract.View view;
    private SaveFeedBack saveFeedBack;
    private SaveFeedBackSubscriber saveFeedBackSubscriber;

    public FeedbackWritePresenter(FeedbackWriteContract.View view, SaveFeedBack saveFeedBack) {
        this.view = view;
        this.saveFeedBack = saveFeedBack;
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        SubscriberUtils.unSubscribe(saveFeedBackSubscriber);
    }

    @Override
    public void destory() {

    }

    @Override
    public void saveFeedBack(String feedbackContent) {
        // Empty text never reaches the use case; the view just gets a message.
        if (StringUtils.isEmpty(feedbackContent)) {
            view.showMessage("反馈内容不能为空");
        } else {
            saveFeedBackSubscriber = new SaveFeedBackSubscriber();
            // Parameters are set on the use case before execute, since execute itself takes none.
            saveFeedBack.initParams(feedbackContent);
            // Progress opens before subscribing and is closed again in onNext or onError.
            view.showProgress();
            saveFeedBack.execute().subscribe(saveFeedBackSubscriber);
        }
    }

    private class SaveFeedBackSubscriber extends DefaultSubscriber<FeedBack> {

        @Override
        public void onCompleted() {
            saveFeedBackSubscriber = null;
        }

        @Override
        public void onError(Throwable e) {
            view.closeProgress();
            view.showMessage(e.getMessage());
            saveFeedBackSubscriber = null;
        }

        @Override
        public void onNext(FeedBack feedBack) {
            view.closeProgress();
            // A null result is treated as a failed save rather than an error, so the screen stays
            // open and the user can retry.
            if (feedBack != null) {
                view.showMessage("提交成功");
                view.saveSuccess();
            } else {
                view.showMessage("提交失败，请稍后重试");
            }
        }
    }
}
