/*
 * Plain holder for one order record with seven fields, reachable through matching getters and
 * setters and through a constructor that fills every field at once. Nothing is validated or
 * derived: prices and times are kept as the text they were given, and any field may be null.
 */
package com.zenmelia.malldata.entity;

/**
 * Row of table "tb_order".
 */
public class OrderEntity {
    /**
     * Boxed Long, so null is a legal value until something assigns an id.
     */
    private Long id;
    private String orderNumber;
    private String createTime;
    private String receiveAddress;
    private String receiveMobile;
    private String receiveName;
    /**
     * Held as text, not a number, so any arithmetic on the total needs the caller to parse it
     * first.
     */
    private String totalPrice;

    /**
     * Leaves every field null, so the object is filled afterwards through the setters.
     */
    public OrderEntity() {
    }

    /**
     * Arguments are taken in field order; six of them are Strings in a row, so swapping two
     * compiles silently.
     */
    public OrderEntity(Long id, String orderNumber, String createTime, String receiveAddress, String receiveMobile, String receiveName, String totalPrice) {
        this.id = id;
        this.orderNumber = orderNumber;
        this.createTime = createTime;
        this.receiveAddress = receiveAddress;
        this.receiveMobile = receiveMobile;
        this.receiveName = receiveName;
        this.totalPrice = totalPrice;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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
}
