/*
 * Defines the two sides of the store home screen. The presenter loads the store header and pages
 * of goods by store id and type. The view receives the results, or is told that the list is empty,
 * that no more pages remain, or that the load failed.
 */
package com.zenmelia.sgsbmall.view.store.storehome;

import com.zenmelia.malldomain.entity.GoodsItem;
import com.zenmelia.malldomain.entity.StoreItem;
import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseView;

import java.util.List;

public interface StoreHomeContract {

    interface View extends BaseView<Presenter> {

        void renderStore(StoreItem storeItem);

        void renderProducts(List<GoodsItem> goodsItems);

        void renderMoreProducts(List<GoodsItem> goodsItems);

        void noData();

        void noMoreData();

        void unknownerror();

    }

    interface Presenter extends BasePresenter {

        void loadStore(String businessId, String businessType);

        void loadProduct(String businessId, String businessType);

        void loadMoreProduct(String businessId, String businessType);

    }

}
