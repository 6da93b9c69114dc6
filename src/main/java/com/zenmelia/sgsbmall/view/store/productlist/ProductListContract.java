/*
 * Defines the two roles of the product list screen. The presenter loads the sort and channel
 * spinner options and pages of goods. The view renders them and reports empty, end-of-list or
 * error states.
 */
package com.zenmelia.sgsbmall.view.store.productlist;

import com.zenmelia.malldomain.entity.GoodsItem;
import com.zenmelia.sgsbmall.adapter.SpinnerItem;
import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseView;

import java.util.List;

public interface ProductListContract {
    interface View extends BaseView<Presenter> {

        void renderSpinnerList(List<SpinnerItem> productOrders, List<SpinnerItem> productChannels);

        void renderProducts(List<GoodsItem> products);

        void renderMoreProducts(List<GoodsItem> products);

        void unknownError();

        void noData();

        void noMoreData();

        void finishLoadMore();
    }

    interface Presenter extends BasePresenter {
        void loadSpinnerList();

        /**
         * All five are passed as strings. The presenter keeps the page number itself.
         */
        void loadProducts(String categoryId, String subCategoryId, String goodsName, String storeType, String sortType);

        /**
         * Takes the same five filters as loadProducts and fetches a further page.
         */
        void loadMoreProducts(String categoryId, String subCategoryId, String goodsName, String storeType, String sortType);
    }
}
