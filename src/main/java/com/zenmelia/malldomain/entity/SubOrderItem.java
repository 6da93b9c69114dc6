/*
 * Serializable summary of one sub-order: its goods list, status, number, quantity, total price, a
 * tid string and a video status, with plain accessors.
 */
package com.zenmelia.malldomain.entity;

import java.io.Serializable;
import java.util.List;

public class SubOrderItem implements Serializable {
    /**
     * Goods list stored and returned by reference. ordersSubQty is kept apart and is not computed
     * from this list.
     */
    private List<OrderGoodsItem> orderSubItemVo;
    private int ordersStatus;
    private String ordersSubNumber;
    private int ordersSubQty;
    /**
     * The total price is text, so summing across sub-orders needs parsing, while ordersSubQty is
     * already an int.
     */
    private String ordersSubTotalPrice;
    private String tid;
    /**
     * An int defaulting to 0, with no meaning attached to its values in this class.
     */
    private int videoStatus;

    public List<OrderGoodsItem> getOrderSubItemVo() {
        return orderSubItemVo;
    }

    public void setOrderSubItemVo(List<OrderGoodsItem> orderSubItemVo) {
        this.orderSubItemVo = orderSubItemVo;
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

    public int getOrdersSubQty() {
        return ordersSubQty;
    }

    public void setOrdersSubQty(int ordersSubQty) {
        this.ordersSubQty = ordersSubQty;
    }

    public String getOrdersSubTotalPrice() {
        return ordersSubTotalPrice;
    }

    public void setOrdersSubTotalPrice(String ordersSubTotalPrice) {
        this.ordersSubTotalPrice = ordersSubTotalPrice;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public int getVideoStatus() {
        return videoStatus;
    }

    public void setVideoStatus(int videoStatus) {
        this.videoStatus = videoStatus;
    }
}
