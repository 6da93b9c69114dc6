/*
 * Pairs the order-list screen with the object that loads, deletes and confirms receipt of
 * sub-orders, each side calling the other through these interfaces.
 */
package com.zenmelia.sgsbmall.view.mine.mineorder;

import android.content.Context;

import com.zenmelia.malldomain.entity.SubOrderItem;
import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseView;

import java.util.List;

public interface MineOrderContract {

    interface View extends BaseView<Presenter> {

        void noMoreData();

        void noData();

        void unknownError();

        void finishLoadMore();

        void renderOrder(List<SubOrderItem> itemList);
        void renderMoreOrder(List<SubOrderItem> itemList);

        void showProgress();

        void closeProgress();

        /**
         * position is the list index that was passed to the matching presenter call, handed back
         * so the view removes that same row.
         */
        void deleteSuccess(int position);
        void receiveSuccess(int position);

        Context getApplicationContext();
    }

    interface Presenter extends BasePresenter {

        /**
         * state is the status string a tab was created with; loadMoreOrder is the load-more
         * counterpart, answered through renderMoreOrder.
         */
        void loadOrder(String state);
        void loadMoreOrder(String state);

        void deleteOrder(String tid, int postion);

        void receiveOrder(String subOrderId, int position);
    }

}
