/*
 * Drives a work-detail screen: it loads a show-circle item by id, hands it to the view, then loads
 * that item's comments, and it sends follow, unfollow, like and unlike requests. Each request
 * creates a fresh subscriber and stores it in a field, and that subscriber's onCompleted clears
 * the field, so destory only cancels the requests still pending. The follow and isLike flags
 * record which action was requested, so one subscriber class can serve both directions and report
 * the right result to the view.
 */
package com.zenmelia.sgsbmall.view.stitchfans.workdetail;

import com.zenmelia.malldata.net.HttpMethods;
import com.zenmelia.malldomain.entity.CommentItem;
import com.zenmelia.malldomain.entity.ShowCircleItem;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.malldomain.interctor.FollowUserWork;
import com.zenmelia.malldomain.interctor.GetComments;
import com.zenmelia.malldomain.interctor.LikeUserWork;
import com.zenmelia.sgsbmall.util.SubscriberUtils;

import java.util.List;

public class WorkDetailPresenter implements WorkDetailContract.Presenter{

    private WorkDetailContract.View view;

    private FollowUserWorkSubscriber followUserWorkSubscriber;

    private LikeUserWorkSubscriber likeUserWorkSubscriber;

    private GetCommentsSubscriber getCommentsSubscriber;

    private WorkDetailsSubscriber mWorkDetailsSubscriber;

    private LikeUserWork likeUserWork;

    private FollowUserWork followUserWork;

    private GetComments getComments;

    /**
     * Sent with every comment request. Nothing here changes pageIndex, so loadComments always asks
     * for page 0 with 20 items.
     */
    private int pageIndex = 0;
    private int pageSize = 20;

    /**
     * True while a follow is in flight and false for an unfollow. FollowUserWorkSubscriber.onNext
     * reads it to choose the view callback, and onError inverts it.
     */
    private boolean follow = false;

    /**
     * Set by like and unlike before the request is sent. LikeUserWorkSubscriber.onNext reports
     * likeSuccess only while it is true.
     */
    private boolean isLike = false;


    public WorkDetailPresenter( WorkDetailContract.View view,
                                FollowUserWork followUserWork,
                                LikeUserWork likeUserWork,
                                GetComments getComments){
        this.view = view;

        this.followUserWork = followUserWork;
        this.likeUserWork = likeUserWork;
        this.getComments = getComments;
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    /**
     * Cancels the follow, like, details and comment requests so their callbacks no longer reach the view.
     */
    @Override
    public void destory() {
        SubscriberUtils.unSubscribe(mWorkDetailsSubscriber);
        SubscriberUtils.unSubscribe(followUserWorkSubscriber);
        SubscriberUtils.unSubscribe(likeUserWorkSubscriber);
        SubscriberUtils.unSubscribe(getCommentsSubscriber);
    }

    @Override
    public void follow(String userId) {
        // Set before the request starts, because the subscriber reads it later to tell a follow
        // result from an unfollow result.
        follow = true;
        followUserWorkSubscriber = new FollowUserWorkSubscriber();
        // The follow direction goes to the use case as the string "true"; unFollow passes "false".
        followUserWork.initParams(userId, String.valueOf(true));
        // FollowUserWorkSubscriber closes this progress indicator in both onNext and onError.
        view.showProgress();
        followUserWork.execute().subscribe(followUserWorkSubscriber);
    }

    @Override
    public void unFollow(String userId) {
        follow = false;
        followUserWorkSubscriber = new FollowUserWorkSubscriber();
        followUserWork.initParams(userId, String.valueOf(false));
        followUserWork.execute().subscribe(followUserWorkSubscriber);
    }

    @Override
    public void like(String itemId) {
        isLike = true;
        likeUserWorkSubscriber = new LikeUserWorkSubscriber();
        likeUserWork.initParams(itemId, "1");
        view.showProgress();
        likeUserWork.execute().subscribe(likeUserWorkSubscriber);
    }

    @Override
    public void unlike(String itemId) {
        isLike = false;
        likeUserWorkSubscriber = new LikeUserWorkSubscriber();
        likeUserWork.initParams(itemId, "1");
        likeUserWork.execute().subscribe(likeUserWorkSubscriber);
    }

    @Override
    public void loadComments(String type,String itmId) {
        getCommentsSubscriber = new GetCommentsSubscriber();
        getComments.initParams(String.valueOf(pageIndex), String.valueOf(pageSize),type,itmId);
        getComments.execute().subscribe(getCommentsSubscriber);
    }

    @Override
    public void loadDetails(String tid) {
        // Goes straight to the HttpMethods singleton instead of a use case. The subscriber's
        // onNext then starts the comment load, so comments are always requested after the details
        // arrive.
        mWorkDetailsSubscriber = new WorkDetailsSubscriber();
        HttpMethods.getInstance().findShowCircleById(tid).subscribe(mWorkDetailsSubscriber);
    }

    private class FollowUserWorkSubscriber extends DefaultSubscriber<Object>{

        @Override
        public void onCompleted() {
            followUserWorkSubscriber = null;
        }

        @Override
        public void onNext(Object o) {
            view.closeProgress();
            if (follow) {
                view.followSuccess();
            } else {
                view.unFollowSuccess();
            }
        }

        @Override
        public void onError(Throwable e) {
            view.closeProgress();
            e.printStackTrace();
            view.showMessage(e.getMessage());
            followUserWorkSubscriber = null;
            // Flips the flag back. For example, a failed follow() leaves it false and a failed
            // unFollow() leaves it true.
            follow = !follow;
        }
    }


    private class LikeUserWorkSubscriber extends DefaultSubscriber<Object>{

        @Override
        public void onCompleted() {
            likeUserWorkSubscriber = null;
        }

        @Override
        public void onNext(Object o) {
            view.closeProgress();
            // Only a like gets a success callback. After an unlike, onNext only closes the
            // progress indicator.
            if (isLike) {
                view.likeSuccess();
            }
        }

        @Override
        public void onError(Throwable e) {
            view.closeProgress();
            e.printStackTrace();
            view.showMessage(e.getMessage());
        }
    }

    private class GetCommentsSubscriber extends DefaultSubscriber<List<CommentItem>>{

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
        public void onNext(List<CommentItem> comments) {
            // A null list is ignored. An empty list is still passed on to renderComments.
            if (comments != null) {
                view.renderComments(comments);
            }
        }
    }


    private class WorkDetailsSubscriber extends DefaultSubscriber<ShowCircleItem>{

        @Override
        public void onCompleted() {
            mWorkDetailsSubscriber = null;
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            mWorkDetailsSubscriber = null;
        }

        @Override
        public void onNext(ShowCircleItem showCircleItem) {
            view.update(showCircleItem);
            // Comments for this item are requested with type "2" and the item's own id, so
            // showCircleItem must not be null here.
            loadComments("2",showCircleItem.getId());
        }
    }


}
