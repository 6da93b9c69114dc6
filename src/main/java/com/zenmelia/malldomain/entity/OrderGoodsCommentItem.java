/*
 * Holds one ordered goods line together with the comment written for it: the sub-order and
 * sub-order item ids, the comment text, a goodsDescription value, and the line's quantity, price,
 * image, name and comment status. Fields are plain and independent; price stays a String and
 * nothing links commentStatus to whether commentContent is set.
 */
package com.zenmelia.malldomain.entity;

public class OrderGoodsCommentItem {
    private String ordersSubId;
    private String commentContent;
    /**
     * Starts at 5 rather than 0, so a line whose value is never set still reports 5 from
     * getGoodsDescription.
     */
    private int goodsDescription = 5;
    private String ordersSubItemId;

    private int quantity;
    private String price;
    private String attributeImage;
    private String goodsName;
    /**
     * Its values are not defined here; any int is accepted.
     */
    private int commentStatus;

    public String getOrdersSubItemId() {
        return ordersSubItemId;
    }

    public void setOrdersSubItemId(String ordersSubItemId) {
        this.ordersSubItemId = ordersSubItemId;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public int getGoodsDescription() {
        return goodsDescription;
    }

    public void setGoodsDescription(int goodsDescription) {
        this.goodsDescription = goodsDescription;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getAttributeImage() {
        return attributeImage;
    }

    public void setAttributeImage(String attributeImage) {
        this.attributeImage = attributeImage;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public int getCommentStatus() {
        return commentStatus;
    }

    public void setCommentStatus(int commentStatus) {
        this.commentStatus = commentStatus;
    }

    public String getOrdersSubId() {
        return ordersSubId;
    }

    public void setOrdersSubId(String ordersSubId) {
        this.ordersSubId = ordersSubId;
    }
}
