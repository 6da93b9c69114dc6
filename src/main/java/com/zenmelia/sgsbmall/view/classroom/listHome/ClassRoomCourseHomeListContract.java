/*
 * Defines the two roles for one store's paged course list: the presenter loads pages by store ID
 * and answers only through the view's render and state callbacks.
 */
package com.zenmelia.sgsbmall.view.classroom.listHome;

import com.zenmelia.malldomain.entity.StoreClassItem;
import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseView;

import java.util.List;

public interface ClassRoomCourseHomeListContract{

    interface View extends BaseView<ClassRoomCourseHomeListContract.Presenter>{

        /**
         * renderProducts replaces the list with a first page, while renderMoreProducts appends a
         * later page.
         */
        void renderProducts(List<StoreClassItem> datas);

        void renderMoreProducts(List<StoreClassItem> datas);

        void noData();

        void unknownerror();

        void noMoreData();
    }

    interface  Presenter extends BasePresenter{

        void loadCourse(String storeId);

        void loadMoreCourse(String storeId);

    }

}
