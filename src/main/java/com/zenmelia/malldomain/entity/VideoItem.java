/*
 * Serializable pairing of a video reference with a goods name, a goods reference and a quantity,
 * all strings.
 */
package com.zenmelia.malldomain.entity;

import java.io.Serializable;

public class VideoItem implements Serializable {
    private String goodsName;
    private String goodsUrl;
    /**
     * Quantity is text, so an unset value is null and arithmetic needs Integer.parseInt or similar
     * first.
     */
    private String quantity;
    private String videoUrl;

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsUrl() {
        return goodsUrl;
    }

    public void setGoodsUrl(String goodsUrl) {
        this.goodsUrl = goodsUrl;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
