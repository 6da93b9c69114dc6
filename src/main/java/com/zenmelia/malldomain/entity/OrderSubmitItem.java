/*
 * Carries the values for one goods line of an order submission: business id and type, goods id,
 * goods item id, name, price and quantity, all as strings.
 */
package com.zenmelia.malldomain.entity;

import java.io.Serializable;

public class OrderSubmitItem implements Serializable {
    /**
     * Every field is a reference type, so ObjectToMap.objectToMap would leave out any field still
     * null rather than send it.
     */
    private String businessId;
    private String businessType;
    private String goodsId;
    private String goodsItemId;
    private String goodsName;
    /**
     * price and quantity are strings, so "19.90" and "2" are passed on exactly as typed; no
     * parsing or range check happens here.
     */
    private String price;
    private String quantity;

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsItemId() {
        return goodsItemId;
    }

    public void setGoodsItemId(String goodsItemId) {
        this.goodsItemId = goodsItemId;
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

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }
}
