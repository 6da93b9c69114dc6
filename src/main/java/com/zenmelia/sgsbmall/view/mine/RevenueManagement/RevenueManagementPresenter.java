/*
 * Fetches one page of profit data through the shared HttpMethods client and hands it to the view.
 * Each RevenueManagementContent call shows the progress dialog, creates a new subscriber and
 * subscribes it to queryProfit. The subscriber passes the result to RevenueManagementDetail and
 * then closes the dialog. On error, it closes the dialog and shows the error message.
 */
package com.zenmelia.sgsbmall.view.mine.RevenueManagement;

import com.zenmelia.malldata.net.HttpMethods;
import com.zenmelia.malldomain.entity.QueryProfitResult;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;

public class RevenueManagementPresenter implements RevenueManagementContract.Presenter {

    private RevenueManagementContract.View view;

    /**
     * Holds the latest call's subscriber; each request replaces it, and completion or error sets
     * it back to null.
     */
    private RevenueManagementSubscriber revenueManagementSubscriber;

    public RevenueManagementPresenter(RevenueManagementContract.View view) {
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
    public void RevenueManagementContent(String nextPage, String pageSize, String businessId, String businessType, String startData, String endDate) {

        view.showCircleProgressDialog();
        revenueManagementSubscriber = new RevenueManagementSubscriber();
        HttpMethods.getInstance().queryProfit(nextPage, pageSize, businessId, businessType, startData, endDate).subscribe(revenueManagementSubscriber);

    }

    private class RevenueManagementSubscriber extends DefaultSubscriber<QueryProfitResult> {


        @Override
        public void onCompleted() {

            revenueManagementSubscriber = null;
        }

        @Override
        public void onNext(QueryProfitResult query) {
            // The view applies the data before the dialog is closed.
            view.RevenueManagementDetail(query);
            view.closeCircleProgress();
        }


        @Override
        public void onError(Throwable e) {
            view.closeCircleProgress();
            view.showMessage(e.getMessage());
            revenueManagementSubscriber = null;

        }
    }


}
