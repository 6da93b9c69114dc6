/*
 * Loads a sub-order's goods list and feeds it to the view. httpListContract shows progress and
 * subscribes a fresh ReturnListSubscriber to the network call. The subscriber renders the result
 * and closes progress, or on failure shows the error message and closes progress.
 */
package com.zenmelia.sgsbmall.view.order.Returns;

import com.zenmelia.malldata.net.HttpMethods;
import com.zenmelia.malldomain.entity.BusinessSubOrderItem;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;

public class ReturnListPresenter implements ReturnListContract.Presenter {
    private ReturnListContract.View view;
    private ReturnListSubscriber returnListSubscriber;

    public ReturnListPresenter(ReturnListContract.View view) {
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
    public void httpListContract(String subOrderId) {
        // A new subscriber per call; the field holds the in-flight one and is set to null on error
        // or completion.
        returnListSubscriber = new ReturnListSubscriber();
        // Progress is shown before the request so it covers the whole wait.
        view.showCircleProgressDialog();
        HttpMethods.getInstance().getBusinessOrderDetailedList(subOrderId)
                .subscribe(returnListSubscriber);
    }

    private class ReturnListSubscriber extends DefaultSubscriber<BusinessSubOrderItem> {
        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            // The exception's message is shown to the user as is.
            view.showMessage(e.getMessage());
            returnListSubscriber = null;
            view.closeCircleProgress();
        }

        @Override
        public void onCompleted() {
            returnListSubscriber = null;
        }

        @Override
        public void onNext(BusinessSubOrderItem os) {
            // Renders first, then closes progress. Completion only clears the field, so the
            // success path closes progress here.
            view.renderlistDetail(os);
            view.closeCircleProgress();
        }
    }
}
