/*
 * Serializable holder for one entry of a refund list. It holds the goods id, image, name and
 * attribute text, a shop name and icon, an int refund status and an int tid. Only getters and
 * setters exist, with no declared constructor, so the two int fields start at 0 and the rest at
 * null.
 */
package com.zenmelia.malldata.entity;

import java.io.Serializable;

public class RefundListByConsumerIdEntity implements Serializable {
    private String attributeName;
    /**
     * Goods id is text here, while other entities in this package keep goods item ids as Long, so
     * moving between them needs a parse.
     */
    private String goodsId;
    private String goodsImage;
    private String goodsName;
    private String icon;
    private int refundStatus;
    private String shopName;
    /**
     * Primitive int, so an unset value reads as 0.
     */
    private int tid;

    public String getAttributeName() {
        return attributeName;
    }

    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public int getTid() {
        return tid;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }
}
