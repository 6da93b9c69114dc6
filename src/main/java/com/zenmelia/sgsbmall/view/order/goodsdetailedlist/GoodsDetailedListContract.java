/*
 * Declares both sides of the goods-list screen. The presenter loads one sub-order's goods by id.
 * The view switches among loading, error, empty and content states and renders the loaded result.
 */
package com.zenmelia.sgsbmall.view.order.goodsdetailedlist;

import com.zenmelia.malldomain.entity.BusinessSubOrderItem;
import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseView;

public interface GoodsDetailedListContract {
    interface View extends BaseView<Presenter> {
        void loading();

        void unknowerror();

        void showContent();//展示列表

        void noData();

        void renderDatas(BusinessSubOrderItem goodsBeans);
    }

    interface Presenter extends BasePresenter {

        void loadGoodsItems(String subOrderID);
    }
}
