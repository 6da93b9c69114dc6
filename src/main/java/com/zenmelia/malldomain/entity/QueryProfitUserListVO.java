/*
 * Holds one entry of a profit listing: business number, order price and order time as strings,
 * plus paymentMethod and selectOrder as int codes.
 */
package com.zenmelia.malldomain.entity;

import java.io.Serializable;

public class QueryProfitUserListVO implements Serializable {
    private String businessNo;
    /**
     * orderPrice is text, e.g. "88.00", and must be parsed before any sum.
     */
    private String orderPrice;
    private String orderTime;
    /**
     * paymentMethod and selectOrder have no constants here and read 0 when unset.
     */
    private int paymentMethod;
    private int selectOrder;

    public String getBusinessNo() {
        return businessNo;
    }

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public int getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(int paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public int getSelectOrder() {
        return selectOrder;
    }

    public void setSelectOrder(int selectOrder) {
        this.selectOrder = selectOrder;
    }
}
