/*
 * Carries a goods entry for display: goods id, name, price and thumbnail image, all strings that
 * start null.
 */
package com.zenmelia.malldomain.entity;

import java.io.Serializable;

public class RecommendGoodsItem implements Serializable {
    private String goodsId;
    private String goodsName;
    /**
     * price stays text, so it can be shown as given but must be parsed, e.g. "5.8" to 5.8, before
     * comparing or adding.
     */
    private String price;
    private String thumbnailImage;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getThumbnailImage() {
        return thumbnailImage;
    }

    public void setThumbnailImage(String thumbnailImage) {
        this.thumbnailImage = thumbnailImage;
    }
}
