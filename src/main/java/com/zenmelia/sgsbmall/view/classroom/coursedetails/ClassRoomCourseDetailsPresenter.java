/*
 * Drives a course detail screen: it loads one course, shows it, and then fetches the first page of
 * comments for that course. It also sends a like request for an item. Each request gets a new
 * inner subscriber stored in a field. That subscriber reports results to the view and clears its
 * own field on completion, and stop() can unsubscribe whichever subscribers are still held.
 */
package com.zenmelia.sgsbmall.view.classroom.coursedetails;

import com.zenmelia.malldomain.entity.CommentItem;
import com.zenmelia.malldomain.entity.StoreClassItem;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.malldomain.interctor.GetClassRoomCourseDetails;
import com.zenmelia.malldomain.interctor.GetComments;
import com.zenmelia.malldomain.interctor.LikeCourse;
import com.zenmelia.sgsbmall.common.Constants;
import com.zenmelia.sgsbmall.util.SubscriberUtils;

import java.util.List;

public class ClassRoomCourseDetailsPresenter implements ClassRoomCourseDetailsContract.Presenter {

    private ClassRoomCourseDetailsContract.View view;
    private GetClassRoomCourseDetails mGetClassRoomCourseDetails;
    private GetComments getComments;
    private LikeCourse mLikeCourse;
    private GetStoreClassItemByIdSubscriber mGetStoreClassItemByIdSubscriber;
    private LikeUserWorkSubscriber likeUserWorkSubscriber;
    private GetCommentsSubscriber getCommentsSubscriber;

    private boolean isInit = false;
    /**
     * Set to true just before a like request is sent and reset to false when that request fails.
     * The like subscriber only reports success while it is true.
     */
    private boolean isLike = false;

    public ClassRoomCourseDetailsPresenter(ClassRoomCourseDetailsContract.View view, GetClassRoomCourseDetails getClassRoomCourseDetails, GetComments getComments, LikeCourse likeCourse) {
        this.view = view;
        mGetClassRoomCourseDetails = getClassRoomCourseDetails;
        this.getComments = getComments;
        mLikeCourse = likeCourse;
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
        // Releases the details, like and comments subscribers so that pending requests are
        // unsubscribed when the screen stops.
        SubscriberUtils.unSubscribe(mGetStoreClassItemByIdSubscriber);
        SubscriberUtils.unSubscribe(likeUserWorkSubscriber);
        SubscriberUtils.unSubscribe(getCommentsSubscriber);
    }

    @Override
    public void destory() {

    }

    @Override
    public void loadCourseDetails(String courseId) {
        view.showLoading();
        // A fresh subscriber replaces the field, so stop() always targets the latest details
        // request.
        mGetStoreClassItemByIdSubscriber = new GetStoreClassItemByIdSubscriber();
        mGetClassRoomCourseDetails.initParams(courseId).execute().subscribe(mGetStoreClassItemByIdSubscriber);
    }

    @Override
    public void like(String itemId) {
        isLike = true;
        likeUserWorkSubscriber = new LikeUserWorkSubscriber();
        // All like arguments are passed as strings, including the boolean, which is converted with
        // String.valueOf.
        mLikeCourse.initParams(itemId, String.valueOf(true), "2");
        view.showProgress();
        mLikeCourse.execute().subscribe(likeUserWorkSubscriber);
    }

    @Override
    public void unlike(String itemId) {

    }

    @Override
    public void loadComments(String type, String itmId) {
        getCommentsSubscriber = new GetCommentsSubscriber();
        // The offset is always 0 and the page size comes from Constants, so this fetches only the
        // first page of comments.
        getComments.initParams(String.valueOf(0), String.valueOf(Constants.PAGE_SIZE), type, itmId);
        getComments.execute().subscribe(getCommentsSubscriber);
    }

    /**
     * Hands a non-null comment list to the view and skips a null one. It clears its field after
     * completing or failing.
     */
    private class GetCommentsSubscriber extends DefaultSubscriber<List<CommentItem>> {

        @Override
        public void onCompleted() {
            getCommentsSubscriber = null;
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            getCommentsSubscriber = null;
        }

        @Override
        public void onNext(List<CommentItem> commentItems) {
            if (commentItems != null) {
                view.renderComments(commentItems);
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
            // The progress indicator opened in like() is closed before success is reported.
            view.closeProgress();
            if (isLike) {
                view.likeSuccess();
            }
        }

        @Override
        public void onError(Throwable e) {
            // The progress indicator is closed and the error message is shown, which keeps the
            // view from staying in its progress state.
            view.closeProgress();
            view.showMessage(e.getMessage());
            isLike = false;
        }
    }

    private class GetStoreClassItemByIdSubscriber extends DefaultSubscriber<StoreClassItem> {

        @Override
        public void onCompleted() {
            mGetStoreClassItemByIdSubscriber = null;
        }

        @Override
        public void onNext(StoreClassItem storeClassItem) {
            view.showContent();
            view.showCourseDetails(storeClassItem);
            // Comments load only after the course details arrive, using type "4" and the id of the
            // returned course.
            loadComments("4", storeClassItem.getId());
        }

        @Override
        public void onError(Throwable e) {
            // The view switches to its error state and also receives the failure message.
            view.showError();
            e.printStackTrace();
            view.showLoadCourseFail(e.getMessage());
            mGetStoreClassItemByIdSubscriber = null;
        }
    }
}
