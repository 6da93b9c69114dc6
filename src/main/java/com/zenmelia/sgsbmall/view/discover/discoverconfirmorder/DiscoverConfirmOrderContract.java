/*
 * Couples the confirm-order screen with its presenter. The view asks for the detail, the default
 * address and order creation, and the presenter answers through the render, progress and
 * createOrderSuccess callbacks.
 */
package com.zenmelia.sgsbmall.view.discover.discoverconfirmorder;

import android.content.Context;

import com.zenmelia.malldomain.entity.DiscoverDetailItem;
import com.zenmelia.malldomain.entity.OrderConfirmItem;
import com.zenmelia.malldomain.entity.ShippingAddressItem;
import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseView;

public interface DiscoverConfirmOrderContract {
    interface Presenter extends BasePresenter {
        void loadDiscoverDetail(String id);

        void loadDefaultAddress();

        /**
         * The fragment sends the address id, its computed total, and a JSON array of
         * OrderSubmitItem.
         */
        void createOrder(String addressId,String totalFee,String ordersitemjson);
    }

    interface View extends BaseView<DiscoverConfirmOrderContract.Presenter> {
        void renderData(DiscoverDetailItem discoverDetailItem);

        void renderAddress(ShippingAddressItem item);

        void showProgress();

        void closeProgress();

        void createOrderSuccess(OrderConfirmItem orderConfirmItem);

        Context getApplicationContext();
    }
}
