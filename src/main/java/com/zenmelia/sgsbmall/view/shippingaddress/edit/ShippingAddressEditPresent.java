/*
 * Presenter for the add/edit shipping address screen. It sends create or update requests built
 * from a ShippingAddressItem, and it fetches the full province/city/district tree that the view
 * uses for region selection. Each request shows a progress indicator and subscribes a one-off
 * subscriber held in a field; that subscriber closes the indicator and reports either success or
 * the error message. stop unsubscribes all three request subscribers, while start and destory do
 * nothing. The loaded region tree is cached in mRegionAllItem and exposed through the query
 * methods at the end.
 */
package com.zenmelia.sgsbmall.view.shippingaddress.edit;

import com.zenmelia.malldata.net.HttpMethods;
import com.zenmelia.malldomain.entity.RegionAllItem;
import com.zenmelia.malldomain.entity.ShippingAddressItem;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.sgsbmall.util.SubscriberUtils;

public class ShippingAddressEditPresent implements ShippingAddressEditContract.Presenter {

    private ShippingAddressEditContract.View view;
    /**
     * Region tree from the last successful load. It stays null until then, and
     * isLoadingFinishAllRegion depends on that null.
     */
    private RegionAllItem mRegionAllItem;
    /**
     * True from the start of loadAllRegion until its request completes or fails.
     */
    private boolean isLoading;
    private DefaultSubscriber<ShippingAddressItem> mAddAddressItemDefaultSubscriber;
    private DefaultSubscriber<RegionAllItem> mQueryAddressItemDefaultSubscriber;
    private DefaultSubscriber<ShippingAddressItem> mUpdateAddressItemDefaultSubscriber;

    public ShippingAddressEditPresent(ShippingAddressEditContract.View view) {
        isLoading = false; 
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        SubscriberUtils.unSubscribe(mAddAddressItemDefaultSubscriber);
        SubscriberUtils.unSubscribe(mUpdateAddressItemDefaultSubscriber);
        SubscriberUtils.unSubscribe(mQueryAddressItemDefaultSubscriber);
    }

    @Override
    public void destory() {

    }

    @Override
    public void addShippingAddress(final ShippingAddressItem shippingAddressItem) {
        // Each call replaces the field with a new subscriber, and the field is set back to null on
        // completion or error.
        mAddAddressItemDefaultSubscriber = new DefaultSubscriber<ShippingAddressItem>() {
            @Override
            public void onCompleted() {
                mAddAddressItemDefaultSubscriber = null;
            }

            @Override
            public void onError(Throwable e) {
                view.closeProgress();
                view.showMessage(e.getMessage());
                mAddAddressItemDefaultSubscriber = null;
            }

            @Override
            public void onNext(ShippingAddressItem shippingAddressItems) {
                view.closeProgress();
                // Hands the item that was submitted to the view, not the value the request
                // emitted.
                view.addSuccess(shippingAddressItem);
            }
        };
        // Progress is shown before subscribing so that the onNext or onError handler has an
        // indicator to close.
        view.showProgress();
        HttpMethods.getInstance().createReceiveAddress(shippingAddressItem.getProvinceId(),
                shippingAddressItem.getCityId(), shippingAddressItem.getDistrictId(), shippingAddressItem.getReceiveAddress(),
                shippingAddressItem.getReceiveName(), shippingAddressItem.getReceivePhone(),
                shippingAddressItem.getPostalcode()).subscribe(mAddAddressItemDefaultSubscriber);
    }

    @Override
    public void editShippingAddress(final ShippingAddressItem shippingAddressItem) {
        mUpdateAddressItemDefaultSubscriber = new DefaultSubscriber<ShippingAddressItem>() {
            @Override
            public void onCompleted() {
                mUpdateAddressItemDefaultSubscriber = null;
            }

            @Override
            public void onError(Throwable e) {
                view.closeProgress();
                view.showMessage(e.getMessage());
                mUpdateAddressItemDefaultSubscriber = null;
            }

            @Override
            public void onNext(ShippingAddressItem shippingAddressItems) {
                view.closeProgress();
                view.updateSuccess(shippingAddressItems);
            }
        };
        view.showProgress();
        // Sends the same fields as creation plus the item's id, which selects the address to
        // update. onNext then passes the returned item to the view.
        HttpMethods.getInstance().updateReceiveAddress(
                shippingAddressItem.getId(), shippingAddressItem.getProvinceId(),
                shippingAddressItem.getCityId(), shippingAddressItem.getDistrictId(), shippingAddressItem.getReceiveAddress(),
                shippingAddressItem.getReceiveName(), shippingAddressItem.getReceivePhone(),
                shippingAddressItem.getPostalcode()).subscribe(mUpdateAddressItemDefaultSubscriber);
    }

    @Override
    public void loadAllRegion() {
        // Set before the request starts, so isLoadingAllRegion reports true while the request is
        // in flight and a caller can avoid starting a second load.
        isLoading = true;
        mQueryAddressItemDefaultSubscriber = new DefaultSubscriber<RegionAllItem>() {
            @Override
            public void onCompleted() {
                isLoading = false; 
            }

            @Override
            public void onNext(RegionAllItem regionAllItem) {
                 mRegionAllItem = regionAllItem;
                view.closeCircleProgress();
            }

            @Override
            public void onError(Throwable e) {
                isLoading = false;
                // Shows a fixed message saying the province, city and district list could not be
                // fetched, instead of the exception text.
                view.showMessage("无法获取 省 市 区");
                view.closeCircleProgress();
            }
        };
        view.showCircleProgressDialog();
        HttpMethods.getInstance().findAllProvinceAndCityAndDistrict().subscribe(mQueryAddressItemDefaultSubscriber);
    }

    @Override
    public boolean isLoadingAllRegion() {
        return isLoading;
    }

    /**
     * Finished means a tree was received at least once. A later failed reload keeps the earlier
     * tree, so this stays true.
     */
    @Override
    public boolean isLoadingFinishAllRegion() {
         return mRegionAllItem != null;
    }

    @Override
    public RegionAllItem getRegions() {
        return mRegionAllItem;
    }
}
