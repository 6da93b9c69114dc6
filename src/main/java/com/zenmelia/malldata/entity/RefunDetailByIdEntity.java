/*
 * Serializable holder for a refund's details: amounts and counts as text, a reason and status as
 * int codes, and a list of follow-up entries. It has only getters and setters and no declared
 * constructor. A new object therefore starts with null references and zero for the two int fields.
 */
package com.zenmelia.malldata.entity;

import java.io.Serializable;
import java.util.List;

public class RefunDetailByIdEntity implements Serializable {
    private String createTime;
    /**
     * The list is stored and returned by reference, not copied, so a caller that changes the
     * returned list changes this object's state. Serializing it also requires the concrete List in
     * use to be serializable.
     */
    private List<RefundActionFollowVOEntity> followList;
    private String icon;
    /**
     * Primitive int, so an unset reason reads as 0 and cannot be told apart from a real code 0.
     */
    private int reason;
    private String refundGoodsCount;
    private String refundMoney;
    /**
     * Like reason, this defaults to 0 when it has never been set.
     */
    private int refundStatus;
    private String refundType;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public List<RefundActionFollowVOEntity> getFollowList() {
        return followList;
    }

    public void setFollowList(List<RefundActionFollowVOEntity> followList) {
        this.followList = followList;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getReason() {
        return reason;
    }

    public void setReason(int reason) {
        this.reason = reason;
    }

    public String getRefundGoodsCount() {
        return refundGoodsCount;
    }

    public void setRefundGoodsCount(String refundGoodsCount) {
        this.refundGoodsCount = refundGoodsCount;
    }

    public String getRefundMoney() {
        return refundMoney;
    }

    public void setRefundMoney(String refundMoney) {
        this.refundMoney = refundMoney;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
    }

    public String getRefundType() {
        return refundType;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }
}
