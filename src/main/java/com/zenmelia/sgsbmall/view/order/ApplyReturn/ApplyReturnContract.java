package com.zenmelia.sgsbmall.view.order.ApplyReturn;

import com.zenmelia.malldomain.entity.ApplyForRefundResult;
import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseViewWithProgress;
import com.zenmelia.sgsbmall.view.order.Returns.ReturnListContract;

/**
 * MVP contract for the apply-for-return screen.
 */
public interface ApplyReturnContract {
    public interface View extends BaseViewWithProgress<ReturnListContract.Presenter> {
        /**
         * Called only with a non-null server result.
         */
        void rendercontent(ApplyForRefundResult result);
    }

    public interface Presenter extends BasePresenter {
        /**
         * All refund values are strings and are forwarded unchanged to the HTTP call.
         */
        void httpApplyReturn(String orderSubId,String ordersSubItemId,String reason,String refundMoney,String refundGoodsCount,String refundType,String refundContent,String refundPics);

    }
}
