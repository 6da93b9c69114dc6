/*
 * Declares the two sides of the classroom list screen: a View that renders first pages, appended
 * pages, and empty and error states, and a Presenter that loads pages for a keyword.
 */
package com.zenmelia.sgsbmall.view.classroom.classroomlist;

import com.zenmelia.malldomain.entity.StoreClassRoomItem;
import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseView;

import java.util.List;

public interface ClassRoomListContract {


    interface View extends BaseView<Presenter> {
        /**
         * 绘制首页或下拉刷新的数据
         *
         * @param datas
         */
        void renderClassRooms(List<StoreClassRoomItem> datas);

        /**
         * 上拉加载的数据
         *
         * @param datas
         */
        void renderMoreClassRooms(List<StoreClassRoomItem> datas);

        /**
         * 显示没有数据的空页面
         */
        void noData();

        /**
         * 显示未知错误页面
         */
        void unknownerror();

        /**
         * 提示没有更多数据了
         */
        void noMoreData();

        /**
         * 结束上拉加载
         */
        void finishLoadMore();
    }

    interface Presenter extends BasePresenter {
        /**
         * Restarts from the first page; loadMoreStore requests the page after the last one loaded.
         */
        void loadStore(String keyword);

        void loadMoreStore(String keyword);

    }
}
