/*
 * The contract for the course detail screen. The View shows loading states, course data, like
 * results and comments, and the Presenter loads the course, likes and unlikes it, and fetches its
 * comments.
 */
package com.zenmelia.sgsbmall.view.classroom.coursedetails;

import com.zenmelia.malldomain.entity.CommentItem;
import com.zenmelia.malldomain.entity.StoreClassItem;
import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseView;

import java.util.List;

public interface ClassRoomCourseDetailsContract {

    interface View extends BaseView<Presenter> {

        void showProgress();

        void closeProgress();

        void showCourseDetails(StoreClassItem storeClassItem);

        void showLoadCourseFail(String msg);

        void likeSuccess();

        void renderComments(List<CommentItem> CommentItems);

        void showError();

        void showLoading();

        void showContent();

    }

    interface Presenter extends BasePresenter {

        void loadCourseDetails(String CourseId);

        void like(String CourseId);

        void unlike(String CourseId);

        /**
         * The fragment passes "4" as modType together with the course id when it reloads comments
         * after returning from a comment screen.
         */
        void loadComments(String modType,String InfoId);

    }
}
