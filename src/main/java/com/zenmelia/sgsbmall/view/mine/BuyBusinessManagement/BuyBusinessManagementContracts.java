/*
 * Pairs the consumer refund screen with its presenter: the presenter takes only a page index and a
 * page size as strings, and the view receives each page of RefundListByConsumerIdEntity records.
 */
package com.zenmelia.sgsbmall.view.mine.BuyBusinessManagement;

import com.zenmelia.malldata.entity.RefundListByConsumerIdEntity;
import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseViewWithProgress;

import java.util.ArrayList;

public interface BuyBusinessManagementContracts {
    interface Presenter extends BasePresenter{
        void BusinessManagementContent( String  nextPage, String pageSize);
    }
    interface View extends BaseViewWithProgress<BuyBusinessManagementContracts.Presenter>{

        void BuyBusinessManagementDetail(ArrayList<RefundListByConsumerIdEntity> list);

    }

}
