/*
 * Holds a list of JsonOrderSub values, strings for the order number, receiver details and total,
 * and one boolean flag in a mutable serializable record. Each member is a plain getter and setter,
 * so nothing is computed or validated here.
 */
package com.zenmelia.malldomain.entity;

import java.io.Serializable;
import java.util.List;

public class JsonOrder implements Serializable {
    /**
     * jsonOrderSubs starts null and is stored and returned by reference.
     */
    private List<JsonOrderSub> jsonOrderSubs;
    private String orderNo;
    private String receiveAddress;
    /**
     * The receiver's name, mobile and address are separate strings, and nothing checks that all
     * three are set together.
     */
    private String receiveMobile;
    private String receiveName;
    /**
     * totalPrice is text, and nothing sums the subs' freight or items into it. A total of "30.00"
     * beside subs that add up to more is accepted.
     */
    private String totalPrice;
    /**
     * needSeparateBill is a primitive boolean that defaults to false when never set.
     */
    private boolean needSeparateBill;

    public List<JsonOrderSub> getJsonOrderSubs() {
        return jsonOrderSubs;
    }

    public void setJsonOrderSubs(List<JsonOrderSub> jsonOrderSubs) {
        this.jsonOrderSubs = jsonOrderSubs;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public String getReceiveMobile() {
        return receiveMobile;
    }

    public void setReceiveMobile(String receiveMobile) {
        this.receiveMobile = receiveMobile;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public boolean isNeedSeparateBill() {
        return needSeparateBill;
    }

    public void setNeedSeparateBill(boolean needSeparateBill) {
        this.needSeparateBill = needSeparateBill;
    }
}
