/*
 * Defines what the payment screen and its presenter exchange. The presenter requests a prepayment
 * for an order with a chosen payment type, starts a wx payment from the prepayment result, and
 * queries payment status by order id and type. The view reports prepayment success, launches the
 * ali client payment and shows or hides progress.
 */
package com.zenmelia.sgsbmall.view.order.orderpay;

import android.app.Activity;
import android.content.Context;

import com.zenmelia.malldomain.entity.PrePayOrderResult;
import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseView;

public interface OrderPayContract {

    interface View extends BaseView<Presenter> {

        Activity getCurrentActivity();

        Context getApplicationContext();

        void prePaySuccess(PrePayOrderResult response);

        void aliClientPay(PrePayOrderResult response);

        void showProgress(boolean isShow, String msg, boolean finish);
    }

    interface Presenter extends BasePresenter {
        void prePaymentOrders(String orderType, String orderId, String paymentType, String totalFee, String orderNo, String version);

        void wxPay(PrePayOrderResult payOrderResult);

        void aliPayQuery(String orderId, String orderType);

        void wxPayQuery(String orderId, String orderType);
    }

}
