package com.zenmelia.sgsbmall.view.discover.discoverdedail;

import com.zenmelia.malldomain.entity.CommentItem;
import com.zenmelia.malldomain.entity.DiscoverDetailItem;
import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseView;

import java.util.List;

/**
 * Contract between the discover detail screen and its presenter. Ids and the comment type are
 * passed as strings.
 */
public interface DiscoverDetailContract {

    interface Presenter extends BasePresenter {

        void loadDiscoverDetail(String discoverId);

        void loadComments(String type, String itmId);

        void likeFind(String discoverId);

    }

    interface View extends BaseView<Presenter> {

        void renderDiscoverDetail(DiscoverDetailItem discoverDetailItem);

        void renderComments(List<CommentItem> commentItems);

        void showProgress();

        void likeSuccess();
        void closeProgress();
    }
}
