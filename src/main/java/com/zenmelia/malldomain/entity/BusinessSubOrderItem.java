/*
 * Carries one sub-order: its id, number, status, price and freight, the receiver's contact
 * details, its goods lines, logistics details and two timing fields. All state sits in plain
 * fields set one by one through setters, with no checks or derived values, so the object is only
 * as consistent as whoever fills it. Being Serializable, it can be written out with Java
 * serialization as long as the goods list and the logistics object it holds can be too.
 */
package com.zenmelia.malldomain.entity;

import java.io.Serializable;
import java.util.List;

public class BusinessSubOrderItem implements Serializable {
    private int subOrderId;
    /**
     * Money amounts are kept as Strings, so nothing here parses, rounds or adds them, and this
     * class never combines freight with ordersSubPrice.
     */
    private String freight;
    private String ordersSubNumber;
    private String ordersSubPrice;
    private int ordersStatus;
    private String orderSurplusTimes;
    private String receiveName;
    private String receivePhone;
    private String receiveAddress;
    /**
     * Null until set; serializing this object needs the list and each element to be Serializable,
     * otherwise writeObject throws NotSerializableException.
     */
    private List<BusinessSubOrderGoodsItem> listObj;
    /**
     * Stored separately from listObj, so it is not kept equal to the list's size.
     */
    private int count;
    /**
     * These three logistics fields have no access modifier, so code in the same package can read
     * and write them without the accessors.
     */
    String logisticsCode;
    String logisticsCompany;
    String logisticsNumber;
    /**
     * A long here while orderSurplusTimes is a String; the two are set independently and never
     * converted into each other.
     */
    private long surplusReceiveTime;
    private int types;
    private LogicsHeaderEntity logicsInfo;

    public int getSubOrderId() {
        return subOrderId;
    }

    public void setSubOrderId(int subOrderId) {
        this.subOrderId = subOrderId;
    }

    public String getOrdersSubNumber() {
        return ordersSubNumber;
    }

    public void setOrdersSubNumber(String ordersSubNumber) {
        this.ordersSubNumber = ordersSubNumber;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getOrdersSubPrice() {
        return ordersSubPrice;
    }

    public void setOrdersSubPrice(String ordersSubPrice) {
        this.ordersSubPrice = ordersSubPrice;
    }

    public int getOrdersStatus() {
        return ordersStatus;
    }

    public void setOrdersStatus(int ordersStatus) {
        this.ordersStatus = ordersStatus;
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

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public String getOrderSurplusTimes() {
        return orderSurplusTimes;
    }

    public void setOrderSurplusTimes(String orderSurplusTimes) {
        this.orderSurplusTimes = orderSurplusTimes;
    }

    public List<BusinessSubOrderGoodsItem> getListObj() {
        return listObj;
    }

    public void setListObj(List<BusinessSubOrderGoodsItem> listObj) {
        this.listObj = listObj;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getLogisticsCode() {
        return logisticsCode;
    }

    public void setLogisticsCode(String logisticsCode) {
        this.logisticsCode = logisticsCode;
    }

    public int getTypes() {
        return types;
    }

    public void setTypes(int types) {
        this.types = types;
    }

    public long getSurplusReceiveTime() {
        return surplusReceiveTime;
    }

    public void setSurplusReceiveTime(long surplusReceiveTime) {
        this.surplusReceiveTime = surplusReceiveTime;
    }


    public LogicsHeaderEntity getLogicsInfo() {
        return logicsInfo;
    }

    public void setLogicsInfo(LogicsHeaderEntity headerEntity) {
        this.logicsInfo = headerEntity;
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
