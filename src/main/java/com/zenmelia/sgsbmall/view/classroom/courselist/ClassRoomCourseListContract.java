/*
 * Pairs the course list presenter with its view. The presenter loads a first page or a following
 * page using the same keyword, sort type, category id and store id filters. The view renders the
 * first page and appends later pages, and it signals no data, no more data, an unknown error and
 * the end of a load-more.
 */
package com.zenmelia.sgsbmall.view.classroom.courselist;

import com.zenmelia.malldomain.entity.StoreClassItem;
import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseView;

import java.util.List;

public interface ClassRoomCourseListContract {

    interface Presenter extends BasePresenter {
        /**
         * Sort type, category id and store id are passed as strings.
         */
        void loadCourse(String keyword, String sortType, String categoryId, String storeId);

        void loadMoreCourse(String keyword, String sortType, String categoryId, String storeId);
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
