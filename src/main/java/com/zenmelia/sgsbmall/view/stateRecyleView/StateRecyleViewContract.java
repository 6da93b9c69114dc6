/*
 * Contract for a refreshable, pageable list: the presenter loads the first or the next page, and
 * the view shows the result, an empty or error state, or the end of paging.
 */
package com.zenmelia.sgsbmall.view.stateRecyleView;

import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseView;

import java.util.List;

public interface StateRecyleViewContract {

    interface View<T extends Presenter> extends BaseView<T> {

        void renderData(List datas);

        void renderMoreData(List datas);

        /**
         * Closes load-more for the current list; a pull-to-refresh in the fragment opens it again.
         */
        void noMoreData();

        void noData();

        void error();

        void finishLoadMore();

        void finishRefresh();
    }

    interface Presenter extends BasePresenter {

        void loadData();

        void loadMoreData();
    }
}
