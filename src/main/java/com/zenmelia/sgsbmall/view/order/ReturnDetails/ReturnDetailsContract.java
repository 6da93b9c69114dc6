/*
 * Declares both sides of the refund-detail screen: the presenter fetches a refund's details by id
 * and sends the seller's confirm-receipt request, and the view receives each result through its
 * matching callback.
 */
package com.zenmelia.sgsbmall.view.order.ReturnDetails;

import com.zenmelia.malldata.entity.RefunDetailByIdEntity;
import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseViewWithProgress;

public interface ReturnDetailsContract {
     interface View extends BaseViewWithProgress<Presenter> {
        //获取退货详情数据
        void returnDetailsDetail(RefunDetailByIdEntity data);

        //确认已收报后返回刷新
        void confirmReceiptGoodsDetail(Object data);
    }

     interface Presenter extends BasePresenter {
        //获取退货订单详情
        void httpListContract(String ids);
        //卖家确认收货
        void confirmReceiptGoodsDetail(String id,String businessId,String businessType);


    }

}
