/*
 * Serializable bundle of three lists (advertisements, categories and goods), each stored and
 * returned by reference with no copying.
 */
package com.zenmelia.malldomain.entity;

import java.io.Serializable;
import java.util.List;

public class StoreHomeData implements Serializable {
    /**
     * Each list is null until set, so callers that iterate getAdvertisementList, getCategoryItems
     * or getGoodsItemList must check for null first.
     */
    private List<Advertisement> advertisementList;
    private List<CategoryItem> categoryItems;
    private List<GoodsItem> goodsItemList;

    public List<Advertisement> getAdvertisementList() {
        return advertisementList;
    }

    public void setAdvertisementList(List<Advertisement> advertisementList) {
        this.advertisementList = advertisementList;
    }

    public List<CategoryItem> getCategoryItems() {
        return categoryItems;
    }

    public void setCategoryItems(List<CategoryItem> categoryItems) {
        this.categoryItems = categoryItems;
    }

    public List<GoodsItem> getGoodsItemList() {
        return goodsItemList;
    }

    public void setGoodsItemList(List<GoodsItem> goodsItemList) {
        this.goodsItemList = goodsItemList;
    }
}
