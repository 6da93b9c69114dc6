/*
 * Defines the two sides of the store classroom screen. The presenter fetches products by store id
 * in pages. The view receives a first page, a further page, or one of three end states: empty,
 * error, or no more pages.
 */
package com.zenmelia.sgsbmall.view.classroom.listHome;

import com.zenmelia.malldomain.entity.StoreClassItem;
import com.zenmelia.malldomain.entity.StoreClassRoomItem;
import com.zenmelia.malldomain.entity.StoreItem;
import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseView;

import java.util.List;

public interface StoreClassRoomHomeContract {
    interface View extends BaseView<Presenter> {

        void renderStore(StoreItem storeItem);

        void renderProducts(List<StoreClassItem> datas);

        void renderMoreProducts(List<StoreClassItem> datas);

        void noData();

        void unknownerror();

        void noMoreData();

        void renderStoreDetail(StoreClassRoomItem storeItem);
    }

    interface Presenter extends BasePresenter {


        void loadProduct(String storeId);

        void loadMoreProduct(String storeId);
    }
}
