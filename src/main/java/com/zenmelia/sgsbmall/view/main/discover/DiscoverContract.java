/*
 * Defines the two halves of the discover screen. The Presenter loads the first page, later pages
 * and likes. The View receives results, end-of-list, empty and error states through callbacks,
 * plus progress and message calls.
 */
package com.zenmelia.sgsbmall.view.main.discover;

import com.zenmelia.malldomain.entity.DiscoverItem;
import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseView;

import java.util.List;

public interface DiscoverContract {
    interface View extends BaseView<Presenter> {

        void showProgress();
        void closeProgress();

        /**
         * 渲染数据
         *
         * @param datas
         */
        void renderDatas(List<DiscoverItem> datas);

        /**
         * 设置底部刷新
         *
         * @param datas
         */
        void loadMoreDatas(List<DiscoverItem> datas);

        /**
         * 点赞成功
         */
        void likeSuccess();

        /**
         * 没有更多数据
         */
        void noMoreData();

        /**
         * 没有数据
         */
        void noData();

        /**
         * Ends a pending load-more without adding rows. The presenter calls it when a later page
         * fails or comes back null.
         */
        void finishLoadMore();

        /**
         * 出错
         */
        void unknownError();
    }

    interface Presenter extends BasePresenter {
        /**
         * 发现列表
         *
         * @param keyword
         */
        void loadDiscoverList(String keyword);

        /**
         * 底部刷新
         *
         * @param keyword
         */
        void loadMoreDiscover(String keyword);

        /**
         * 点赞
         *
         * @param itemId
         */
        void likeFind(String itemId);
    }
}
