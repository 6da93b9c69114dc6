/*
 * Loads pages of goods for the product search screen and passes them to the view. loadProducts
 * starts again at page 0, and loadMoreProducts advances the shared nextPage counter; each uses the
 * store-specific query when a storeId is given and the general goods query otherwise. Results
 * arrive in the inner subscriber, which reads nextPage to tell a first page from an appended one,
 * prefixes image paths, and steps the counter back when a later page fails or comes back null.
 * getGoodsListSubscriber holds the request in flight so that stop and a fresh load can cancel it.
 */
package com.zenmelia.sgsbmall.view.store.productsearch;

import com.zenmelia.malldomain.entity.GoodsItem;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.malldomain.interctor.GetGoodsByStoreId;
import com.zenmelia.malldomain.interctor.GetGoodsList;
import com.zenmelia.sgsbmall.common.Constants;
import com.zenmelia.sgsbmall.util.PageSizeUtil;
import com.zenmelia.sgsbmall.util.SubscriberUtils;
import com.zenmelia.util.StringUtils;

import java.util.List;

/**
 * productsearch的presenter
 */
public class ProductSearchPresenter implements ProductSearchContract.Presenter {

    private GetGoodsList getGoodsList;
    private GetGoodsByStoreId getGoodsByStoreId;
    private ProductSearchContract.View view;
    private GetGoodsListSubscriber getGoodsListSubscriber;

    /**
     * Zero-based page index of the latest request; the subscriber reads it to choose between
     * first-page handling and load-more handling.
     */
    private int nextPage = 0;
    private int pageSize = PageSizeUtil.PAGE_SIZE_20;

    public ProductSearchPresenter(ProductSearchContract.View view, GetGoodsList getGoodsList, GetGoodsByStoreId getGoodsByStoreId) {
        this.view = view;
        this.getGoodsList = getGoodsList;
        this.getGoodsByStoreId = getGoodsByStoreId;
    }

    @Override
    public void loadProducts(String queryKeyword, String storeType, String sortType, String storeId) {

        // Resetting to 0 before the request makes the subscriber render the result as a first page
        // instead of appending it.
        nextPage = 0;
        // Cancels any request still running so an older page cannot arrive after this fresh load.
        SubscriberUtils.unSubscribe(getGoodsListSubscriber);
        // An empty storeId searches all goods; otherwise the store query is used, and it takes no
        // sortType.
        if (StringUtils.isEmpty(storeId)) {
            getGoodsListSubscriber = new GetGoodsListSubscriber();
            getGoodsList.initParams(String.valueOf(nextPage), String.valueOf(pageSize), "", "", queryKeyword, storeType, sortType);
            getGoodsList.execute().subscribe(getGoodsListSubscriber);
        } else {
            getGoodsListSubscriber = new GetGoodsListSubscriber();
            getGoodsByStoreId.initParams(String.valueOf(nextPage), String.valueOf(pageSize), storeId, storeType, queryKeyword);
            getGoodsByStoreId.execute().subscribe(getGoodsListSubscriber);
        }
    }

    @Override
    public void loadMoreProducts(String queryKeyword, String storeType, String sortType, String storeId) {
        // The page is advanced before the request; the subscriber decrements it again if this page
        // errors or returns null, so the next call asks for the same page.
        nextPage++;
        if (StringUtils.isEmpty(storeId)) {
            getGoodsListSubscriber = new GetGoodsListSubscriber();
            getGoodsList.initParams(String.valueOf(nextPage), String.valueOf(pageSize), "", "", queryKeyword, storeType, sortType);
            getGoodsList.execute().subscribe(getGoodsListSubscriber);
        } else {
            getGoodsListSubscriber = new GetGoodsListSubscriber();
            getGoodsByStoreId.initParams(String.valueOf(nextPage), String.valueOf(pageSize), storeId, storeType, queryKeyword);
            getGoodsByStoreId.execute().subscribe(getGoodsListSubscriber);
        }
    }

    @Override
    public void loadSpinnerList() {
        view.renderSpinnerList(Constants.getProductOrder(), Constants.getProductChannel());
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        SubscriberUtils.unSubscribe(getGoodsListSubscriber);
    }

    @Override
    public void destory() {

    }

    /**
     * 处理图片显示的路径问题
     *
     * @param goodsItems
     */
    private void dealImage(List<GoodsItem> goodsItems) {
        for (GoodsItem goodsItem : goodsItems) {
            // Prefixes the server base address to the relative thumbnail path, so each list must
            // pass through here only once.
            goodsItem.setThumbnailImage("http://www.mall.example:8090/" + goodsItem.getThumbnailImage());
        }
    }

    private class GetGoodsListSubscriber extends DefaultSubscriber<List<GoodsItem>> {

        @Override
        public void onNext(List<GoodsItem> goodsItems) {
            // nextPage is read when the result is delivered, so it reflects the latest load call.
            if (nextPage == 0) {
                //列表显示第一页的数据，下拉刷新和进来显示的数据
                if (goodsItems == null || goodsItems.size() == 0) {
                    // An empty first page shows the empty state and returns before the
                    // no-more-data check below.
                    view.noData();
                    return;
                }
                dealImage(goodsItems);
                view.renderProducts(goodsItems);
            } else {
                //显示更多的数据
                if (goodsItems != null) {
                    //返回不为空时表示取到了更多的数据
                    dealImage(goodsItems);
                    view.renderMoreProducts(goodsItems);
                } else {
                    //返回为空时表示已经取到了最后一页的数据，需要提示一下列表回弹
                    nextPage--;
                    view.finishLoadMore();
                }
            }

            //判断数量是否在pageSize以内
            if (goodsItems != null && (goodsItems.size() % pageSize != 0 || goodsItems.size() == 0)) {
                //占用了最后一页的请求，则需要显示已经没有数据的提示，
                view.noMoreData();
            }
        }

        @Override
        public void onCompleted() {
            // Clears the field only if it still points at this subscriber, so an older request
            // that finishes late does not drop the reference to a newer one.
            if (getGoodsListSubscriber == this) {
                getGoodsListSubscriber = null;
            }
        }

        @Override
        public void onError(Throwable e) {
            view.showMessage(e.getMessage());
            // A failed first page shows the error state; a failed later page undoes the increment
            // and ends the load-more animation.
            if (nextPage == 0) {
                view.unknownerror();
            } else {
                //载入更多的最后一页
                nextPage--;
                view.finishLoadMore();
            }

            if (getGoodsListSubscriber == this) {
                getGoodsListSubscriber = null;
            }
        }
    }
}
