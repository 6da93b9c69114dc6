/*
 * Fetches one page of the consumer's refund records per call through HttpMethods'
 * refundListByConsumerId and passes it to the view. Each call shows the progress dialog and
 * subscribes a fresh subscriber. That subscriber delivers the list and then closes the dialog, or,
 * on error, closes the dialog and shows the exception message.
 */
package com.zenmelia.sgsbmall.view.mine.BuyBusinessManagement;

import com.zenmelia.malldata.entity.RefundListByConsumerIdEntity;
import com.zenmelia.malldata.net.HttpMethods;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;

import java.util.ArrayList;

public class BuyBusinessManagementPresnter implements BuyBusinessManagementContracts.Presenter {
    BuyBusinessManagementContracts.View view;

    public BuyBusinessManagementPresnter(BuyBusinessManagementContracts.View view) {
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
    public void BusinessManagementContent( String nextPage, String pageSize) {
        view.showCircleProgressDialog();
        businessManagementSubscriber = new BusinessManagementSubscriber();
        HttpMethods.getInstance()
                .refundListByConsumerId( nextPage, pageSize)
                .subscribe(businessManagementSubscriber);
    }

    /**
     * Subscriber of the latest request; each call replaces it, and completion or error sets it to
     * null.
     */
    private BusinessManagementSubscriber businessManagementSubscriber;

    private class BusinessManagementSubscriber extends DefaultSubscriber<ArrayList<RefundListByConsumerIdEntity>> {

        @Override
        public void onCompleted() {
            businessManagementSubscriber = null;
        }

        @Override
        public void onNext(ArrayList<RefundListByConsumerIdEntity> list) {
            // The view sets its current page from the requested one here, and it gets the list
            // before the dialog closes.
            view.BuyBusinessManagementDetail(list);
            view.closeCircleProgress();
        }

        @Override
        public void onError(Throwable e) {
            view.closeCircleProgress();
            view.showMessage(e.getMessage());
            businessManagementSubscriber = null;
        }

    }

}
