/*
 * Defines how the tech-support detail screen is split. The presenter loads an article by an
 * identifier string and loads its comments by a type and an item id. The view gets the results
 * back through the render callbacks. It also has an error state and an empty state, and it gives
 * out an application context. A view gets its presenter through the BaseView setter.
 */
package com.zenmelia.sgsbmall.view.support.supportdetail;

import android.content.Context;

import com.zenmelia.malldomain.entity.CommentItem;
import com.zenmelia.malldomain.entity.TechSupportItem;
import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseView;

import java.util.List;

/**
 * @description 技术支持详情页契约类
 */

public interface SupportDetailContract {
    interface View extends BaseView<Presenter> {

        /// update UI

        /**
         * 设置评论
         *
         * @param datas
         */
        void renderComments(List<CommentItem> datas);


        /**
         * 设置技术支持详情
         *
         * @param techSupportItem
         */
        void renderSupport(TechSupportItem techSupportItem);


        /**
         * 显示失败
         */
        void showErrorView();

        /**
         * 无数据
         */
        void showNoData();

        /**
         * 获取 Application context
         *
         * @return
         */
        Context getApplicationContext();
    }


    interface Presenter extends BasePresenter {

        /**
         * 加载评论
         *
         * @param type
         * @param itmId
         */
        void loadComments(String type, String itmId);


        /**
         * 加载技术支持详情
         *
         * @param supportId
         */
        void loadSupportDetail(String supportId);


    }
}
