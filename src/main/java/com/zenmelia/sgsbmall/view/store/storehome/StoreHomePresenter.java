/*
 * Drives the store home screen. loadStore runs one store lookup per call, and the two goods loads
 * page through the store's goods; relative image paths become full URLs before results reach the
 * view. loadProduct resets to page 0 and loadMoreProduct moves forward one page. Each goods
 * subscriber remembers the page it asked for, and onNext uses it to replace the list, append to
 * it, or drop a stale result. pageIndex is the state shared between the load methods and those
 * subscribers, and stop cancels whichever store and goods subscriptions are currently tracked.
 */
package com.zenmelia.sgsbmall.view.store.storehome;

import com.zenmelia.malldomain.entity.GoodsItem;
import com.zenmelia.malldomain.entity.StoreItem;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.malldomain.interctor.GetGoodsByStoreId;
import com.zenmelia.malldomain.interctor.GetStoreById;
import com.zenmelia.sgsbmall.util.PageSizeUtil;
import com.zenmelia.util.StringUtils;

import java.util.List;

public class StoreHomePresenter implements StoreHomeContract.Presenter {

    private StoreHomeContract.View view;
    private GetStoreById getStoreById;
    private GetGoodsByStoreId getGoodsByStoreId;
    private GetStoreByIdSubscriber getStoreByIdSubscriber;
    private GetGoodsByStoreIdSubscriber getGoodsByStoreIdSubscriber;
    /**
     * Zero-based index of the goods page requested most recently; it moves back by one when a
     * load-more page fails.
     */
    private int pageIndex=0;
    private int pageSize=PageSizeUtil.PAGE_SIZE_20;

    public StoreHomePresenter(StoreHomeContract.View view, GetStoreById getStoreById, GetGoodsByStoreId getGoodsByStoreId) {
        this.view = view;
        this.getStoreById = getStoreById;
        this.getGoodsByStoreId = getGoodsByStoreId;
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        // Only the subscriber held in each field is cancelled; a field already cleared by
        // completion or an error is skipped.
        if (getStoreByIdSubscriber != null && !getStoreByIdSubscriber.isUnsubscribed()) {
            getStoreByIdSubscriber.unsubscribe();
            getStoreByIdSubscriber = null;
        }
        if (getGoodsByStoreIdSubscriber != null && !getGoodsByStoreIdSubscriber.isUnsubscribed()) {
            getGoodsByStoreIdSubscriber.unsubscribe();
            getGoodsByStoreIdSubscriber = null;
        }
    }

    @Override
    public void destory() {

    }

    @Override
    public void loadStore(String businessId,String businessType) {
        // The subscriber is stored before execute so that stop can cancel it, and the parameters
        // are set on the shared use case before each run.
        getStoreByIdSubscriber=new GetStoreByIdSubscriber();
        getStoreById.initParams(businessId, businessType);
        getStoreById.execute().subscribe(getStoreByIdSubscriber);
    }

    @Override
    public void loadProduct(String businessId, String businessType) {
        // pageIndex must be set before the subscriber is created, because the subscriber copies it
        // into its page field when it is constructed.
        pageIndex=0;
        getGoodsByStoreIdSubscriber=new GetGoodsByStoreIdSubscriber();
        getGoodsByStoreId.initParams(String.valueOf(pageIndex), String.valueOf(pageSize), businessId, businessType,"");
        getGoodsByStoreId.execute().subscribe(getGoodsByStoreIdSubscriber);
    }

    @Override
    public void loadMoreProduct(String businessId, String businessType) {
        // For example, after page 0 this requests page 1; if page 1 fails, onError moves pageIndex
        // back to 0, so the next load-more asks for page 1 again.
        pageIndex++;
        getGoodsByStoreIdSubscriber=new GetGoodsByStoreIdSubscriber();
        getGoodsByStoreId.initParams(String.valueOf(pageIndex), String.valueOf(pageSize), businessId, businessType,"");
        getGoodsByStoreId.execute().subscribe(getGoodsByStoreIdSubscriber);
    }

    /**
     * Turns server-relative paths into full URLs by adding a fixed host prefix, changing the
     * entity in place. Empty paths stay empty, so the fragment shows its default images.
     */
    private void dealStoreImage(StoreItem storeItem) {
        if (!StringUtils.isEmpty(storeItem.getShopLogo())) {
            storeItem.setShopLogo("http://www.mall-host.example:8090/"+storeItem.getShopLogo());
        }
        if (!StringUtils.isEmpty(storeItem.getShopTopIcon())) {
            storeItem.setShopTopIcon("http://www.mall-host.example:8090/" + storeItem.getShopTopIcon());
        }
    }

    /**
     * Adds the same prefix to each goods thumbnail; a null list is ignored.
     */
    private void dealGoodsImage(List<GoodsItem> goodsItemList){
        if(goodsItemList!=null){
            for (GoodsItem goodsItem:goodsItemList){
                if(!StringUtils.isEmpty(goodsItem.getThumbnailImage())){
                    goodsItem.setThumbnailImage("http://www.mall-host.example:8090/"+goodsItem.getThumbnailImage());
                }
            }
        }
    }

    private class GetStoreByIdSubscriber extends DefaultSubscriber<StoreItem> {
        @Override
        public void onCompleted() {
            getStoreByIdSubscriber=null;
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            view.showMessage(e.getMessage());
            getStoreByIdSubscriber=null;
        }

        @Override
        public void onNext(StoreItem storeItem) {
            // A null item, or one without an id, counts as no store, and nothing is rendered.
            if(storeItem!=null&& storeItem.getId()!=null){
                dealStoreImage(storeItem);
                view.renderStore(storeItem);
            }
        }
    }

    private class GetGoodsByStoreIdSubscriber extends DefaultSubscriber<List<GoodsItem>> {
        /**
         * Copied from pageIndex when the subscriber is constructed, so it keeps the page this
         * request asked for even after later calls change pageIndex.
         */
        private final int page = pageIndex;

        @Override
        public void onCompleted() {
            // The field may already hold a newer request's subscriber; clearing it only when it
            // still holds this one lets stop cancel that newer request.
            if (getGoodsByStoreIdSubscriber == this) {
                getGoodsByStoreIdSubscriber=null;
            }
        }

        @Override
        public void onError(Throwable e) {
            view.showMessage(e.getMessage());
            // Rolls back only a failed load-more that is still the latest request; a failed page 0
            // or a stale page leaves pageIndex unchanged.
            if (page > 0 && page == pageIndex) {
                pageIndex--;
            }
            if (getGoodsByStoreIdSubscriber == this) {
                getGoodsByStoreIdSubscriber=null;
            }
        }

        @Override
        public void onNext(List<GoodsItem> goodsItems) {
            // The page this request asked for decides between replacing and appending; a later
            // page that arrives after a refresh is dropped.
            if(page > pageIndex){
                return;
            }
            // Page 0 replaces the list, and an empty first page shows the empty view; later pages
            // are appended, and a null later page is ignored.
            if(page == 0){
                if(goodsItems==null||goodsItems.size()==0){
                    view.noData();
                    return;
                }
                dealGoodsImage(goodsItems);
                view.renderProducts(goodsItems);
            }else{
                if(goodsItems==null){
                    return;
                }
                dealGoodsImage(goodsItems);
                view.renderMoreProducts(goodsItems);
            }
            // A short page marks the end: with 20 per page and 35 goods, page 1 holds 15, and 15 %
            // 20 is 15. A full page, where 20 % 20 is 0, does not mark it; an empty page does.
            if(goodsItems!=null&&(goodsItems.size()==0||goodsItems.size()%pageSize!=0)){
                view.noMoreData();
            }
        }
    }

}
