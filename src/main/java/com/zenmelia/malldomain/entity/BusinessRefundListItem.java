/*
 * Serializable holder of ten fields, eight strings and two ints, with plain getters and setters
 * and no checks or derived values.
 */
package com.zenmelia.malldomain.entity;

import java.io.Serializable;

public class BusinessRefundListItem implements Serializable {
    private String attributeName;
    /**
     * Kept as text; nothing here parses it as a time, so sorting by it compares strings.
     */
    private String createTime;
    private String goodsImage;
    private String goodsName;
    private String icon;
    private String nickname;
    private String ordersSubNumber;
    /**
     * Held as a string next to the int tid; the two are never compared or converted here.
     */
    private String refundNo;
    /**
     * An int that defaults to 0; the class attaches no meaning to its values and accepts any int.
     */
    private int refundStatus;
    /**
     * Starts at 0 when unset, so a 0 here cannot be told apart from a missing value.
     */
    private int tid;

    public String getAttributeName() {
        return attributeName;
    }

    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getOrdersSubNumber() {
        return ordersSubNumber;
    }

    public void setOrdersSubNumber(String ordersSubNumber) {
        this.ordersSubNumber = ordersSubNumber;
    }

    public String getRefundNo() {
        return refundNo;
    }

    public void setRefundNo(String refundNo) {
        this.refundNo = refundNo;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
    }

    public int getTid() {
        return tid;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }
}
