/*
 * Declares the two sides of the collected-goods screen. The presenter loads pages and deletes
 * entries, and the view answers with first pages, appended pages and empty, error and end-of-list
 * states.
 */
package com.zenmelia.sgsbmall.view.mine.collect;

import com.zenmelia.malldomain.entity.GoodsItem;
import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseViewWithProgress;

import java.util.List;

/**
 * @Description :我的收藏
 */
public interface CollectGoodsContracts {

  interface View extends BaseViewWithProgress<CollectGoodsContracts.Presenter> {

    void renderCollectedProducts(List<GoodsItem> collectedDetailDataList);

    /**
     * Appends a later page to the items already shown rather than replacing them.
     */
    void renderCollectedMoreProducts(List<GoodsItem> collectedDetailDataMoreList);

    void noMoreData();

    void noData();

    void unknownError();

    void renderDelCollectedGoodsSucess();

    void finishRefresh();

    void finishLoadMore();
  }

  interface Presenter extends BasePresenter {

    void loadCollectedProducts();

    void loadMoreCollectedProducts();

    void deleteCollectedProduct(String goodsId);
  }
}
