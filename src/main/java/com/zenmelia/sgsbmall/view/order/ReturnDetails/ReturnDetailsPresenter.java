/*
 * Runs the refund-detail screen's two network calls through HttpMethods and passes each result
 * back to the view. Each call first opens the view's progress dialog, then subscribes a new
 * subscriber that it keeps in a field. That subscriber closes the dialog after handing data to the
 * view in onNext, or after showing the error message in onError, and it clears its field on error
 * or completion.
 */
package com.zenmelia.sgsbmall.view.order.ReturnDetails;

import com.zenmelia.malldata.entity.RefunDetailByIdEntity;
import com.zenmelia.malldata.net.HttpMethods;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;

public class ReturnDetailsPresenter implements ReturnDetailsContract.Presenter {

    private ReturnDetailsContract.View view;
    private ReturnDetailsSubscriber returnDetailsSubscriber;
    private ApplyForRefundPresenterSubscriber applyForRefundPresenterSubscriber;

    /**
     * The view is kept for the presenter's whole life and receives every progress, message and
     * data callback.
     */
    public ReturnDetailsPresenter(ReturnDetailsContract.View view) {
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
    public void httpListContract(String ids) {
        view.showCircleProgressDialog();
        returnDetailsSubscriber = new ReturnDetailsSubscriber();
        // ids carries a single refund id turned into a string by the activity.
        HttpMethods.getInstance().refunDetailById(ids).subscribe(returnDetailsSubscriber);

    }

    @Override
    public void confirmReceiptGoodsDetail(String id, String businessId, String businessType) {
        view.showCircleProgressDialog();
        applyForRefundPresenterSubscriber = new ApplyForRefundPresenterSubscriber();
        // The business id and type come from the activity's stored login user.
        HttpMethods.getInstance().confirmReceiptGoods(id,businessId,businessType).subscribe(applyForRefundPresenterSubscriber);
    }

    private class ReturnDetailsSubscriber extends DefaultSubscriber<RefunDetailByIdEntity> {

        @Override
        public void onError(Throwable e) {
            // On failure the dialog is closed only after the error message has been passed to the
            // view.
            e.printStackTrace();
            view.showMessage(e.getMessage());
            returnDetailsSubscriber = null;
            view.closeCircleProgress();


        }

        @Override
        public void onCompleted() {
            returnDetailsSubscriber=null;
        }

        @Override
        public void onNext(RefunDetailByIdEntity data) {
            // The view is filled before the dialog is closed, so the dialog covers the screen
            // until the new data is shown.
            view.returnDetailsDetail(data);
            view.closeCircleProgress();
        }

    }

    private class ApplyForRefundPresenterSubscriber extends DefaultSubscriber<Object> {

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            view.showMessage(e.getMessage());
            applyForRefundPresenterSubscriber=null;
            view.closeCircleProgress();


        }

        @Override
        public void onCompleted() {
            applyForRefundPresenterSubscriber = null;
        }

        @Override
        public void onNext(Object data) {
             // The reply object is passed on as is; the activity does not read it and only updates
             // the displayed status.
             view.confirmReceiptGoodsDetail(data);
             view.closeCircleProgress();
        }

    }



}
