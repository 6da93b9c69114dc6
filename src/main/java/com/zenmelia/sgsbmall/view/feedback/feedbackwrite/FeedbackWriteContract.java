/*
 * Pairs the feedback presenter, which takes the typed text to save, with the view it drives:
 * progress shown and closed around the request, plus a success callback.
 */
package com.zenmelia.sgsbmall.view.feedback.feedbackwrite;

import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseView;

public interface FeedbackWriteContract {

    interface Presenter extends BasePresenter {
        void saveFeedBack(String feedback);
    }

    interface View extends BaseView<FeedbackWriteContract.Presenter> {
        void showProgress();

        void closeProgress();

        void saveSuccess();
    }
}
