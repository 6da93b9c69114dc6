/*
 * Holds seven strings, an int and a boolean in a mutable serializable record, each with a plain
 * getter and setter. GoodsItem keeps a list of these.
 */
package com.zenmelia.malldomain.entity;

import java.io.Serializable;

public class GoodsSkuItem implements Serializable {
    private String attributeImage;
    private String attributeName;
    private String attributeValue;
    private String goodsId;
    /**
     * price is text, so "9.90" keeps its exact form. Nothing compares it with the price of the
     * GoodsItem that lists this entry.
     */
    private String price;
    /**
     * realStock is a primitive int, so an unset stock reads 0 rather than null, and no check stops
     * negative values.
     */
    private int realStock;
    private String thumbnailImage;
    private String tid;
    /**
     * sel defaults to false, and setSel changes only this object. Keeping a single selected entry
     * across a list is left to callers.
     */
    private boolean sel;

    public String getAttributeImage() {
        return attributeImage;
    }

    public void setAttributeImage(String attributeImage) {
        this.attributeImage = attributeImage;
    }

    public String getAttributeName() {
        return attributeName;
    }

    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }

    public String getAttributeValue() {
        return attributeValue;
    }

    public void setAttributeValue(String attributeValue) {
        this.attributeValue = attributeValue;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getRealStock() {
        return realStock;
    }

    public void setRealStock(int realStock) {
        this.realStock = realStock;
    }

    public String getThumbnailImage() {
        return thumbnailImage;
    }

    public void setThumbnailImage(String thumbnailImage) {
        this.thumbnailImage = thumbnailImage;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public boolean isSel() {
        return sel;
    }

    public void setSel(boolean sel) {
        this.sel = sel;
    }
}
