/*
 * Contract between the technical-support list screen and its presenter. The presenter loads first
 * and later pages by type id. It reports back through the View callbacks: a full page set, an
 * appended page, empty, network error, end of list, and the end of a load-more.
 */
package com.zenmelia.sgsbmall.view.support;

import com.zenmelia.malldomain.entity.TechSupportItem;
import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseView;

import java.util.List;

public interface TechSupportContract {

  interface View extends BaseView<Presenter> {
    void renderData(List<TechSupportItem> datas);

    void renderMoreData(List<TechSupportItem> datas);

    void noMoreData();

    void noData();

    void netError();

    void finishLoadMore();
  }

  interface Presenter extends BasePresenter {
    /**
     * 加载数据
     *
     * @param typeId
     */
    void loadData(String typeId);

    /**
     * 加载更多
     *
     * @param typeId
     */
    void loadMoreData(String typeId);
  }
}
