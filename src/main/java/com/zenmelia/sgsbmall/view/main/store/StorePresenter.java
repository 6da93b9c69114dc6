/*
 * Loads the store home data through GetStoreHomeData, turns it into the view's banner, category
 * and featured product models, and reports the outcome to StoreContract.View. loadData cancels any
 * earlier subscription and starts a new one, showing the loading state only until the first
 * non-null result arrives. stop cancels the current subscription. The inner subscriber does the
 * mapping for each result and clears its own field on completion or error. Relative image paths
 * from the server are joined with PICTURE_IP before they reach the view.
 */
package com.zenmelia.sgsbmall.view.main.store;

import com.zenmelia.malldomain.entity.Advertisement;
import com.zenmelia.malldomain.entity.CategoryItem;
import com.zenmelia.malldomain.entity.CommonBannerItem;
import com.zenmelia.malldomain.entity.GoodsItem;
import com.zenmelia.malldomain.entity.StoreHomeData;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.malldomain.interctor.GetStoreHomeData;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.adapter.CommonModuleItem;
import com.zenmelia.sgsbmall.util.SubscriberUtils;
import com.zenmelia.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class StorePresenter implements StoreContract.Presenter {

    // Base address prepended to relative image paths
    private static final String PICTURE_IP = "http://www.shop.example:8090/";

    /**
     * Becomes true on the first non-null result; after that, reloads skip the loading view and
     * keep the current content on screen.
     */
    private boolean isInit = false;

    private StoreContract.View view;

    private GetStoreHomeData getStoreHomeData;

    private GetStoreHomeDataSubscriber getStoreHomeDataSubscriber;


    public StorePresenter(StoreContract.View view, GetStoreHomeData getStoreHomeData) {
        this.view = view;
        this.getStoreHomeData = getStoreHomeData;
    }

    @Override
    public void start() {

    }

    @Override
    public void loadData() {
        if (!isInit) {
            view.loading();
        }
        // Each call cancels the previous subscriber before starting a fresh one.
        SubscriberUtils.unSubscribe(getStoreHomeDataSubscriber);
        getStoreHomeDataSubscriber = new GetStoreHomeDataSubscriber();
        getStoreHomeData.initParams();
        getStoreHomeData.execute().subscribe(getStoreHomeDataSubscriber);
    }

    @Override
    public void stop() {
        SubscriberUtils.unSubscribe(getStoreHomeDataSubscriber);
    }

    @Override
    public void destory() {

    }

    /**
     * Clears getStoreHomeDataSubscriber on completion or error, so a later stop or loadData has
     * nothing old to cancel.
     */
    private class GetStoreHomeDataSubscriber extends DefaultSubscriber<StoreHomeData> {
        @Override
        public void onCompleted() {
            getStoreHomeDataSubscriber = null;
        }

        @Override
        public void onNext(StoreHomeData storeHomeData) {
            // A null payload shows the empty state, and no section is rendered.
            if (storeHomeData == null) {
                view.noData();
            } else {
                // showContent runs first so the content is visible while the sections fill. A
                // section whose list is null is skipped and keeps what was shown before.
                view.showContent();
                isInit = true;
                if (storeHomeData.getAdvertisementList() != null) {
                    dealBannerData(storeHomeData.getAdvertisementList());
                }
                if (storeHomeData.getCategoryItems() != null) {
                    dealCategory(storeHomeData.getCategoryItems());
                }
                if (storeHomeData.getGoodsItemList() != null) {
                    // dealImages rewrites the picture URLs in place, so the view gets the same
                    // list objects with prefixed URLs.
                    dealImages(storeHomeData.getGoodsItemList());
                    view.renderFeaturedProduct(storeHomeData.getGoodsItemList());
                }

            }
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            // StoreFragment shows the message as a toast, then switches to the error state.
            view.showMessage(e.getMessage());
            view.unknownError();
            getStoreHomeDataSubscriber = null;
        }
    }


    /**
     * Builds one banner item per advertisement, in the same order; the id and goods id are turned
     * into strings with String.valueOf.
     */
    private void dealBannerData(List<Advertisement> advertisements) {
        List<CommonBannerItem> commonBannerItemList = new ArrayList<>();
        for (Advertisement advertisement : advertisements) {
            CommonBannerItem commonBannerItem = new CommonBannerItem();
            commonBannerItem.setTid(String.valueOf(advertisement.getId()));
            // Unlike dealImages, this adds the prefix without checking the image path.
            commonBannerItem.setPictureUrl(PICTURE_IP + advertisement.getImageUrl());
            commonBannerItem.setLinkAddress(advertisement.getLinkUrl());
            commonBannerItem.setGoodsId(String.valueOf(advertisement.getGoodsId()));
            commonBannerItem.setRichText(advertisement.getRichText());
            commonBannerItem.setTitle(advertisement.getTitle());
            commonBannerItemList.add(commonBannerItem);
        }

        view.renderBanner(commonBannerItemList);
    }


    /**
     * Maps each category to a grid tile and always appends an all-categories tile last, so three
     * categories give four tiles.
     */
    private void dealCategory(List<CategoryItem> categoryItems) {
        List<CommonModuleItem> commonModuleItemList = new ArrayList<>();
        for (CategoryItem item : categoryItems) {
            CommonModuleItem commonModuleItem = new CommonModuleItem();
            commonModuleItem.setImageUrl(item.getImage());
            commonModuleItem.setId(item.getId());
            // Server tiles use resId -1 and an image URL; the appended tile uses a local icon and
            // an empty URL instead.
            commonModuleItem.setResId(-1);
            commonModuleItem.setContent(item.getName());
            commonModuleItemList.add(commonModuleItem);
        }

        CommonModuleItem commonModuleItem = new CommonModuleItem();
        commonModuleItem.setImageUrl("");
        commonModuleItem.setId("-1");
        commonModuleItem.setResId(R.mipmap.icon_all);
        commonModuleItem.setContent("全部分类");
        // StoreFragment checks for type "-1" to send this tile to the category screen instead of a
        // product list.
        commonModuleItem.setType("-1");
        commonModuleItemList.add(commonModuleItem);

        view.renderClassifyItem(commonModuleItemList);
    }

    private void dealImages(List<GoodsItem> items) {
        for (GoodsItem item : items) {
            // Paths for which StringUtils.isEmpty is true stay unchanged; any other path, such as
            // "a.jpg", becomes PICTURE_IP followed by "a.jpg".
            if (!StringUtils.isEmpty(item.getPictureUrl())) {
                item.setPictureUrl(PICTURE_IP + item.getPictureUrl());
            }
        }
    }
}
