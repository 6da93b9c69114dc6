/*
 * Serializable line of a sub-order detail: price, quantity, thumbnail, courier data and milestone
 * times, each passed through plain accessors. It repeats fields such as subOrderId and
 * logisticsNumber that SubOrderDetail also holds, and nothing keeps the copies equal.
 */
package com.zenmelia.malldomain.entity;

import java.io.Serializable;

public class SubOrderDetailItem implements Serializable {
    private String completeTime;
    private String logisticsCompany;
    private String logisticsNumber;
    private String paymentTime;
    /**
     * Price is a string while quantity is an int, so a line total needs the price parsed first.
     * For example, "12.50" with quantity 3 gives 37.50 only after conversion.
     */
    private String price;
    /**
     * A primitive int, so a quantity that was never set reads as 0.
     */
    private int quantity;
    private String receiveGoodsTime;
    private String sendGoodsTime;
    private String subOrderId;
    private String thumbnailImage;

    public String getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(String completeTime) {
        this.completeTime = completeTime;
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

    public String getPaymentTime() {
        return paymentTime;
    }

    public void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime;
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

    public String getSendGoodsTime() {
        return sendGoodsTime;
    }

    public void setSendGoodsTime(String sendGoodsTime) {
        this.sendGoodsTime = sendGoodsTime;
    }

    public String getSubOrderId() {
        return subOrderId;
    }

    public void setSubOrderId(String subOrderId) {
        this.subOrderId = subOrderId;
    }

    public String getThumbnailImage() {
        return thumbnailImage;
    }

    public void setThumbnailImage(String thumbnailImage) {
        this.thumbnailImage = thumbnailImage;
    }
}
