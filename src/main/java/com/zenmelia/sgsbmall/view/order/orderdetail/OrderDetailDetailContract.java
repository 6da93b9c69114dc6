/*
 * Declares both sides of the order detail screen. The presenter loads a sub-order, confirms
 * receipt and runs countdowns to the payment and receive-confirmation deadlines. The view renders
 * the detail, reports outcomes, shows the formatted remaining time and reacts to the payment
 * deadline running out. Progress dialog calls come from BaseViewWithProgress.
 */
package com.zenmelia.sgsbmall.view.order.orderdetail;

import com.zenmelia.malldomain.entity.SubOrderDetail;
import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseViewWithProgress;

public interface OrderDetailDetailContract {
    interface View extends BaseViewWithProgress<Presenter>{
        void loading();

        void noData();

        void renderOrderDetail(SubOrderDetail subOrderDetail);
        void receiveOrderSucess();
        void returnOrderSucess();
        void unknowerror();

        /**
         * These two setters receive text already formatted by the presenter, not raw milliseconds.
         */
        void  setRemainPaytime(String remainPayTime);
        void  setRemainConfirmReceiveTime(String remainConfirmReceiveTime);
        void  payTimeExpire();
    }

    interface Presenter extends BasePresenter{

        void loadSubOrderDetail(String subOrderId);

        void receiveOrder(String subOrderId);
        void returnOrder(String subOrderId);
        void  computePayTime(long remainTime);
        void  computeConfirmReceiveTime(long remainTime);
        void  cancelComputePayTime();
    }
}
