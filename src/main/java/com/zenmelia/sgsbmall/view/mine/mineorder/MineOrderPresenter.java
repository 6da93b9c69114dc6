/*
 * Runs the user's order list screen: it loads sub-orders by status one page at a time, cancels a
 * sub-order, confirms that goods were received, and reports each outcome to the view. Each request
 * creates a new subscriber and keeps it in a field so that stop() can unsubscribe it, and every
 * subscriber sets its own field back to null when it completes or fails. The delPosition field is
 * shared by cancel and receive, and it carries the list position back to the view. The nextPage
 * field tracks paging: loadOrder resets it, loadMoreOrder advances it, and a failed or empty later
 * page rolls it back.
 */
package com.zenmelia.sgsbmall.view.mine.mineorder;

import com.zenmelia.malldata.net.HttpMethods;
import com.zenmelia.malldomain.entity.OrderGoodsItem;
import com.zenmelia.malldomain.entity.SubOrderItem;
import com.zenmelia.malldomain.interctor.CancelSubOrderBySubOrderId;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.malldomain.interctor.GetSubOrderByStatus;
import com.zenmelia.sgsbmall.util.PageSizeUtil;
import com.zenmelia.sgsbmall.util.SubscriberUtils;
import com.zenmelia.util.StringUtils;

import java.util.List;

public class MineOrderPresenter implements MineOrderContract.Presenter {
    MineOrderContract.View view;
    private GetOrderByStatusSubscriber getOrderByStatusSubscriber;
    private CancelOrderSubscriber cancelOrderSubscriber;
    private ReceiveOrderSubscriber receiveOrderSubscriber;
    private CancelSubOrderBySubOrderId cancelSubOrderBySubOrderId;
    private GetSubOrderByStatus getSubOrderByStatus;
    /**
     * List position of the most recent cancel or receive request, reported back to the view on
     * success. There is only one slot, so a second request made before the first answers replaces
     * it.
     */
    private int delPosition = -1;

    public MineOrderPresenter(MineOrderContract.View view,
                              GetSubOrderByStatus getSubOrderByStatus,
                              CancelSubOrderBySubOrderId cancelSubOrderBySubOrderId) {
        this.view=view;
        this.getSubOrderByStatus=getSubOrderByStatus;
        this.cancelSubOrderBySubOrderId=cancelSubOrderBySubOrderId;
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        // Stops all three kinds of pending request, so no callback reaches the view after the
        // screen stops.
        SubscriberUtils.unSubscribe(getOrderByStatusSubscriber);
        SubscriberUtils.unSubscribe(cancelOrderSubscriber);
        SubscriberUtils.unSubscribe(receiveOrderSubscriber);
    }

    @Override
    public void destory() {

    }

    @Override
    public void deleteOrder(String subOrderId, int position) {
        delPosition=position;
        cancelOrderSubscriber =new CancelOrderSubscriber();
        // The use case holds its parameters as state, so they must be set before execute() builds
        // the request.
        cancelSubOrderBySubOrderId.initParams(subOrderId);
        // The progress indicator shown here is closed in the subscriber's onNext or onError.
        view.showProgress();
        cancelSubOrderBySubOrderId.execute().subscribe(cancelOrderSubscriber);
    }

    private class CancelOrderSubscriber  extends DefaultSubscriber<SubOrderItem> {

        @Override
        public void onError(Throwable e) {
            view.closeProgress();
            view.showMessage(e.getMessage());
            // Clearing the field after the request ends means stop() has nothing left to
            // unsubscribe for it.
            cancelOrderSubscriber =null;
        }

        @Override
        public void onCompleted() {
            cancelOrderSubscriber =null;
        }

        @Override
        public void onNext(SubOrderItem orderConfirmResponseItem) {
            view.closeProgress();
            // A null result counts as a failed cancel even though no error was raised.
            if (orderConfirmResponseItem!=null){
                view.deleteSuccess(delPosition);
            }else {
                view.showMessage("删除订单失败,请稍后重试");
            }
        }
    }

    @Override
    public void receiveOrder(String subOrderId, int position) {
        delPosition=position;
        receiveOrderSubscriber =new ReceiveOrderSubscriber();
        view.showProgress();
        // Receipt is confirmed through the HttpMethods singleton directly rather than through an
        // injected use case, but it is handled the same way as cancel.
        HttpMethods.getInstance().receiveGoods(subOrderId).subscribe(receiveOrderSubscriber);
    }

    private class ReceiveOrderSubscriber  extends DefaultSubscriber<Object> {

        @Override
        public void onError(Throwable e) {
            view.closeProgress();
            view.showMessage(e.getMessage());
            receiveOrderSubscriber =null;
        }

        @Override
        public void onCompleted() {
            receiveOrderSubscriber =null;
        }

        @Override
        public void onNext(Object confirm) {
            view.closeProgress();
            if (confirm!=null){
                view.receiveSuccess(delPosition);
            }else {
                view.showMessage("确认订单失败,请稍后重试");
            }
        }
    }

    /**
     * Zero-based page index of the page most recently requested. A value of 0 tells the subscriber
     * that the answer is a first load.
     */
    private int nextPage = 0;
    private int pageSize = PageSizeUtil.PAGE_SIZE;
    @Override
    public void loadOrder(String status) {
        // A fresh load always starts again from page 0, whatever earlier loads did.
        nextPage = 0;
        getOrderByStatusSubscriber = new GetOrderByStatusSubscriber();
        getSubOrderByStatus.initParams(String.valueOf(nextPage),String.valueOf(pageSize),status);
        getSubOrderByStatus.execute().subscribe(getOrderByStatusSubscriber);
    }

    @Override
    public void loadMoreOrder(String status) {
        // The counter moves forward before the request is sent. The subscriber moves it back if
        // the page comes back null or fails, so the next attempt asks for the same page again.
        nextPage++;
        getOrderByStatusSubscriber = new GetOrderByStatusSubscriber();
        getSubOrderByStatus.initParams(String.valueOf(nextPage),String.valueOf(pageSize),status);
        getSubOrderByStatus.execute().subscribe(getOrderByStatusSubscriber);
    }

    // Prefixes relative image paths with the image server address
    private void dealOrderData(List<SubOrderItem> list) {
        // Rewrites the items in place, so the lists handed to the view already carry full image
        // addresses. Goods whose image is empty are left unchanged.
        for (SubOrderItem item:list) {
            List<OrderGoodsItem> goodsList = item.getOrderSubItemVo();
            for (OrderGoodsItem goods:goodsList) {
                if (!StringUtils.isEmpty(goods.getAttributeImage())) {
                    goods.setAttributeImage("http://www.shop.example:8090/" + goods.getAttributeImage());
                }
            }
        }
    }

    private class GetOrderByStatusSubscriber extends DefaultSubscriber<List<SubOrderItem>> {

        @Override
        public void onNext(List<SubOrderItem> orderItems) {
            // Page 0 replaces the list or shows the empty state, while any later page is appended
            // to the list.
            if (nextPage==0){
                if (orderItems==null||orderItems.size()==0){
                    view.noData();
                    return;
                }
                dealOrderData(orderItems);
                view.renderOrder(orderItems);
            }else {
                if (orderItems != null) {
                    dealOrderData(orderItems);
                    view.renderMoreOrder(orderItems);
                }else {
                    // A null later page undoes the increment so that the page can be requested
                    // again.
                    nextPage--;
                    view.finishLoadMore();
                }
            }
            // A page shorter than pageSize ends the list. For example, with a pageSize of 10, 7
            // items gives 7%10=7 and triggers noMoreData, and 10 items gives 0, so more may
            // follow. An empty page also ends the list.
            if (orderItems!=null && (orderItems.size()%pageSize!=0 || orderItems.size()==0)){
                view.noMoreData();
            }
        }

        @Override
        public void onCompleted() {
            getOrderByStatusSubscriber =null;
        }

        @Override
        public void onError(Throwable e) {
            view.showMessage(e.getMessage());
            // A failed first load switches to the error state. A failed later load keeps the rows
            // already shown and rolls the page back.
            if (nextPage==0){
                view.unknownError();
            }else{
                nextPage--;
                view.finishLoadMore();
            }
            getOrderByStatusSubscriber =null;
        }
    }
}
