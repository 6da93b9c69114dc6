/*
 * Holds four order-confirmation values as Strings: tid, a receive address id, an order number and
 * a total price. Nothing is parsed or validated, so the total stays text and any field may be
 * null.
 */
package com.zenmelia.malldomain.entity;

public class OrderConfirmItem {

    private String tid;
    private String receiveAddressId;
    private String ordersNumber;
    private String totalOrdersPrice;

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getReceiveAddressId() {
        return receiveAddressId;
    }

    public void setReceiveAddressId(String receiveAddressId) {
        this.receiveAddressId = receiveAddressId;
    }

    public String getOrdersNumber() {
        return ordersNumber;
    }

    public void setOrdersNumber(String ordersNumber) {
        this.ordersNumber = ordersNumber;
    }

    public String getTotalOrdersPrice() {
        return totalOrdersPrice;
    }

    public void setTotalOrdersPrice(String totalOrdersPrice) {
        this.totalOrdersPrice = totalOrdersPrice;
    }
}
