/*
 * Defines both sides of the work-detail screen. The presenter takes like, follow, comment-loading
 * and detail-loading requests by id. The view receives progress, follow and like outcomes, comment
 * lists and a refreshed item through callbacks.
 */
package com.zenmelia.sgsbmall.view.stitchfans.workdetail;

import com.zenmelia.malldomain.entity.CommentItem;
import com.zenmelia.malldomain.entity.ShowCircleItem;
import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseView;

import java.util.List;

public interface WorkDetailContract {
    interface View extends BaseView<Presenter> {
        void showProgress();
        void closeProgress();
        void followSuccess();
        void unFollowSuccess();
        void likeSuccess();
        void unLikeSuccess();
        void renderComments(List<CommentItem> datas);

        void update(ShowCircleItem showCircleItem);

    }

    interface Presenter extends BasePresenter {
        void like(String showCircleItemId);
        void unlike(String showCircleItemId);
        /**
         * typeId selects the kind of target. WorkDetailFragment passes "2" for a show-circle work.
         */
        void loadComments(String typeId,String id);
        void follow(String showCircleItemUserId);
        void unFollow(String showCircleItemUserId);

        void loadDetails(String showCircleItemId);


    }
}
