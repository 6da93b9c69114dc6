/*
 * Models a shop's classroom home data, mapped to JSON keys by Gson annotations: shop name and
 * logo, a studio count, two lists of class entries and one studio record. Fields start at Java
 * defaults, so a key missing from the JSON leaves the lists and the studio null and the count at
 * 0.
 */
package com.zenmelia.malldomain.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClassRoomHomeItem {

    /**
     * The JSON key is tid while the Java field and accessors use id; the other annotations repeat
     * their field names, so renaming any field keeps its JSON key.
     */
    @SerializedName("tid")
    private String id;
    @SerializedName("shopName")
    private String shopName;
    @SerializedName("shopLogo")
    private String shopLogo;
    @SerializedName("artstudioCount")
    private int artstudioCount;
    /**
     * goodsVideo and freeVideo share one element type and differ only in the JSON key they read.
     */
    @SerializedName("goodsVideo")
    private List<StoreClassItem> goodsVideo;
    @SerializedName("freeVideo")
    private List<StoreClassItem> freeVideo;
    @SerializedName("businessStudio")
    private StoreClassRoomItem businessStudio;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public int getArtstudioCount() {
        return artstudioCount;
    }

    public void setArtstudioCount(int artstudioCount) {
        this.artstudioCount = artstudioCount;
    }

    public List<StoreClassItem> getGoodsVideo() {
        return goodsVideo;
    }

    public void setGoodsVideo(List<StoreClassItem> goodsVideo) {
        this.goodsVideo = goodsVideo;
    }

    public List<StoreClassItem> getFreeVideo() {
        return freeVideo;
    }

    public void setFreeVideo(List<StoreClassItem> freeVideo) {
        this.freeVideo = freeVideo;
    }

    public StoreClassRoomItem getBusinessStudio() {
        return businessStudio;
    }

    public void setBusinessStudio(StoreClassRoomItem businessStudio) {
        this.businessStudio = businessStudio;
    }
}
