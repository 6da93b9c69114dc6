/*
 * Defines the contract between the goods list screen and its presenter. The presenter loads a
 * first page or further pages of goods for a business id, status and business type, and it changes
 * a release's shelf status. The view reports results back through list rendering, empty, error and
 * no-more-data callbacks.
 */
package com.zenmelia.sgsbmall.view.mine.merchantmanager;

import android.content.Context;

import com.zenmelia.malldomain.entity.GoodsItem;
import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseView;

import java.util.List;

public interface GoodsContract {

    interface View extends BaseView<Presenter> {

        Context getApplicationContext();

        void showProgress();

        void closeProgress();

        /***
         * 展示商品列表
         */
        void renderGoods(List<GoodsItem> datas);

        /***
         * 展示商品更多列表
         */
        void renderMoreGoods(List<GoodsItem> datas);


        /***
         * 没有更多的数据
         */
        void noMoreData();

        void putawaySuccess();

        void soldoutSuccess();

        void finishLoadMore();

        void noData();

        void showErrorView();

        void showContentView();

        void unknownError();
    }

    interface Presenter extends BasePresenter {

        /***
         * 查询商品
         */
        void loadGoods(String businessId, String status, String businessType);

        /***
         * 加载更多商品
         */
        void loadMoreGoods(String businessId, String status, String businessType);

        void putaway(String releaseId);

        /**
         * The fragment passes either one release id or several joined by commas.
         */
        void soldout(String releaseId);
    }
}
