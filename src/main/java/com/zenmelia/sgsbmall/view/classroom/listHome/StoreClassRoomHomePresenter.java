/*
 * Fetches a store's products in pages of pageSize and routes each result to the view. loadProduct
 * cancels any running request and restarts at page zero, while loadMoreProduct advances the page
 * and requests it. Each request gets its own inner subscriber, which first rewrites every item's
 * list image path into a full address. It then turns the response into a render, empty, no-more or
 * error call. stop cancels the current request.
 */
package com.zenmelia.sgsbmall.view.classroom.listHome;

import com.zenmelia.malldata.net.HttpMethods;
import com.zenmelia.malldomain.entity.StoreClassItem;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.sgsbmall.util.PageSizeUtil;
import com.zenmelia.sgsbmall.util.SubscriberUtils;
import com.zenmelia.util.StringUtils;

import java.util.List;

public class StoreClassRoomHomePresenter implements StoreClassRoomHomeContract.Presenter {

    private StoreClassRoomHomeContract.View view;
    /**
     * The zero-based page requested last; the subscriber reads it to tell a first page from a
     * later one.
     */
    private int pageIndex = 0;

    private int pageSize = PageSizeUtil.PAGE_SIZE_20;
    /**
     * The current request. Each subscriber clears this only if it still points to itself, so an
     * older request that finishes cannot wipe a newer one.
     */
    private GetProductByStoreIdSubscriber getProductByStoreIdSubscriber;

    public StoreClassRoomHomePresenter(StoreClassRoomHomeContract.View view) {
        this.view = view;
    }

    @Override
    public void loadProduct(String storeId) {
        SubscriberUtils.unSubscribe(getProductByStoreIdSubscriber);
        pageIndex = 0;
        getProductByStoreIdSubscriber =new GetProductByStoreIdSubscriber();
        // Page and size are sent as decimal strings; for example, page 0 with size 20 goes out as
        // "0" and "20".
        HttpMethods.getInstance().
                getClassRoomHomeData(String.valueOf(pageIndex), String.valueOf(pageSize), storeId,"2")
                .subscribe(getProductByStoreIdSubscriber);
    }

    @Override
    public void loadMoreProduct(String storeId) {
        // Advances before the request, and onError rolls it back. After a failed page 2, the next
        // load-more asks for page 2 again.
        pageIndex++;
        getProductByStoreIdSubscriber =new GetProductByStoreIdSubscriber();
        HttpMethods.getInstance().
                getClassRoomHomeData(String.valueOf(pageIndex), String.valueOf(pageSize), storeId,"2")
                .subscribe(getProductByStoreIdSubscriber);
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        SubscriberUtils.unSubscribe(getProductByStoreIdSubscriber);
    }

    @Override
    public void destory() {

    }
    private class GetProductByStoreIdSubscriber extends DefaultSubscriber<List<StoreClassItem>> {

        @Override
        public void onCompleted() {
            if (getProductByStoreIdSubscriber == this) {
                getProductByStoreIdSubscriber=null;
            }
        }

        @Override
        public void onError(Throwable e) {
            view.unknownerror();
            e.printStackTrace();
            view.showMessage(e.getMessage());
            // Undoes loadMoreProduct's increment, while a failed first page stays at zero.
            if (pageIndex > 0) {
                pageIndex--;
            }
            if (getProductByStoreIdSubscriber == this) {
                getProductByStoreIdSubscriber=null;
            }
        }

        @Override
        public void onNext(List<StoreClassItem> datas) {
            dealGoodsImage(datas);
            // On page zero, a null or empty list shows the empty view and returns before the
            // short-page check.
            if (pageIndex == 0) {
                if (datas == null || datas.size() == 0) {
                    view.noData();
                    return;
                }
                view.renderProducts(datas);
            } else {
                view.renderMoreProducts(datas);
            }
            // A short page ends paging. With pageSize 20, 13 items give 13 < 20, so load-more
            // is turned off. Exactly 20 leaves it on.
            if(datas.size()<pageSize){
                view.noMoreData();
            }

        }
    }
    private void dealGoodsImage(List<StoreClassItem> goodsItems) {
        if (goodsItems != null) {
            for (StoreClassItem item : goodsItems) {
                // Items with no image path are left unchanged. The others get the server prefix
                // added in place, which changes the same list the view then shows.
                if (StringUtils.isEmpty(item.getListImageUrl())) {
                    continue;
                }
                String iconUrl = "http://www.shop.example:8090/" + item.getListImageUrl();
                item.setListImageUrl(iconUrl);
            }
        }
    }
}
