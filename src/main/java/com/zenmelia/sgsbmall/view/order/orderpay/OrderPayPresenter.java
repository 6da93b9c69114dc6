/*
 * Connects the payment view to the domain use cases. prePaymentOrders runs PaymentOrders with
 * progress shown and passes a non-null PrePayOrderResult back through view.prePaySuccess. wxPay
 * turns that result into a WeChat PayReq and sends it. Subscribers are kept in fields so that stop
 * can unsubscribe pending requests.
 */
package com.zenmelia.sgsbmall.view.order.orderpay;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenmelia.malldomain.entity.PrePayOrderResult;
import com.zenmelia.malldomain.entity.WxPreOrder;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.malldomain.interctor.PaymentOrders;
import com.zenmelia.malldomain.interctor.WxPlaceOrder;
import com.zenmelia.sgsbmall.util.SubscriberUtils;

/**
 * @Description :订单支付
 */
public class OrderPayPresenter implements OrderPayContract.Presenter {
    private OrderPayContract.View view;
    private PaymentOrders paymentOrders;
    private PaymentOrdersSubscriber paymentOrdersSubscriber;
    private WxPlaceOrder wxPlaceOrder;
    private WxPlaceOrderSubscriber wxPlaceOrderSubscriber;

    public OrderPayPresenter(OrderPayContract.View view, PaymentOrders paymentOrders, WxPlaceOrder wxPlaceOrder) {
        this.view = view;
        this.paymentOrders = paymentOrders;
        this.wxPlaceOrder = wxPlaceOrder;
    }

    @Override
    public void prePaymentOrders(String orderType, String orderId, String orderNo,String totalFee, String patmentMethod,String clientIp) {
        // Progress is hidden again in the subscriber's onCompleted or onError.
        view.showProgress(true, "正在支付", true);
        // Each call unsubscribes the previous request before creating a new subscriber, so
        // stop() only has the latest one to unsubscribe.
        SubscriberUtils.unSubscribe(paymentOrdersSubscriber);
        paymentOrdersSubscriber = new PaymentOrdersSubscriber();
        paymentOrders.initParams(orderType, orderId, orderNo,totalFee, patmentMethod,clientIp);
        paymentOrders.execute().subscribe(paymentOrdersSubscriber);
    }

    @Override
    public void start() {

    }

    @Override
    public void wxPay(PrePayOrderResult prePayOrderResult) {
        // This only launches the WeChat request; nothing here waits for or reports the payment
        // result.
        IWXAPI api = WXAPIFactory.createWXAPI(view.getCurrentActivity(), "YOUR_WX_APP_ID");
        PayReq payReq = new PayReq();
        // Each PayReq field is copied from the matching WeChat field of the prepay result.
        payReq.appId = prePayOrderResult.getWxAppid();
        payReq.partnerId = prePayOrderResult.getWxPartnerid();
        payReq.prepayId = prePayOrderResult.getWxPrepayid();
        payReq.packageValue = prePayOrderResult.getWxPackage_();
        payReq.nonceStr = prePayOrderResult.getWxNoncestr();
        payReq.timeStamp = prePayOrderResult.getTimestamp();
        payReq.sign = prePayOrderResult.getWxSign();
        api.sendReq(payReq);
    }

    @Override
    @Deprecated
    public void wxPayQuery(String consumerId, String ordersId) {

    }

    @Deprecated
    @Override
    public void aliPayQuery(String consumerId, String ordersId) {

    }

    @Override
    public void stop() {
        // Cancels any pending prepay request so its callbacks do not reach the view after stop.
        SubscriberUtils.unSubscribe(paymentOrdersSubscriber);
        SubscriberUtils.unSubscribe(wxPlaceOrderSubscriber);
    }

    @Override
    public void destory() {

    }

    private class PaymentOrdersSubscriber extends DefaultSubscriber<PrePayOrderResult> {
        @Override
        public void onCompleted() {
            view.showProgress(false, "正在支付", true);
            // Cleared only if it is still the current subscriber, so a superseded request that
            // ends late does not drop the newer request's reference.
            if (paymentOrdersSubscriber == this) {
                paymentOrdersSubscriber = null;
            }

        }

        @Override
        public void onError(Throwable e) {
            view.showProgress(false, "正在支付", true);
            e.printStackTrace();
            view.showMessage(e.getMessage());
            if (paymentOrdersSubscriber == this) {
                paymentOrdersSubscriber = null;
            }
        }

        @Override
        public void onNext(PrePayOrderResult prePayOrderResult) {
            // A null result is reported as a failure instead of reaching prePaySuccess.
            if (prePayOrderResult != null) {
                view.prePaySuccess(prePayOrderResult);
            } else {
                view.showMessage("支付失败,请重新尝试进行支付");
            }
        }
    }

    private class WxPlaceOrderSubscriber extends DefaultSubscriber<WxPreOrder> {
        @Override
        public void onCompleted() {
            wxPlaceOrderSubscriber = null;
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            view.showMessage(e.getMessage());
            wxPlaceOrderSubscriber = null;
        }

        @Override
        public void onNext(WxPreOrder wxPreOrder) {
            // A non-null order is accepted with no further action here.
            if (wxPreOrder == null) {
                view.showMessage("支付失败，请稍后重试");
            }
        }
    }
}
