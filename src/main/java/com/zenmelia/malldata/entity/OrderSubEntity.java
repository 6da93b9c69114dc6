/*
 * Plain holder for one sub-order record. It carries the parent order number, its own sub-order
 * number, a status, times, a freight text, the store id and name, and logistics details. Every
 * field has a getter and setter, and the eleven-argument constructor fills them all in declaration
 * order. No method checks or converts any value.
 */
package com.zenmelia.malldata.entity;

/**
 * Row of table "tb_order_sub".
 */
public class OrderSubEntity {
    private Long id;
    /**
     * Links this record to an order by its number text rather than by a numeric id, so a match
     * depends on both values being written exactly the same way.
     */
    private String orderNumber;
    private String orderSubNumber;
    /**
     * Status is free text; the class accepts any value, including null.
     */
    private String orderStatus;
    private String createTime;
    private String paymentTime;
    /**
     * The name is spelled as it stands, and the getter and setter use the same spelling, so
     * renaming the field means renaming both accessors too.
     */
    private String freght;
    /**
     * Boxed, so a missing store is null rather than zero; unboxing a null into a long throws
     * NullPointerException.
     */
    private Long storeId;
    private String storeName;
    private String logisticsCompany;
    private String logisticsNumber;

    /**
     * Leaves every field null, including storeId.
     */
    public OrderSubEntity() {
    }

    /**
     * Nine of the eleven parameters are Strings, most of them adjacent, so a wrong argument order
     * compiles without any warning.
     */
    public OrderSubEntity(Long id, String orderNumber, String orderSubNumber, String orderStatus, String createTime, String paymentTime, String freght, Long storeId, String storeName, String logisticsCompany, String logisticsNumber) {
        this.id = id;
        this.orderNumber = orderNumber;
        this.orderSubNumber = orderSubNumber;
        this.orderStatus = orderStatus;
        this.createTime = createTime;
        this.paymentTime = paymentTime;
        this.freght = freght;
        this.storeId = storeId;
        this.storeName = storeName;
        this.logisticsCompany = logisticsCompany;
        this.logisticsNumber = logisticsNumber;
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

    public String getOrderSubNumber() {
        return orderSubNumber;
    }

    public void setOrderSubNumber(String orderSubNumber) {
        this.orderSubNumber = orderSubNumber;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    public void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime;
    }

    public String getFreght() {
        return freght;
    }

    public void setFreght(String freght) {
        this.freght = freght;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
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
}
