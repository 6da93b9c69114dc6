/*
 * Describes one goods item inside a package: its attribute image, name and value, goods id and
 * goods item id, goods name, price, quantity and stock.
 */
package com.zenmelia.malldomain.entity;

import java.io.Serializable;

public class PackageGoodsItem implements Serializable {
    private String attributeImage;
    private String attributeName;
    private String attributeValue;
    /**
     * goodsId and goodsItemId are kept apart; nothing here ties one to the other.
     */
    private String goodsId;
    private String goodsItemId;
    private String goodsName;
    /**
     * price and quantity are text while stock is an int, so comparing a wanted quantity with stock
     * means parsing quantity first, e.g. "3" becomes 3 before it is checked against stock 5.
     */
    private String price;
    private String quantity;
    /**
     * stock is primitive and reads 0 when never set, so an unset stock cannot be told apart from
     * an empty one.
     */
    private int stock;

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

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }
}
