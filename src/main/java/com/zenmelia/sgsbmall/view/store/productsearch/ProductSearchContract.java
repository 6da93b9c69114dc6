/*
 * Defines both sides of the product search screen. The presenter loads a first page or further
 * pages by keyword, store type, sort and store id. The view gets that first page, appended pages,
 * spinner options, and the finished, empty, error and end-of-data states.
 */
package com.zenmelia.sgsbmall.view.store.productsearch;

import com.zenmelia.malldomain.entity.GoodsItem;
import com.zenmelia.sgsbmall.adapter.SpinnerItem;
import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseView;

import java.util.List;

public interface ProductSearchContract {
    interface View extends BaseView<Presenter> {
        void renderProducts(List<GoodsItem> goodsItems);

        void renderMoreProducts(List<GoodsItem> goodsItems);

        void renderSpinnerList(List<SpinnerItem> productOrderList, List<SpinnerItem> productChannelList);

        void finishLoadMore();

        void noData();

        void unknownerror();
        void noMoreData();
    }

    interface Presenter extends BasePresenter {
        /**
         * Parameter order here differs from the product list contract, with storeId coming last.
         */
        void loadProducts(String queryKeyword, String storeType, String sortType, String storeId);

        void loadMoreProducts(String queryKeyword, String storeType, String sortType, String storeId);

        void loadSpinnerList();
    }
}
