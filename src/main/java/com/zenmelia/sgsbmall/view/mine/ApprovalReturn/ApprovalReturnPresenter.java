/*
 * Sends a refund approval to the server and reports the outcome to the view. httpListContract
 * shows the progress dialog and subscribes a new subscriber to HttpMethods' approvalRefundById
 * call. The subscriber passes the response to ApprovalReturnDetail, or shows the error message,
 * and closes the progress dialog in both cases.
 */
package com.zenmelia.sgsbmall.view.mine.ApprovalReturn;

import com.zenmelia.malldata.net.HttpMethods;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;

public class ApprovalReturnPresenter implements ApprovalReturnContract.Presenter {
    ApprovalReturnSubscriber approvalReturnSubscriber;
    ApprovalReturnContract.View view;

    public ApprovalReturnPresenter(ApprovalReturnContract.View view) {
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

    //审批退货
    @Override
    public void httpListContract(String id, String status, String name, String consigneeAddress, String consigneeTel, String content, String businessId, String businessType) {
        view.showCircleProgressDialog();
        approvalReturnSubscriber = new ApprovalReturnSubscriber();
        // All eight values are passed through unchanged; nulls from Verification reach the network
        // call as null.
        HttpMethods.getInstance().approvalRefundById(id,status,name,consigneeAddress,consigneeTel,content,businessId,businessType).subscribe(approvalReturnSubscriber);
    }

    private class ApprovalReturnSubscriber extends DefaultSubscriber<Object> {
        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            view.showMessage(e.getMessage());
            approvalReturnSubscriber = null;
            view.closeCircleProgress();
        }

        @Override
        public void onCompleted() {
            approvalReturnSubscriber = null;
        }

        @Override
        public void onNext(Object obj) {
            // The view closes its screen in ApprovalReturnDetail before the progress dialog is
            // dismissed on the next line.
            view.ApprovalReturnDetail(obj);
            view.closeCircleProgress();
        }
    }
}
