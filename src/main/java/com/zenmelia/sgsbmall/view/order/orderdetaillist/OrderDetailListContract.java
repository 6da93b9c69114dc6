/*
 * Declares how the sub-order list screen and its presenter talk: the presenter loads an order by
 * id and answers through the view's render, empty and error callbacks.
 */
package com.zenmelia.sgsbmall.view.order.orderdetaillist;

import android.content.Context;

import com.zenmelia.malldomain.entity.SubOrderItem;
import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseView;

import java.util.List;

public interface OrderDetailListContract {

    interface View extends BaseView<Presenter> {
        Context getApplicationContext();

        void noMoreData();

        void noData();

        void unknownError();

        void renderOrder(List<SubOrderItem> datas);
    }

    interface Presenter extends BasePresenter {

        void loadOrder(String orderId);
    }

}
