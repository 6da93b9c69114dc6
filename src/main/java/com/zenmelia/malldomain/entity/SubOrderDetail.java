/*
 * Serializable detail of one sub-order: its line items, a logistics header object, courier company
 * and number, receiver name, phone and address, fees, status and a series of milestone times.
 * Times such as paymentTime, sendGoodsTime and completeTime are strings, while orderSurplusTimes
 * and surplusReceiveTime are longs that default to 0. The accessors only store and return values.
 * Nothing here computes a time, checks a status or ties the item list to productCount.
 */
package com.zenmelia.malldomain.entity;

import java.io.Serializable;
import java.util.List;

public class SubOrderDetail implements Serializable {
    private String completeTime;
    private String freight;
    /**
     * Line items in the order given. productCount below is a separate int and is not derived from
     * this list's size or from the items' quantities.
     */
    private List<SubOrderDetailItem> listObj;
    /**
     * A LogicsHeaderEntity object kept next to the plain logisticsCompany and logisticsNumber
     * strings. The class does not copy values between them.
     */
    private LogicsHeaderEntity logicsInfo;
    private String logisticsCompany;
    private String logisticsNumber;
    /**
     * A long that defaults to 0, so an instance never given this value cannot be told apart from
     * one given 0. The class fixes no unit for it.
     */
    private long orderSurplusTimes;
    private String orderTotalFee;
    /**
     * An int status that defaults to 0. The class gives no meaning to particular values, so
     * mapping them to text is left to callers.
     */
    private int ordersStatus;
    private String ordersSubNumber;
    private String paymentTime;
    private int productCount;
    private String receiveAddress;
    private String receiveGoodsTime;
    private String receiveName;
    private String receivePhone;
    private String sendGoodsTime;
    private String subOrderId;
    /**
     * Like orderSurplusTimes, a long starting at 0 with no unit or meaning enforced here.
     */
    private long surplusReceiveTime;

    public String getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(String completeTime) {
        this.completeTime = completeTime;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public List<SubOrderDetailItem> getListObj() {
        return listObj;
    }

    public void setListObj(List<SubOrderDetailItem> listObj) {
        this.listObj = listObj;
    }

    public LogicsHeaderEntity getLogicsInfo() {
        return logicsInfo;
    }

    public void setLogicsInfo(LogicsHeaderEntity logicsInfo) {
        this.logicsInfo = logicsInfo;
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

    public long getOrderSurplusTimes() {
        return orderSurplusTimes;
    }

    public void setOrderSurplusTimes(long orderSurplusTimes) {
        this.orderSurplusTimes = orderSurplusTimes;
    }

    public String getOrderTotalFee() {
        return orderTotalFee;
    }

    public void setOrderTotalFee(String orderTotalFee) {
        this.orderTotalFee = orderTotalFee;
    }

    public int getOrdersStatus() {
        return ordersStatus;
    }

    public void setOrdersStatus(int ordersStatus) {
        this.ordersStatus = ordersStatus;
    }

    public String getOrdersSubNumber() {
        return ordersSubNumber;
    }

    public void setOrdersSubNumber(String ordersSubNumber) {
        this.ordersSubNumber = ordersSubNumber;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    public void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime;
    }

    public int getProductCount() {
        return productCount;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public String getReceiveGoodsTime() {
        return receiveGoodsTime;
    }

    public void setReceiveGoodsTime(String receiveGoodsTime) {
        this.receiveGoodsTime = receiveGoodsTime;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public String getReceivePhone() {
        return receivePhone;
    }

    public void setReceivePhone(String receivePhone) {
        this.receivePhone = receivePhone;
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

    public long getSurplusReceiveTime() {
        return surplusReceiveTime;
    }

    public void setSurplusReceiveTime(long surplusReceiveTime) {
        this.surplusReceiveTime = surplusReceiveTime;
    }
}
