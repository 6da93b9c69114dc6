package com.zenmelia.sgsbmall.view.main.cart;

import android.content.Context;

import com.zenmelia.malldomain.entity.OrderLineItem;
import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseView;

import java.util.List;

public interface CartContract {
    interface Presenter extends BasePresenter {

        /**
         * The consumerId passed here and to deleteProductFromCart goes unused: the server's cart is
         * the logged-in consumer's.
         */
        void loadProductFromCart(String consumerId);

        void updateProductFromCartServer(List<OrderLineItem> orderLineItemList);

        /**
         * This takes the lines to keep and the lines to delete as separate arguments.
         */
        void deleteProductFromCart(String consumerId, List<OrderLineItem> orderLineItemList, List<OrderLineItem> deleteLineItemList);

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
