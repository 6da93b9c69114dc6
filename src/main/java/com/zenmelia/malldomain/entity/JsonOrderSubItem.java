/*
 * Holds one line of an order as plain text values: goods item id, goods name, price, a property
 * name with its proValue, and qty, each read and written through a matching getter and setter.
 */
package com.zenmelia.malldomain.entity;

import java.io.Serializable;

public class JsonOrderSubItem implements Serializable {
    private String goodsItemId;
    private String goodsName;
    /**
     * price and qty are kept as strings, so any arithmetic on them needs parsing first; a value
     * such as "12.50" is stored and returned exactly as given.
     */
    private String price;
    private String proValue;
    private String propName;
    private String qty;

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

    public String getProValue() {
        return proValue;
    }

    public void setProValue(String proValue) {
        this.proValue = proValue;
    }

    public String getPropName() {
        return propName;
    }

    public void setPropName(String propName) {
        this.propName = propName;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }
}
