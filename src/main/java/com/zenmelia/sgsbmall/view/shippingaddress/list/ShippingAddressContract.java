/*
 * Contract between the shipping address list fragment and its presenter. The presenter exposes
 * loading, paging and per-item actions. The view exposes render callbacks and the state switches
 * the presenter drives: loading, empty, error, no more data and content.
 */
package com.zenmelia.sgsbmall.view.shippingaddress.list;

import com.zenmelia.malldomain.entity.ShippingAddressItem;
import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseView;

import java.util.List;

public interface ShippingAddressContract {

    interface Presenter extends BasePresenter {

        void loadShippingAddress();

        void loadMoreShippingAddress();

        void addShippingAddress(ShippingAddressItem shippingAddressItem);

        void editShippingAddress(ShippingAddressItem shippingAddressItem);

        void deleteShippingAddress(ShippingAddressItem shippingAddressItem);

        void setDefaultShippingAddress(ShippingAddressItem shippingAddressItem);
    }

    interface View extends BaseView<Presenter> {

        void renderShippingAddress(List<ShippingAddressItem> datas);

        /**
         * Used for pages after the first. renderShippingAddress, by contrast, replaces the whole
         * list after a full load.
         */
        void renderMoreShippingAddress(List<ShippingAddressItem> datas);
        
        void finishLoadMore();

        void loading();

        void noData();

        void unknownerror();

        void noMoreData();

        void showContent();

        void showProgress();

        void closeProgress();
    }

}
