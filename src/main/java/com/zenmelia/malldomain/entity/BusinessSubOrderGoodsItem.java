/*
 * Serializable holder of fifteen fields, twelve strings and three ints. Thirteen fields have a
 * plain getter and setter, while subOrderId and ordersSubItemId have only getters.
 */
package com.zenmelia.malldomain.entity;

import java.io.Serializable;

public class BusinessSubOrderGoodsItem implements Serializable {
    private String createTime;
    private String goodsAttributeValue;
    private String goodsId;
    private String goodsName;
    private String logisticsCompany;
    private String logisticsNumber;
    /**
     * Price is text, so a line total needs it parsed first; e.g. "12.50" with quantity 2 gives
     * 25.00 only after conversion.
     */
    private String price;
    /**
     * Starts at 0, and nothing keeps it positive.
     */
    private int quantity;
    /**
     * This and the other time fields are kept as strings and never parsed, so an empty or
     * malformed value passes through unchanged.
     */
    private String receiveGoodsTime;
    /**
     * An int that defaults to 0, so an unset refund id reads as 0.
     */
    private int refundId;
    private String sendGoodsTime;
    private String thumbnailImage;
    /**
     * Any int is accepted, and the value is 0 when unset.
     */
    private int types;
    /**
     * No setter exists, so it stays null unless something writes the field directly, such as
     * reflection-based or Java object deserialization.
     */
    private String subOrderId;
    /**
     * Same as subOrderId: read-only through accessors and null unless it is filled field by field.
     */
    private String ordersSubItemId;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getGoodsAttributeValue() {
        return goodsAttributeValue;
    }

    public void setGoodsAttributeValue(String goodsAttributeValue) {
        this.goodsAttributeValue = goodsAttributeValue;
    }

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

    public String getLogisticsCompany() {
        return logisticsCompany;
    }

    public void setLogisticsCompany(String logisticsCompany) {
        this.logisticsCompany = logisticsCompany;
    }

    public String getLogisticsNumber() {
        return logisticsNumber;
    }

    public void setLogisticsNumber(String logisticsNumber) {
        this.logisticsNumber = logisticsNumber;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getReceiveGoodsTime() {
        return receiveGoodsTime;
    }

    public void setReceiveGoodsTime(String receiveGoodsTime) {
        this.receiveGoodsTime = receiveGoodsTime;
    }

    public int getRefundId() {
        return refundId;
    }

    public void setRefundId(int refundId) {
        this.refundId = refundId;
    }

    public String getSendGoodsTime() {
        return sendGoodsTime;
    }

    public void setSendGoodsTime(String sendGoodsTime) {
        this.sendGoodsTime = sendGoodsTime;
    }

    public String getThumbnailImage() {
        return thumbnailImage;
    }

    public void setThumbnailImage(String thumbnailImage) {
        this.thumbnailImage = thumbnailImage;
    }

    public int getTypes() {
        return types;
    }

    public void setTypes(int types) {
        this.types = types;
    }

    public String getSubOrderId() {
        return subOrderId;
    }

    public String getOrdersSubItemId() {
        return ordersSubItemId;
    }
}
