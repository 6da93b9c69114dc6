/*
 * Pairs a results view with its presenter for keyword searches over discover items and information
 * items. Each load call fetches either a first page or the next page. The presenter answers with
 * the matching render or renderMore method, or with noMoreData, noData or unknownError.
 */
package com.zenmelia.sgsbmall.view.search.findandinforesult;

import com.zenmelia.malldomain.entity.DiscoverItem;
import com.zenmelia.malldomain.entity.InformationItem;
import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseView;

import java.util.List;

public interface FindAndInfoResultContract {
    interface View extends BaseView<Presenter> {

        void renderDiscover(List<DiscoverItem> datas);

        void renderMoreDiscover(List<DiscoverItem> datas);

        void renderInforamtion(List<InformationItem> datas);

        void renderMoreInformation(List<InformationItem> datas);

        void noMoreData();

        void noData();//只关心初次加载，搜索无数据的情况

        void unknownError(); //初次加载出错
    }

    interface Presenter extends BasePresenter {

        void loadDiscover(String keyword);

        void loadMoreDiscover(String keyword);

        void loadInforamtion(String keyword);

        void loadMoreInformation(String keyword);


    }
}
