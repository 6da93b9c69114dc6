/*
 * Serializable holder of eight fields, including a list of OrderLine, with plain getters and
 * setters and no derived values.
 */
package com.zenmelia.malldomain.entity;

import java.io.Serializable;
import java.util.List;

public class CartMerchant implements Serializable {
    /**
     * Held as text like totalPrice; the class never adds it into the total.
     */
    private String feight;
    private String id;
    /**
     * The getter returns the stored list reference, which is null until set; changes made through
     * it show up in this object.
     */
    private List<OrderLine> orderLines;
    /**
     * Stored separately from orderLines; nothing here keeps it equal to that list's size.
     */
    private int productCount;
    private String shopIcon;
    private String shopName;
    /**
     * Any int is accepted, and the value is 0 when unset.
     */
    private int shopType;
    private String totalPrice;

    public String getFeight() {
        return feight;
    }

    public void setFeight(String feight) {
        this.feight = feight;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<OrderLine> getOrderLines() {
        return orderLines;
    }

    public void setOrderLines(List<OrderLine> orderLines) {
        this.orderLines = orderLines;
    }

    public int getProductCount() {
        return productCount;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }

    public String getShopIcon() {
        return shopIcon;
    }

    public void setShopIcon(String shopIcon) {
        this.shopIcon = shopIcon;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public int getShopType() {
        return shopType;
    }

    public void setShopType(int shopType) {
        this.shopType = shopType;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }
}
