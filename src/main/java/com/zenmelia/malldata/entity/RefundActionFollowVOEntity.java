/*
 * Serializable holder for one step in a refund's follow-up history, as listed by
 * RefunDetailByIdEntity. It holds an int action code plus text for the business side (name,
 * address, content, icon, mobile) and for the customer side (nickname, icon, refund content and
 * pictures). It also carries the logistics company and number, the shop name and a time. There are
 * only getters and setters and no declared constructor, so the implicit one leaves every String
 * null and action at 0.
 */
package com.zenmelia.malldata.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape; adding or
 * removing a member changes that value and affects data serialized earlier.
 */
public class RefundActionFollowVOEntity implements Serializable {
    /**
     * Primitive int, so an unset action reads as 0.
     */
    private int action;
    /**
     * The spelling is kept as it stands in the field and in both accessors, while the neighbouring
     * fields use "business".
     */
    private String buinessName;
    private String businessAddress;
    private String businessContent;
    private String businessIcon;
    private String businessMobile;
    private String content;
    private String createTime;
    private String icon;
    private String logisticsCompany;
    private String logisticsNo;
    private String nickname;
    private String refundContent;
    /**
     * Held as one String; the class does no splitting or joining of picture values.
     */
    private String refundPics;
    private String shopName;

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public String getBuinessName() {
        return buinessName;
    }

    public void setBuinessName(String buinessName) {
        this.buinessName = buinessName;
    }

    public String getBusinessAddress() {
        return businessAddress;
    }

    public void setBusinessAddress(String businessAddress) {
        this.businessAddress = businessAddress;
    }

    public String getBusinessContent() {
        return businessContent;
    }

    public void setBusinessContent(String businessContent) {
        this.businessContent = businessContent;
    }

    public String getBusinessIcon() {
        return businessIcon;
    }

    public void setBusinessIcon(String businessIcon) {
        this.businessIcon = businessIcon;
    }

    public String getBusinessMobile() {
        return businessMobile;
    }

    public void setBusinessMobile(String businessMobile) {
        this.businessMobile = businessMobile;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getLogisticsCompany() {
        return logisticsCompany;
    }

    public void setLogisticsCompany(String logisticsCompany) {
        this.logisticsCompany = logisticsCompany;
    }

    public String getLogisticsNo() {
        return logisticsNo;
    }

    public void setLogisticsNo(String logisticsNo) {
        this.logisticsNo = logisticsNo;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getRefundContent() {
        return refundContent;
    }

    public void setRefundContent(String refundContent) {
        this.refundContent = refundContent;
    }

    public String getRefundPics() {
        return refundPics;
    }

    public void setRefundPics(String refundPics) {
        this.refundPics = refundPics;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}
