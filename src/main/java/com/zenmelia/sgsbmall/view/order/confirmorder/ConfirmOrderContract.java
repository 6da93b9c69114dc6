/*
 * Contract between the order-confirmation screen and its presenter. The presenter loads the
 * default address and the order lines and creates the order. The view renders the address and
 * lines, shows progress, and reacts to a created order.
 */
package com.zenmelia.sgsbmall.view.order.confirmorder;

import android.content.Context;

import com.zenmelia.malldomain.entity.OrderConfirmItem;
import com.zenmelia.malldomain.entity.OrderLineItem;
import com.zenmelia.malldomain.entity.ShippingAddressItem;
import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseView;

import java.util.List;

public interface ConfirmOrderContract {

    interface View extends BaseView<Presenter> {
        /**
         * 加载进度条
         */
        void showProgress(boolean show, String message, boolean isCancelable);

        /**
         * 上下文
         */
        Context getApplicationContext();

        /**
         * 渲染地址
         */
        void renderAddress(ShippingAddressItem shippingAddressItem);

        /**
         * 渲染购买商品列表
         */
        void renderOrderlines(List<OrderLineItem> datas);
        /**
         * 创建订单成功
         * @param orderConfirmItem
         */
        void createOrderSuccess(OrderConfirmItem orderConfirmItem);
    }

    interface Presenter extends BasePresenter {
        /**
         * 初始化加载地址
         */
        void loadDefaultAddress();

        /**
         * 加载订单内容
         */
        void loadOrderlines(String jsonOrder);

        /**
         * 创建订单
         */
        void createOrder(String  addressId, String totalFee, String ordersItemJson);
    }
}
