/*
 * Defines the two sides of the publish-goods screen: the View renders parent and child category
 * lists, shows or hides progress and reports submit success or failure, while the Presenter loads
 * categories and saves or submits a GoodsItem.
 */
package com.zenmelia.sgsbmall.view.mine.publishgoods;

import android.content.Context;

import com.zenmelia.malldomain.entity.CategoryItem;
import com.zenmelia.malldomain.entity.GoodsItem;
import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseView;

import java.util.List;

public interface PublishGoodsContract {

    interface View extends BaseView<Presenter> {

        Context getApplicationContext();

        void renderParentCategory(List<CategoryItem> categoryItems);

        void renderChildCateroty(List<CategoryItem> categoryItems);

        void showProgress(boolean show, String msg);

        void submitSuccess();

        void sunmitFail(String msg);

    }

    interface Presenter extends BasePresenter {

        void loadCategory();

        void loadSubCategory(String categoryId);

        void saveProductInfo(GoodsItem goodsItem);

        void submitProductInfo(GoodsItem goodsItem);

    }
}
