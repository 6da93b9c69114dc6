/*
 * Defines the two sides of the store search screen: the presenter loads the first page or the next
 * page for a keyword, and the view receives those pages or an error, empty or end-of-list signal.
 */
package com.zenmelia.sgsbmall.view.store.storesearch;

import com.zenmelia.malldomain.entity.StoreItem;
import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseView;

import java.util.List;

public interface ShopSearchContract {
    interface View extends BaseView<Presenter> {

        void renderLoadStores(List<StoreItem> datas);

        void renderLoadMoreStores(List<StoreItem> datas);

        void unknowerror();

        void noData();

        void noMoreData();

        void finishLoadMore();

    }

    interface Presenter extends BasePresenter {
        void loadStores(String keyword);

        void loadMoreStores(String keyword);

    }
}
