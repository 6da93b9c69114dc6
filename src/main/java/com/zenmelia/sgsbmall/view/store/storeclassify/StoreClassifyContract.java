/*
 * Declares the contract between the category screen and its presenter: the presenter loads
 * top-level categories and the children of a chosen parent id, and the view switches between
 * loading, empty, error and content states.
 */
package com.zenmelia.sgsbmall.view.store.storeclassify;

import com.zenmelia.malldomain.entity.CategoryItem;
import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseView;

import java.util.List;

public interface StoreClassifyContract {

    interface Presenter extends BasePresenter {

        /**
         * 获取商品分类的一级标签
         */
        void loadCategorys();

        /**
         * 获取商品分类的二级标签
         */
        void loadCategorysChild(String id);

    }

    interface View extends BaseView<Presenter> {

        void loading();

        void noData();

        void unknownError();

        void renderCategory(List<CategoryItem> categoryItems);

        void renderCategoryChild(List<CategoryItem> categoryItems);

    }
}
