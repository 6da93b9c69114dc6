/*
 * Defines how the store screen and its presenter talk to each other. The view asks for data
 * through loadData. The presenter answers by moving the view between its loading, content, empty
 * and error states, and by handing it the banner, category and featured product lists.
 */
package com.zenmelia.sgsbmall.view.main.store;

import com.zenmelia.malldomain.entity.CommonBannerItem;
import com.zenmelia.malldomain.entity.GoodsItem;
import com.zenmelia.sgsbmall.adapter.CommonModuleItem;
import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseView;

import java.util.List;

public interface StoreContract {

    interface Presenter extends BasePresenter {
        /**
         * In StorePresenter, each call starts a new request and cancels any request still running.
         */
        void loadData();
    }

    interface View extends BaseView<Presenter> {
        /**
         * 显示内容
         */
        void showContent();

        /**
         * 显示正在加载
         */
        void loading();

        /**
         * 显示没有数据
         */
        void noData();

        /**
         * 显示未知错误
         */
        void unknownError();

        /**
         * 设置Banner
         *
         * @param datas
         */
        void renderBanner(List<CommonBannerItem> datas);

        /**
         * 设置分类
         *
         * @param datas
         */
        void renderClassifyItem(List<CommonModuleItem> datas);


        /**
         * 设置特色
         *
         * @param datas
         */
        void renderFeaturedProduct(List<GoodsItem> datas);
    }
}
