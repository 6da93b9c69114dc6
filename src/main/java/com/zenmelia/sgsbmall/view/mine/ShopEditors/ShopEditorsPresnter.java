/*
 * Presenter that turns the screen's load and update requests into `HttpMethods` calls and
 * subscribes an inner subscriber to each. Every request shows the progress dialog first. `onNext`
 * forwards the result to the view and closes the progress, `onError` closes it and forwards the
 * error message, and both terminal callbacks drop the subscriber reference.
 */
package com.zenmelia.sgsbmall.view.mine.ShopEditors;

import com.zenmelia.malldata.net.HttpMethods;
import com.zenmelia.malldomain.entity.ShopInfoVO;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;

public class ShopEditorsPresnter implements ShopEditorsContracts.Presenter{

    private ShopEditorsContracts.View view;

    private ShopEditorsSubscriber shopEditorsSubscriber;

    private ShopEditorsUpdateSubscriber shopEditorsUpdateSubscriber;

    public ShopEditorsPresnter(ShopEditorsContracts.View view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void destory() {

    }

    @Override
    public void ShopEditorsContent(String businessId, String businessType) {
        // Progress is shown before subscribing, so each response path must close it.
        view.showCircleProgressDialog();
        shopEditorsSubscriber =new ShopEditorsSubscriber();
        // A new subscriber per request replaces any earlier one in the field.
        HttpMethods.getInstance().queryShopInfo(businessId,businessType).subscribe(shopEditorsSubscriber);
    }

    @Override
    public void ShopEditorsupdateContent(String businessId, String businessType, String shopName, String shopLogo, String shopBackIcon) {
        view.showCircleProgressDialog();
        shopEditorsUpdateSubscriber =new ShopEditorsUpdateSubscriber();
        HttpMethods.getInstance().updateShopInfo(businessId,businessType,shopName,shopLogo,shopBackIcon).subscribe(shopEditorsUpdateSubscriber);

    }


    private class ShopEditorsSubscriber extends DefaultSubscriber<ShopInfoVO> {


        @Override
        public void onCompleted() {
            // Terminal events clear the field so the finished subscriber is no longer held.
            shopEditorsSubscriber = null;
        }

        @Override
        public void onNext(ShopInfoVO shop) {
            // Forwards the shop info to the view first, then closes the progress.
            view.ShopEditorsDetail(shop);
            view.closeCircleProgress();
        }

        @Override
        public void onError(Throwable e) {
            view.closeCircleProgress();
            view.showMessage(e.getMessage());
          shopEditorsSubscriber = null;
        }
    }

    private class ShopEditorsUpdateSubscriber extends DefaultSubscriber<Object> {

        @Override
        public void onCompleted() {
            shopEditorsUpdateSubscriber = null;
        }

        @Override
        public void onNext(Object obj) {
            view.ShopEditorsupdateDetail(obj);
            view.closeCircleProgress();
        }

        @Override
        public void onError(Throwable e) {
            // Forwards the throwable's message to the view, which may be null for some exceptions.
            view.closeCircleProgress();
            view.showMessage(e.getMessage());
            shopEditorsUpdateSubscriber = null;
        }
    }

}
