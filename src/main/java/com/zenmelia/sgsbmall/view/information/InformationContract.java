/*
 * Defines the information list screen. The presenter loads the first or the next page for a search
 * key, and the view shows results, appends pages, and reports empty, error and end-of-list states.
 */
package com.zenmelia.sgsbmall.view.information;

import com.zenmelia.malldomain.entity.InformationItem;
import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseView;

import java.util.List;

public interface InformationContract {
    interface View extends BaseView<Presenter>{
        void noData();
        void unknowError();
        void renderDatas(List<InformationItem> datas);
        void loadMoreDatas(List<InformationItem> datas);
        void finishLoadMore();
        void noMoreData();

    }

    interface Presenter extends BasePresenter{
        void loadInformation(String key);
        void loadMoreInformation(String key);
    }
}
