/*
 * Pairs a paged video list view with its presenter. The presenter loads a first or a further page
 * of videos for an order id, and the view replaces the list, appends to it, or shows empty, error
 * or end-of-list states.
 */
package com.zenmelia.sgsbmall.view.classroom.goodsvideo;

import com.zenmelia.malldomain.entity.VideoItem;
import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseView;

import java.util.List;

public interface ClassRoomGoodsVideoListContract {
    interface View extends BaseView<ClassRoomGoodsVideoListContract.Presenter> {
        void renderProducts(List<VideoItem> datas);

        void renderMoreProducts(List<VideoItem> datas);

        void noData();

        void unknownerror();

        void noMoreData();

    }

    interface Presenter extends BasePresenter {


        void loadGoodsVedio(String orderId);


        void loadMoreGoodsVedio(String orderId);
    }
}
