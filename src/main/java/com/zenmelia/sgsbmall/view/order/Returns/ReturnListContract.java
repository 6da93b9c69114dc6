/*
 * Declares the two halves of the return-list screen. The presenter fetches a sub-order's goods by
 * id, and the view renders the result or shows progress and messages.
 */
package com.zenmelia.sgsbmall.view.order.Returns;

import com.zenmelia.malldomain.entity.BusinessSubOrderItem;
import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseViewWithProgress;

public interface ReturnListContract {
    interface View extends BaseViewWithProgress<Presenter> {
        /**
         * Receives the whole sub-order; the view reads its goods list from it.
         */
        void renderlistDetail(BusinessSubOrderItem list);

        void loginSuccess(String ordersNumber);

        void loginFail();

        void showProgress();

        void closeProgress();
    }

    interface Presenter extends BasePresenter {
        void httpListContract(String subOrderId);
    }
}
