/*
 * Pairs the comment form with its presenter: the form hands its values to commitComment, and the
 * presenter answers through the progress and result callbacks.
 */
package com.zenmelia.sgsbmall.view.commentwrite;

import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseView;

public interface CommentWriteContract {

    interface View extends BaseView<Presenter> {

        void showProgress();

        void closeProgress();

        void commitSuccess();

        void commitFail();
    }

    interface Presenter extends BasePresenter{

        void commitComment(String type, String content, String starNum, String consumerId, String realtionId);
    }
}
