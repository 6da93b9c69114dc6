/*
 * Loads a paged list of goods for a category and filter set into a view and turns each reply into
 * view calls. loadProducts restarts at page 0, and loadMoreProducts moves to the next page. Each
 * request sets up the shared GetGoodsList with initParams and then subscribes a fresh inner
 * subscriber. That subscriber decides what to render by reading the shared pageIndex. The current
 * subscriber is kept in a field: stop and destory cancel it, and it clears the field itself once
 * it finishes or fails.
 */
package com.zenmelia.sgsbmall.view.store.productlist;

import com.zenmelia.malldomain.entity.GoodsItem;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.malldomain.interctor.GetGoodsList;
import com.zenmelia.sgsbmall.common.Constants;
import com.zenmelia.sgsbmall.util.PageSizeUtil;
import com.zenmelia.sgsbmall.util.SubscriberUtils;

import java.util.List;

public class ProductListPresenter implements ProductListContract.Presenter {

    private ProductListContract.View view;

    private GetGoodsList getGoodsList;

    private GetProductByCategoryIdSubscriber getProductByCategoryIdSubscriber;

    private int pageIndex = 0;

    private int pageSize = PageSizeUtil.PAGE_SIZE_20;

    private boolean isInit = false;

    @Override
    public void start(){

    }

    @Override
    public void stop() {
        SubscriberUtils.unSubscribe(getProductByCategoryIdSubscriber);
    }

    @Override
    public void destory(){
        SubscriberUtils.unSubscribe(getProductByCategoryIdSubscriber);
    }

    public ProductListPresenter(ProductListContract.View view, GetGoodsList getGoodsList){
        this.view = view;
        this.getGoodsList = getGoodsList;
    }

    @Override
    public void loadProducts(String categoryId, String subCategoryId, String goodsName, String storeType, String sortType) {
        // Cancels any earlier request so that a late reply cannot render into the fresh list or
        // shift pageIndex after the reset.
        SubscriberUtils.unSubscribe(getProductByCategoryIdSubscriber);
        pageIndex = 0;
        getProductByCategoryIdSubscriber = new GetProductByCategoryIdSubscriber();
        // Page and size are sent as strings, so the first request asks for page "0" with size
        // "20".
        getGoodsList.initParams(
                String.valueOf(pageIndex),
                String.valueOf(pageSize),
                categoryId,
                subCategoryId,
                goodsName,
                storeType,
                sortType
        );
        getGoodsList.execute().subscribe(getProductByCategoryIdSubscriber);
    }

    @Override
    public void loadMoreProducts(String categoryId, String subCategoryId, String goodsName, String storeType, String sortType) {
        // The page is advanced before the request; onError or a null reply steps it back.
        // A request still in flight is cancelled and its page asked for again.
        if (getProductByCategoryIdSubscriber != null && !getProductByCategoryIdSubscriber.isUnsubscribed()) {
            SubscriberUtils.unSubscribe(getProductByCategoryIdSubscriber);
        } else {
            pageIndex++;
        }
        // A new subscriber is needed for each request because an RxJava Subscriber stays
        // unsubscribed once cancelled.
        getProductByCategoryIdSubscriber = new GetProductByCategoryIdSubscriber();
        getGoodsList.initParams(
                String.valueOf(pageIndex),
                String.valueOf(pageSize),
                categoryId,
                subCategoryId,
                goodsName,
                storeType,
                sortType
        );
        getGoodsList.execute().subscribe(getProductByCategoryIdSubscriber);
    }

    @Override
    public void loadSpinnerList() {
        view.renderSpinnerList(Constants.getProductOrder(), Constants.getProductChannel());
    }

    private class GetProductByCategoryIdSubscriber extends DefaultSubscriber<List<GoodsItem>> {

        @Override public void onCompleted() {
            // The identity check stops an old, replaced subscriber from clearing the newer one. A
            // null field tells loadMoreProducts that the last request ended, so its next call
            // moves to the next page.
            if (getProductByCategoryIdSubscriber == this) {
                getProductByCategoryIdSubscriber = null;
            }
        }

        @Override public void onError(Throwable e) {
            e.printStackTrace();
            // On page 0 the whole list failed and the view shows a full error. On a later page the
            // step made in loadMoreProducts is undone: a failed page 2 sets pageIndex back to 1.
            if (pageIndex == 0) {
                view.unknownError();
            } else {
                pageIndex--;
                view.finishLoadMore();
            }
            view.showMessage(e.getMessage());
            if (getProductByCategoryIdSubscriber == this) {
                getProductByCategoryIdSubscriber = null;
            }
        }

        @Override public void onNext(List<GoodsItem> produts) {
            // A first page with no items shows the empty state and returns early, before the
            // no-more-data check.
            if (pageIndex == 0) {
                if (produts == null || produts.size() == 0) {
                    view.noData();
                    return;
                } else {
                    dealImage(produts);
                    view.renderProducts(produts);
                }
            } else {
                if (produts != null) {
                    dealImage(produts);
                    view.renderMoreProducts(produts);
                } else {
                    pageIndex--;
                    view.finishLoadMore();
                }
            }
            if (produts != null) {
                // A short page marks the end. With pageSize 20, 13 items gives 13 % 20 = 13, so
                // noMoreData is called. A reply of exactly 20 or 40 items still allows another
                // load.
                if (produts.size() % pageSize != 0 || produts.size() == 0) {
                    view.noMoreData();
                }
            }
        }
    }

    /**
     * Changes each item in place before it is rendered, putting a fixed base address in front of
     * the thumbnail path the server returns.
     */
    private void dealImage(List<GoodsItem> products){
            //处理返回的图片地址，前面拼接上http
        for(GoodsItem item : products){
            item.setThumbnailImage("http://www.mall-images.example:8090/" + item.getThumbnailImage());
        }
    }

}
