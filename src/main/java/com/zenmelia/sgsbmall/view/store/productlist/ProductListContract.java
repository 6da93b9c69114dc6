package com.zenmelia.sgsbmall.view.store.productlist;

import com.zenmelia.malldomain.entity.GoodsItem;
import com.zenmelia.sgsbmall.adapter.SpinnerItem;
import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseView;

import java.util.List;

/**
 * Contract between the product list screen and its presenter.
 */
public interface ProductListContract {
    interface View extends BaseView<Presenter> {

        void renderSpinnerList(List<SpinnerItem> classifyList, List<SpinnerItem> subClassifyList);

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
         * orderBy and pageNo are passed as strings, so callers format the page number themselves.
         */
        void loadProducts(String classifyId, String subClassifyId, String keyword, String orderBy, String pageNo);

        void loadMoreProducts(String classifyId, String subClassifyId, String keyword, String orderBy, String pageNo);
    }
}
