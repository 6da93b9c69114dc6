/*
 * Holds a personal shop application: real name, id card number, contact number, shop name,
 * description and logo, plus front, back and hold images. Each image is kept twice, as a field
 * without suffix and a matching one ending in Local, giving four such pairs in all.
 */
package com.zenmelia.malldomain.entity;

import java.io.Serializable;

public class PersonalApplyInfoItem implements Serializable {
    private String backIcon;
    /**
     * backIconLocal is set separately from backIcon; neither setter touches the other, so changing
     * one leaves its pair as it was until that is set too.
     */
    private String backIconLocal;
    private String contactNumber;
    private String frontIcon;
    private String frontIconLocal;
    private String holdIcon;
    private String holdIconLocal;
    /**
     * idCardNo and contactNumber are strings, so leading zeros and any letters are kept; nothing
     * here checks their length or form.
     */
    private String idCardNo;
    private String realName;
    private String shopDesc;
    /**
     * shopLogo and shopLogoLocal follow the same pairing as the three image fields above.
     */
    private String shopLogo;
    private String shopLogoLocal;
    /**
     * All fields start null, and an empty string is stored as is rather than turned into null.
     */
    private String shopName;

    public String getBackIcon() {
        return backIcon;
    }

    public void setBackIcon(String backIcon) {
        this.backIcon = backIcon;
    }

    public String getBackIconLocal() {
        return backIconLocal;
    }

    public void setBackIconLocal(String backIconLocal) {
        this.backIconLocal = backIconLocal;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getFrontIcon() {
        return frontIcon;
    }

    public void setFrontIcon(String frontIcon) {
        this.frontIcon = frontIcon;
    }

    public String getFrontIconLocal() {
        return frontIconLocal;
    }

    public void setFrontIconLocal(String frontIconLocal) {
        this.frontIconLocal = frontIconLocal;
    }

    public String getHoldIcon() {
        return holdIcon;
    }

    public void setHoldIcon(String holdIcon) {
        this.holdIcon = holdIcon;
    }

    public String getHoldIconLocal() {
        return holdIconLocal;
    }

    public void setHoldIconLocal(String holdIconLocal) {
        this.holdIconLocal = holdIconLocal;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getShopDesc() {
        return shopDesc;
    }

    public void setShopDesc(String shopDesc) {
        this.shopDesc = shopDesc;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public String getShopLogoLocal() {
        return shopLogoLocal;
    }

    public void setShopLogoLocal(String shopLogoLocal) {
        this.shopLogoLocal = shopLogoLocal;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}
