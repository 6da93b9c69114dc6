/*
 * Holds one sub-record of a JsonOrder in a mutable serializable object. It has a list of
 * JsonOrderSubItem values plus strings for freight, logistics, store and order numbers, each with
 * a plain getter and setter. Nothing links it back to its parent, so the order numbers are the
 * only connection, and they are not checked.
 */
package com.zenmelia.malldomain.entity;

import java.io.Serializable;
import java.util.List;

public class JsonOrderSub implements Serializable {
    /**
     * freight is text and is never added to any total here. GoodsItem spells its own freight field
     * feright.
     */
    private String freight;
    /**
     * jsonOrderSubItems starts null and is stored and returned by reference.
     */
    private List<JsonOrderSubItem> jsonOrderSubItems;
    /**
     * logisticsCompany and logisticsNumber are set independently, so one may be present without
     * the other.
     */
    private String logisticsCompany;
    private String logisticsNumber;
    /**
     * storeId and storeName are separate strings, and nothing keeps them consistent with any
     * StoreItem.
     */
    private String storeId;
    private String storeName;
    /**
     * orderStatus is a free string, and no set of allowed values is enforced.
     */
    private String orderStatus;
    /**
     * orderSubNumber and orderNumber are separate strings. Nothing here checks that orderNumber
     * matches the orderNo of the parent JsonOrder.
     */
    private String orderSubNumber;
    private String orderNumber;

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public List<JsonOrderSubItem> getJsonOrderSubItems() {
        return jsonOrderSubItems;
    }

    public void setJsonOrderSubItems(List<JsonOrderSubItem> jsonOrderSubItems) {
        this.jsonOrderSubItems = jsonOrderSubItems;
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

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderSubNumber() {
        return orderSubNumber;
    }

    public void setOrderSubNumber(String orderSubNumber) {
        this.orderSubNumber = orderSubNumber;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }
}
