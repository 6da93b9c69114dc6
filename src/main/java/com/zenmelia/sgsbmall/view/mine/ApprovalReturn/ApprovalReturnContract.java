/*
 * Defines the contract between the refund approval screen and its presenter: the presenter sends
 * the approval request, and the view gets the result and the progress callbacks.
 */
package com.zenmelia.sgsbmall.view.mine.ApprovalReturn;

import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseViewWithProgress;

public interface ApprovalReturnContract {
    interface View extends BaseViewWithProgress<Presenter> {
        //审批退货
        void ApprovalReturnDetail(Object result);

    }

    /**
     * The implementation shows progress itself before sending the request.
     */
    interface Presenter extends BasePresenter {
        //审批退货
        void httpListContract(String id,String status,String name,String consigneeAddress
                ,String consigneeTel,String content,String businessId,String businessType);
    }

}
