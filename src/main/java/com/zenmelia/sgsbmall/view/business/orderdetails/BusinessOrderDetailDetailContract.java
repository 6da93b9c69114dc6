/*
 * Defines the calls between the merchant order-detail presenter and its view. The presenter loads
 * one sub-order and the list of express companies. The view shows the detail, an empty or error
 * state, a loading state, and the company list.
 */
package com.zenmelia.sgsbmall.view.business.orderdetails;

import com.zenmelia.malldomain.entity.BusinessSubOrderItem;
import com.zenmelia.malldomain.entity.LogisticsBaseInfoItem;
import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseViewWithProgress;

import java.util.List;

/**
 * 商家中心 订单详情
 */

public interface BusinessOrderDetailDetailContract {
    interface Presenter extends BasePresenter{
        void loadSubOrderDetail(String subOrderId);
        void loadLogisticsCompany();
    }
    interface View extends BaseViewWithProgress<Presenter>{
        void renderOrderDetail(BusinessSubOrderItem subOrderItem);
        void noData();
        void unknowerror();
        void loading();
        void renderLogisticsCompany(List<LogisticsBaseInfoItem> logisticsBaseInfoItemList);
    }
}
