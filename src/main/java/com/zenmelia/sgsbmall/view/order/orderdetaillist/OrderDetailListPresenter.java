/*
 * Loads one order's sub-orders through the CheckOrders use case and passes the result to the view.
 * loadOrder gives the order id to the use case and then subscribes a new CheckOrdersSubscriber,
 * which it keeps in a field so that stop can cancel it. The subscriber clears that field when the
 * stream errors or completes. Before rendering, each goods item's image path is made absolute.
 */
package com.zenmelia.sgsbmall.view.order.orderdetaillist;

import com.zenmelia.malldomain.entity.OrderGoodsItem;
import com.zenmelia.malldomain.entity.OrderListResponse;
import com.zenmelia.malldomain.entity.SubOrderItem;
import com.zenmelia.malldomain.interctor.CheckOrders;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.util.StringUtils;

import java.util.List;

public class OrderDetailListPresenter implements OrderDetailListContract.Presenter {

    private CheckOrders checkOrders;
    private CheckOrdersSubscriber checkOrdersSubscriber;
    OrderDetailListContract.View view;

    public OrderDetailListPresenter(OrderDetailListContract.View view, CheckOrders checkOrders) {
        this.view = view;
        this.checkOrders = checkOrders;
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        // Only a live subscription is cancelled; one that already ended cleared the field itself.
        if (this.checkOrdersSubscriber != null && !checkOrdersSubscriber.isUnsubscribed()) {
            this.checkOrdersSubscriber.unsubscribe();
            this.checkOrdersSubscriber = null;
        }
    }

    @Override
    public void destory() {

    }

    @Override
    public void loadOrder(String orderId) {
        // Each call stores a fresh subscriber, and stop cancels whichever one is stored at that
        // moment.
        checkOrdersSubscriber = new CheckOrdersSubscriber();
        // initParams runs before execute so the stream is built for this order id.
        checkOrders.initParams(orderId);
        checkOrders.execute().subscribe(checkOrdersSubscriber);
    }

    // Prefixes relative image paths with the server root
    private void dealOrderData(List<SubOrderItem> orderItems) {
        // Items are changed in place, so the list passed on to renderOrder carries full URLs. A
        // path such as "img/a.jpg" gets the server root put in front of it, and paths
        // StringUtils.isEmpty reports as empty are left alone.
        for (SubOrderItem subOrderItem : orderItems) {
            for(OrderGoodsItem orderGoodsItem : subOrderItem.getOrderSubItemVo()){
                if(!StringUtils.isEmpty(orderGoodsItem.getAttributeImage())) {
                    orderGoodsItem.setAttributeImage("http://www.mall.example:8090/" + orderGoodsItem.getAttributeImage());
                }
            }
        }
    }

    private class CheckOrdersSubscriber extends DefaultSubscriber<OrderListResponse> {
        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            // The error text is shown as a toast, and then the error state is shown and the
            // spinner stops.
            view.showMessage(e.getMessage());
            view.unknownError();
            checkOrdersSubscriber = null;
        }

        @Override
        public void onCompleted() {
            checkOrdersSubscriber = null;
        }

        @Override
        public void onNext(OrderListResponse orderListResponse) {
            // A null response or a null sub-order list counts as an error; an empty list still
            // goes to renderOrder, not noData.
            if (orderListResponse != null && orderListResponse.getSubOrders() != null) {
                dealOrderData(orderListResponse.getSubOrders());
                view.renderOrder(orderListResponse.getSubOrders());
            } else {
                view.unknownError();
            }
        }
    }
}
