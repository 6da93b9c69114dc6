package com.zenmelia.sgsbmall.view.main.cart;

import android.content.Context;

import com.zenmelia.malldomain.entity.OrderLineItem;
import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseView;

import java.util.List;

public interface CartContract {
    interface Presenter extends BasePresenter {

        /**
         * The cart is looked up by the imei string passed in, both for loading and for deleting.
         */
        void loadProductFromCart(String imei);

        void updateProductFromCartServer(List<OrderLineItem> orderLineItemList);

        /**
         * This takes the items to delete and the full current list as separate arguments.
         */
        void deleteProductFromCart(String imei, List<OrderLineItem> deleteLineItemList, List<OrderLineItem> orderLineItemList);

        void updateProductCart();

    }

    interface View extends BaseView<Presenter> {

        void loading();

        void unknownError();

        void showEmptyView();

        void showContentView();

        void refreshOrderLines(List<OrderLineItem> orderLineItemList);

        void updateSuccess();

        void showProgress();

        void closeProgress();

        Context getApplicationContext();

    }
}
