/*
 * Defines the two sides of the revenue screen: the view receives a QueryProfitResult to display,
 * and the presenter asks for one page of profit data for a business and a date range.
 */
package com.zenmelia.sgsbmall.view.mine.RevenueManagement;

import com.zenmelia.malldomain.entity.QueryProfitResult;
import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseViewWithProgress;

public interface RevenueManagementContract {

    interface View extends BaseViewWithProgress<Presenter> {

        void RevenueManagementDetail(QueryProfitResult query);


    }

    interface Presenter extends BasePresenter {
        void RevenueManagementContent(String nextPage, String pageSize, String businessId, String businessType, String startDate, String endDate);
    }
}
