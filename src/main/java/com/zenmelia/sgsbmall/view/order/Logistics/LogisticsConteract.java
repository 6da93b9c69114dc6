/*
 * Pairs the logistics screen with its presenter. The presenter loads the company list and saves a
 * company and tracking number for a refund id. The view receives the list through LogisticsExpress
 * and the save result through LogisticsDetail.
 */
package com.zenmelia.sgsbmall.view.order.Logistics;

import com.zenmelia.malldomain.entity.LogisticsBaseInfoItem;
import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseViewWithProgress;

import java.util.List;

public interface LogisticsConteract {
    interface View extends BaseViewWithProgress<Presenter> {
        void LogisticsDetail(Object response);

        void LogisticsExpress(List<LogisticsBaseInfoItem> expressCompanies);
    }

    interface Presenter extends BasePresenter {

        /**
         * All three values are strings; the caller converts the numeric refund id.
         */
        void httpListContract(String refundId, String logisticsCompany, String logisticsNo);

        void httpexpressContract();



    }
}
