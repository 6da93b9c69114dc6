/*
 * Loads one sub-order's goods through HttpMethods and forwards the result to the view.
 * loadGoodsItems shows loading and subscribes a new inner subscriber. A non-null result switches
 * the view to content and renders it; a null result or an error shows the error state, and an
 * error also shows the error message. The subscriber field is cleared on completion or error. stop
 * unsubscribes a request that is still running.
 */
package com.zenmelia.sgsbmall.view.order.goodsdetailedlist;

import com.zenmelia.malldata.net.HttpMethods;
import com.zenmelia.malldomain.entity.BusinessSubOrderItem;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;

public class GoodsDetailedListPresenter implements GoodsDetailedListContract.Presenter {

    private GoodsDetailedListContract.View view;
    private GetOrderDetailListSubscriber mGetOrderDetailListSubscriber;

    public GoodsDetailedListPresenter(GoodsDetailedListContract.View view) {
        this.view = view;
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
        // A subscriber that already finished has cleared this field, and one that is already
        // unsubscribed is left alone, so calling stop twice is harmless.
        if (mGetOrderDetailListSubscriber != null && !mGetOrderDetailListSubscriber.isUnsubscribed()) {
            mGetOrderDetailListSubscriber.unsubscribe();
            mGetOrderDetailListSubscriber = null;
        }
    }

    @Override
    public void destory() {

    }

    @Override
    public void loadGoodsItems(String subOrderID) {
        view.loading();
        // Each call stores the new subscriber in the field, so stop can only cancel the latest
        // request.
        mGetOrderDetailListSubscriber = new GetOrderDetailListSubscriber();
        HttpMethods.getInstance().getBusinessOrderDetailedList(subOrderID).subscribe(mGetOrderDetailListSubscriber);
    }

    private class GetOrderDetailListSubscriber extends DefaultSubscriber<BusinessSubOrderItem> {

        @Override
        public void onNext(BusinessSubOrderItem goodsListBeanBaseResponse) {
            if (null != goodsListBeanBaseResponse) {
                // The content state is shown before rendering, so the list appears as soon as it
                // is filled.
                view.showContent();
                view.renderDatas(goodsListBeanBaseResponse);
            } else {
                view.unknowerror();
            }
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            view.showMessage(e.getMessage());
            view.unknowerror();
            mGetOrderDetailListSubscriber = null;
        }

        @Override
        public void onCompleted() {
            mGetOrderDetailListSubscriber = null;
        }
    }


}
