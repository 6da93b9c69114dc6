/*
 * Holds one order's data: receiver name, mobile and address, order and sub-order numbers, title,
 * image, freight, payment time, a product count, an order status code and its list of OrderLine
 * entries.
 */
package com.zenmelia.malldomain.entity;

import java.io.Serializable;
import java.util.List;

public class OrderItem implements Serializable {
    /**
     * freight is text, not a number, so a total that adds it to line prices must parse it first.
     */
    private String freight;
    private String orderImage;
    /**
     * The list is stored and returned as given, not copied; it is null until setOrderLines runs,
     * so iterate only after a null check.
     */
    private List<OrderLine> orderLines;
    /**
     * productCount is separate from orderLines; nothing here keeps it equal to the list size, and
     * it reads 0 when unset.
     */
    private int productCount;
    private String releaseOrigin;
    private String title;
    private String id;
    /**
     * orderNo and subOrderNo are independent strings; setting one does not fill the other.
     */
    private String orderNo;
    /**
     * orderStatus is an int code with no constants defined here; an order never given a status
     * reads 0.
     */
    private int orderStatus;
    private String paymentTime;
    private String receiveAddress;
    private String receiveMobile;
    private String receiveName;
    private String subOrderNo;

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getOrderImage() {
        return orderImage;
    }

    public void setOrderImage(String orderImage) {
        this.orderImage = orderImage;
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

    public String getReleaseOrigin() {
        return releaseOrigin;
    }

    public void setReleaseOrigin(String releaseOrigin) {
        this.releaseOrigin = releaseOrigin;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    public void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime;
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

    public String getSubOrderNo() {
        return subOrderNo;
    }

    public void setSubOrderNo(String subOrderNo) {
        this.subOrderNo = subOrderNo;
    }
}
