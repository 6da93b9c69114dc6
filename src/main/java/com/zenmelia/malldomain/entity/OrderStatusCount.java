/*
 * Holds the six per-status order counters shown in the order list as plain ints with getters and
 * setters. Every counter starts at 0 and is only changed through its setter, so a status that is
 * never set reads as 0.
 */
package com.zenmelia.malldomain.entity;

import java.io.Serializable;

/**
 * 我的订单---各种状态的数量类
 */
public class OrderStatusCount implements Serializable {
    /**
     * No check ties the counters together or keeps them non-negative; each setter stores whatever
     * int it is given.
     */
    private int pendingPaymentQTY;//待付款数量
    private int pendingShipmentQTY;//待发货数量
    private int pendingReceiptQTY;//待收货数量
    private int pendingCommentQTY;//待评价数量
    private int pendingConfirmQTY;//确认收货数量
    private int completeQTY;//完成数量

    public int getPendingPaymentQTY() {
        return pendingPaymentQTY;
    }

    public void setPendingPaymentQTY(int pendingPaymentQTY) {
        this.pendingPaymentQTY = pendingPaymentQTY;
    }

    public int getPendingShipmentQTY() {
        return pendingShipmentQTY;
    }

    public void setPendingShipmentQTY(int pendingShipmentQTY) {
        this.pendingShipmentQTY = pendingShipmentQTY;
    }

    public int getPendingReceiptQTY() {
        return pendingReceiptQTY;
    }

    public void setPendingReceiptQTY(int pendingReceiptQTY) {
        this.pendingReceiptQTY = pendingReceiptQTY;
    }

    public int getPendingCommentQTY() {
        return pendingCommentQTY;
    }

    public void setPendingCommentQTY(int pendingCommentQTY) {
        this.pendingCommentQTY = pendingCommentQTY;
    }

    public int getPendingConfirmQTY() {
        return pendingConfirmQTY;
    }

    public void setPendingConfirmQTY(int pendingConfirmQTY) {
        this.pendingConfirmQTY = pendingConfirmQTY;
    }

    public int getCompleteQTY() {
        return completeQTY;
    }

    public void setCompleteQTY(int completeQTY) {
        this.completeQTY = completeQTY;
    }

}
