package com.zenmelia.sgsbmall.view.classroom.courselist;

import com.zenmelia.malldomain.entity.StoreClassItem;
import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseView;

import java.util.List;

public interface ClassRoomCourseListContract {

    interface Presenter extends BasePresenter {
        /**
         * Page index and size are passed as strings.
         */
        void loadCourse(String courseType, String keyword, String pageIndex, String pageSize);

        /**
         * Kept separate from loadCourse so the view appends results through renderMoreProducts
         * instead of replacing them.
         */
        void loadMoreCourse(String courseType, String keyword, String pageIndex, String pageSize);
    }

    interface View extends BaseView<Presenter> {
        void renderProducts(List<StoreClassItem> courses);

        void renderMoreProducts(List<StoreClassItem> courses);
        void noMoreData();
        void unknownerror();

        void noData();

        void finishLoadMore();

    }
}
