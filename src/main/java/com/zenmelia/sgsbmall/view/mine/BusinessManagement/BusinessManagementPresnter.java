/*
 * Fetches one page of business refund records per call and passes it to the view. Each call shows
 * the progress dialog and subscribes a fresh BusinessManagementSubscriber to HttpMethods'
 * businessRefundList. That subscriber hands the list to the view and then closes the dialog, or,
 * on error, closes the dialog and shows the exception message.
 */
package com.zenmelia.sgsbmall.view.mine.BusinessManagement;

import com.zenmelia.malldata.net.HttpMethods;
import com.zenmelia.malldomain.entity.BusinessRefundListItem;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;

import java.util.ArrayList;

public class BusinessManagementPresnter implements BusinessManagementContracts.Presenter {
    BusinessManagementContracts.View view;

    public BusinessManagementPresnter(BusinessManagementContracts.View view) {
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
    public void BusinessManagementContent(String businessId, String businessType, String nextPage, String pageSize) {
        view.showCircleProgressDialog();
        businessManagementSubscriber = new BusinessManagementSubscriber();
        HttpMethods.getInstance()
                .businessRefundList(businessId, businessType, nextPage, pageSize)
                .subscribe(businessManagementSubscriber);
    }

    /**
     * Holds the subscriber of the latest request; each call replaces it, and completion or error
     * sets it back to null.
     */
    private BusinessManagementSubscriber businessManagementSubscriber;

    private class BusinessManagementSubscriber extends DefaultSubscriber<ArrayList<BusinessRefundListItem>> {

        @Override
        public void onCompleted() {
            businessManagementSubscriber = null;
        }

        @Override
        public void onNext(ArrayList<BusinessRefundListItem> list) {
            // The page reaches the view before the dialog closes; the view decides from its own
            // page index whether to replace or append.
            view.BusinessManagementDetail(list);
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
