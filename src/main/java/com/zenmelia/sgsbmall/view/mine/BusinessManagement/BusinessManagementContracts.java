/*
 * Pairs the refund-list screen with its presenter: the presenter takes the business id, business
 * type, page index and page size as strings, and the view receives each page as a list.
 */
package com.zenmelia.sgsbmall.view.mine.BusinessManagement;

import com.zenmelia.malldomain.entity.BusinessRefundListItem;
import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseViewWithProgress;

import java.util.ArrayList;

public interface BusinessManagementContracts {
    interface Presenter extends BasePresenter{
        void BusinessManagementContent(String businessId, String businessType, String  nextPage, String pageSize);
    }
    interface View extends BaseViewWithProgress<BusinessManagementContracts.Presenter>{

        void BusinessManagementDetail(ArrayList<BusinessRefundListItem> list);

    }

}
