/*
 * Drives the discover confirm-order screen. It loads one discover item's detail, loads the first
 * receive address, and posts a new order, passing each result to the view. Every request gets a
 * new subscriber stored in a field, and that subscriber clears its own field on completion or
 * error. destory unsubscribes any that are still live, so no late callback reaches the view.
 * Detail and order errors are shown as messages, while address errors are only printed.
 */
package com.zenmelia.sgsbmall.view.discover.discoverconfirmorder;

import com.zenmelia.malldata.net.HttpMethods;
import com.zenmelia.malldomain.entity.DiscoverDetailItem;
import com.zenmelia.malldomain.entity.OrderConfirmItem;
import com.zenmelia.malldomain.entity.ShippingAddressItem;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.malldomain.interctor.FindReceiveAddressList;
import com.zenmelia.malldomain.interctor.GetDiscoverDetail;

import java.util.List;

public class DiscoverConfirmOrderPresenter implements DiscoverConfirmOrderContract.Presenter {

    private DiscoverConfirmOrderContract.View view;
    private GetDiscoverDetail getDiscoverDetail;
    private FindReceiveAddressList findReceiveAddressList;

    /**
     * Most recent detail delivered by GetDiscoverDetailSubscriber.
     */
    private DiscoverDetailItem discoverDetailItem;

    /**
     * Each subscriber field is null when its request has not started or has already finished.
     */
    private GetDiscoverDetailSubscriber detailSubscriber;
    private FindReceiveAddressListSubscriber findReceiveAddressListSubscriber;

    private CreateOrderSubscriber createOrderSubscriber;

    public DiscoverConfirmOrderPresenter(DiscoverConfirmOrderContract.View view, GetDiscoverDetail getDiscoverDetail, FindReceiveAddressList findReceiveAddressList) {
        this.view = view;
        this.getDiscoverDetail = getDiscoverDetail;
        this.findReceiveAddressList = findReceiveAddressList;
    }

    @Override
    public void start() {

    }

    @Override
    public void loadDiscoverDetail(String discoverId) {
        // A new subscriber is made for every request, because an RxJava Subscriber cannot be
        // reused once it has completed or been unsubscribed.
        detailSubscriber = new GetDiscoverDetailSubscriber();
        getDiscoverDetail.initParams(discoverId);
        getDiscoverDetail.execute().subscribe(detailSubscriber);
    }

    @Override
    public void loadDefaultAddress() {
        findReceiveAddressListSubscriber = new FindReceiveAddressListSubscriber();
        // The arguments "0" and "10" are passed as strings, and only the first item of the
        // returned list is used.
        findReceiveAddressList.initParams("0", "10");
        findReceiveAddressList.execute().subscribe(findReceiveAddressListSubscriber);
    }

    @Override
    public void stop() {

    }

    @Override
    public void destory() {
        // Each check skips subscribers that their own onCompleted or onError has already cleared,
        // and any that are already unsubscribed.
        if (detailSubscriber != null && !detailSubscriber.isUnsubscribed()) {
            detailSubscriber.unsubscribe();
            detailSubscriber = null;
        }
        if (findReceiveAddressListSubscriber != null && !findReceiveAddressListSubscriber.isUnsubscribed()) {
            findReceiveAddressListSubscriber.unsubscribe();
            findReceiveAddressListSubscriber = null;
        }
        if (createOrderSubscriber != null && !createOrderSubscriber.isUnsubscribed()) {
            createOrderSubscriber.unsubscribe();
            createOrderSubscriber = null;
        }
    }

    @Override
    public void createOrder(String addressId, String totalFee, String jsondata) {
        createOrderSubscriber = new CreateOrderSubscriber();
        // Progress is shown before subscribing; CreateOrderSubscriber closes it in onNext or
        // onError.
        view.showProgress();
        HttpMethods.getInstance().createOrdersData(addressId, totalFee, jsondata).subscribe(createOrderSubscriber);
    }

    private class FindReceiveAddressListSubscriber extends DefaultSubscriber<List<ShippingAddressItem>> {
        @Override
        public void onCompleted() {
            findReceiveAddressListSubscriber = null;
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            findReceiveAddressListSubscriber = null;
        }

        @Override
        public void onNext(List<ShippingAddressItem> shippingAddressItems) {
            // A null list changes nothing on screen. An empty list renders null and a non-empty
            // list renders its first entry: [] gives renderAddress(null), and [a, b] gives
            // renderAddress(a).
            if (null != shippingAddressItems) {
                if (shippingAddressItems.size() > 0) {
                    view.renderAddress(shippingAddressItems.get(0));
                } else {
                    view.renderAddress(null);
                }
            }
        }
    }

    private class GetDiscoverDetailSubscriber extends DefaultSubscriber<DiscoverDetailItem> {
        @Override
        public void onCompleted() {
            detailSubscriber = null;
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            view.showMessage(e.getMessage());
            detailSubscriber = null;
        }

        @Override
        public void onNext(DiscoverDetailItem discoverDetailItem) {
            // The item is stored on the presenter before it is rendered, so the field and the
            // screen hold the same item.
            DiscoverConfirmOrderPresenter.this.discoverDetailItem = discoverDetailItem;
            view.renderData(DiscoverConfirmOrderPresenter.this.discoverDetailItem);
        }
    }

    private class CreateOrderSubscriber extends DefaultSubscriber<OrderConfirmItem> {
        @Override
        public void onCompleted() {
            createOrderSubscriber = null;
        }

        @Override
        public void onError(Throwable e) {
            view.closeProgress();
            view.showMessage(e.getMessage());
            createOrderSubscriber = null;
        }

        @Override
        public void onNext(OrderConfirmItem orderConfirmItem) {
            view.closeProgress();
            // A null result counts as a failure: it shows a fixed retry message instead of calling
            // createOrderSuccess.
            if (null != orderConfirmItem) {
                view.createOrderSuccess(orderConfirmItem);
            } else {
                view.showMessage("创建订单失败，请稍后重试");
            }
        }
    }
}
