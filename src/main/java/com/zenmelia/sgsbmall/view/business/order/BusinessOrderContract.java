/*
 * Declares the MVP pair for the seller order list. The presenter loads either a first page or the
 * next page for a store id, status and store type. The view gets the results through renderOrder
 * or renderMoreOrder, or through the state callbacks noData, noMoreData, unknownError and
 * finishLoadMore.
 */
package com.zenmelia.sgsbmall.view.business.order;

import android.content.Context;

import com.zenmelia.malldomain.entity.BusinessSubOrderItem;
import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseView;

import java.util.List;

/**
 * 订单契约类
 */
public interface BusinessOrderContract {

    interface View extends BaseView<Presenter>{

        Context getApplicationContext();

        void finishLoadMore();

        void noMoreData();

        void noData();

        void unknownError();

        void renderOrder(List<BusinessSubOrderItem> list);

        void renderMoreOrder(List<BusinessSubOrderItem> list);

    }

    /**
     * Both loads take the same three values. BusinessOrderFragment passes its tab's status id
     * string as the status.
     */
    interface Presenter extends BasePresenter{
        /**
         * 加载订单
         * @param businessId
         * @param status
         * @param businessType
         */
       void loadOrder(String businessId, String status, String businessType);


        /**
         * 加载更多订单
         * @param businessId
         * @param status
         * @param businessType
         */
        void loadMoreOrder(String businessId, String status, String businessType);

    }

}
