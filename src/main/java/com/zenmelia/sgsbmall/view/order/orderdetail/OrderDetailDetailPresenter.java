/*
 * Drives the order detail screen. It loads a sub-order through the GetSubOrderDetailById use case
 * and fills in derived totals before rendering. It confirms receipt through HttpMethods behind a
 * progress dialog. It runs countdown timers for the payment and receive-confirmation deadlines.
 * Both countdowns share mCountDownTimer, so starting one replaces the reference to the other;
 * cancelComputePayTime and stop cancel only whichever started last. stop also unsubscribes both
 * requests.
 */
package com.zenmelia.sgsbmall.view.order.orderdetail;

import android.os.CountDownTimer;

import com.zenmelia.malldata.net.HttpMethods;
import com.zenmelia.malldomain.entity.SubOrderDetail;
import com.zenmelia.malldomain.entity.SubOrderDetailItem;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.malldomain.interctor.GetSubOrderDetailById;
import com.zenmelia.sgsbmall.util.SubscriberUtils;
import com.zenmelia.sgsbmall.util.TimeTransUtil;
import com.zenmelia.util.CalculateUtils;

public class OrderDetailDetailPresenter implements OrderDetailDetailContract.Presenter {

    private GetOrderDetailSubscriber getOrderDetailSubscriber;
    private OrderDetailDetailContract.View view;
    private CountDownTimer mCountDownTimer;
    private ReceiveOrderSubscriber receiveOrderSubscriber;
    private GetSubOrderDetailById getSubOrderDetailById;

    public OrderDetailDetailPresenter(OrderDetailDetailContract.View view,GetSubOrderDetailById getSubOrderDetailById) {
        this.view = view;
        this.getSubOrderDetailById=getSubOrderDetailById;
    }

    @Override
    public void loadSubOrderDetail(String subOrderId) {
        view.loading();
        getOrderDetailSubscriber = new GetOrderDetailSubscriber();
        // initParams has to come before execute, because the use case takes the id from what was
        // stored here.
        getSubOrderDetailById.initParams(subOrderId);
        getSubOrderDetailById.execute().subscribe(getOrderDetailSubscriber);
    }



    @Override
    public void receiveOrder(String subOrderId) {
        receiveOrderSubscriber = new ReceiveOrderSubscriber();
        // The dialog is closed in ReceiveOrderSubscriber's onNext or onError; onCompleted does not
        // close it.
        view.showCircleProgressDialog();
        HttpMethods.getInstance().receiveGoods(subOrderId).subscribe(receiveOrderSubscriber);

    }

    @Override
    public void returnOrder(String subOrderId) {

    }

    @Override
    public void computePayTime(long remainTime) {
        // The pay countdown ticks once a minute. With 90 minutes left, onTick reports about 90
        // minutes at the start, then about 89 a minute later, and so on. With under a minute left
        // no tick arrives, and only onFinish runs.
        mCountDownTimer=new CountDownTimer(remainTime,1000*60) {
            @Override
            public void onTick(long millisUntilFinished) {
                view.setRemainPaytime(TimeTransUtil.getTransTime(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                // When the pay countdown reaches zero, the view is told the payment time is over
                // rather than given a final remaining time.
                view.payTimeExpire();
                mCountDownTimer.cancel();
            }
        }.start();
    }

    @Override
    public void computeConfirmReceiveTime(long remainTime) {
        // 1000*60*60 is 3,600,000 ms, so the receive countdown ticks hourly. With under an hour left
        // no tick arrives, and onFinish writes 0天0时.
        mCountDownTimer = new CountDownTimer(remainTime, 1000*60*60) {
            @Override
            public void onTick(long millisUntilFinished) {
                view.setRemainConfirmReceiveTime(TimeTransUtil.getTransTimeDay(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                view.setRemainConfirmReceiveTime("0天0时");
                mCountDownTimer.cancel();
            }
        }.start();
    }

    @Override
    public void cancelComputePayTime() {
        // Null until a countdown has been started. Only the timer started last is cancelled.
        if(mCountDownTimer!=null){
            mCountDownTimer.cancel();
        }
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
        // Both subscriber fields may already be null here, because the subscribers clear them on
        // completion or error.
        SubscriberUtils.unSubscribe(getOrderDetailSubscriber);
        SubscriberUtils.unSubscribe(receiveOrderSubscriber);
        if(mCountDownTimer!=null){
            mCountDownTimer.cancel();
        }
    }

    @Override
    public void destory() {

    }

    private class GetOrderDetailSubscriber extends DefaultSubscriber<SubOrderDetail> {
        @Override
        public void onNext(SubOrderDetail subOrderDetail) {
            if (null != subOrderDetail) {
                // Derived totals and times are filled in first, so the view renders the completed
                // object.
                dealOrderDetail(subOrderDetail);
                view.renderOrderDetail(subOrderDetail);
            } else {
                // A null detail shows the empty state rather than the error state.
                view.noData();
            }
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            view.showMessage(e.getMessage());
            view.unknowerror();
            getOrderDetailSubscriber = null;

        }

        @Override
        public void onCompleted() {
            getOrderDetailSubscriber = null;
        }
    }

    /**
     * 主要计算总价格，和商品数量，
     * <p>
     * 并且所有子订单商品拥有相同的支付时间,送货时间和收货时间,完成时间
     * 和快递信息
     *
     * @param subOrderDetail
     */
    private void dealOrderDetail(SubOrderDetail subOrderDetail) {
        // With a missing or empty item list, the count, total, times and logistics fields are left
        // as delivered.
        if (subOrderDetail.getListObj() == null || subOrderDetail.getListObj().size() <= 0)
            return;
        int productCount = 0;
        String totalFee = "0";
        for (SubOrderDetailItem subOrderDetailItem : subOrderDetail.getListObj()) {
            // Count and total come from the items. Items priced 12.50 with quantity 2 and 3.00
            // with quantity 1 give productCount 3 and a totalFee of 0 + 25 + 3 = 28, computed on
            // strings through CalculateUtils.
            productCount += subOrderDetailItem.getQuantity();
            // Each item's thumbnail path is rewritten in place with a server prefix, so handling
            // the same object twice would add the prefix twice.
            subOrderDetailItem.setThumbnailImage("http://www.mall.example:8090/" + subOrderDetailItem.getThumbnailImage());
            totalFee = CalculateUtils.add(totalFee, CalculateUtils.multiply(subOrderDetailItem.getPrice(), String.valueOf(subOrderDetailItem.getQuantity())));
        }
        subOrderDetail.setProductCount(productCount);
        subOrderDetail.setOrderTotalFee(totalFee);
        // The early return above guarantees at least one item, so get(0) always has an element to
        // read.
        SubOrderDetailItem subOrderDetailItem = subOrderDetail.getListObj().get(0);
        subOrderDetail.setPaymentTime(subOrderDetailItem.getPaymentTime());
        subOrderDetail.setSendGoodsTime(subOrderDetailItem.getSendGoodsTime());
        subOrderDetail.setReceiveGoodsTime(subOrderDetailItem.getReceiveGoodsTime());
        subOrderDetail.setCompleteTime(subOrderDetailItem.getCompleteTime());
        subOrderDetail.setLogisticsNumber(subOrderDetailItem.getLogisticsNumber());
        subOrderDetail.setLogisticsCompany(subOrderDetailItem.getLogisticsCompany());

    }


    /**
     * Handles the confirm-receipt call. A non-null result reports success, and a null result shows
     * a fixed failure message. The progress dialog is closed after onNext and after onError.
     */
    private class ReceiveOrderSubscriber extends DefaultSubscriber<Object> {
        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            view.showMessage(e.getMessage());
            receiveOrderSubscriber = null;
            view.closeCircleProgress();
        }

        @Override
        public void onCompleted() {
            receiveOrderSubscriber = null;

        }

        @Override
        public void onNext(Object object) {
            if(object!=null){
                view.receiveOrderSucess();
            }else{
                view.showMessage("确认订单失败,请稍后重试");
            }
            view.closeCircleProgress();
        }
    }
}
