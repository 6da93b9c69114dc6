/*
 * Pairs the comment screen's view and presenter. The presenter loads the goods of one sub-order
 * and submits their comments with two service ratings. The view switches between loading, content
 * and error states and shows a progress dialog during submission.
 */
package com.zenmelia.sgsbmall.view.order.goodscomment;

import com.zenmelia.malldomain.entity.OrderGoodsCommentItem;
import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseView;

import java.util.List;

public interface GoodsCommentContract {

    interface View extends BaseView<Presenter> {

        void showProgress();

        void closeProgress();

        void renderGoods(List<OrderGoodsCommentItem> items);

        void unknowError();

        void submitCommentSucess();

        void showContent();

        void showLoading();
    }

    interface Presenter extends BasePresenter {

        void loadOrderGoods(String subOrdersId);

        /**
         * ordersItemCommentJSON is the JSON of the whole item list. GoodsCommentFragment sends
         * both ratings as whole numbers in text form.
         */
        void submitComment(String ordersSubId, String ordersItemCommentJSON, String logisticsService, String serviceAttitude);


    }
}
