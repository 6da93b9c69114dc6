/*
 * Defines the two sides of the home screen's view–presenter pair. The presenter's loadData and
 * findUnReadMessageCount start the work. The results come back through the View's render
 * callbacks, and the View also receives the loading, no-data, error and content states. The View
 * hands out an application Context for the presenter's use.
 */
package com.zenmelia.sgsbmall.view.main.home;

import android.content.Context;

import com.zenmelia.malldomain.entity.ChoicenessItem;
import com.zenmelia.malldomain.entity.CommonBannerItem;
import com.zenmelia.malldomain.entity.DiscoverItem;
import com.zenmelia.malldomain.entity.FabricCourseItem;
import com.zenmelia.malldomain.entity.NoticeNewItem;
import com.zenmelia.sgsbmall.adapter.CommonModuleItem;
import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseView;

import java.util.List;

/**
 * This specifies the contract between the view and the presenter.
 */

public interface HomeContract {

    interface View extends BaseView<Presenter> {

        /**
         * Returns the application-wide context rather than a screen-bound one.
         */
        Context getApplicationContext();

        void renderBannerList(List<CommonBannerItem> commonBannerItems);

        void renderModuleItem(List<CommonModuleItem> datas);

        void renderNoticeNews(List<NoticeNewItem> datas);

        void renderDicsover(List<DiscoverItem> datas);

        void renderFabricCourse(List<FabricCourseItem> datas);

        void renderChoiceness(ChoicenessItem data);

        void loading();

        void noData();

        void unknownError();

        void showContentView();

        /**
         * Receives the unread message count, from which the view decides whether to show its
         * new-message marker.
         */
        void renderUnReadMessageCount(int unReadMessageCount);


    }

    interface Presenter extends BasePresenter {

        /**
         * Reloads every home section; implementations report back through the View's render and
         * state methods.
         */
        void loadData();

        void findUnReadMessageCount();

    }
}
