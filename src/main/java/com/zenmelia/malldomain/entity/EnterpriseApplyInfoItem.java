/*
 * Holds fourteen string fields in a mutable serializable object, each with a plain getter and
 * setter. No setter checks format or presence, so a blank code or phone is stored as given. Two
 * fields end in Local and pair with a same-named field without that suffix. Nothing links the
 * members of a pair, so callers must keep them consistent.
 */
package com.zenmelia.malldomain.entity;

import java.io.Serializable;

public class EnterpriseApplyInfoItem implements Serializable {
    /**
     * businessId is a string identifier, and no lookup or validation happens here.
     */
    private String businessId;
    private String companyAddress;
    private String companyName;
    /**
     * companyPhone and contactNumber are separate fields, and nothing copies one into the other.
     */
    private String companyPhone;
    /**
     * creditCode is kept as text, so leading zeros or letters survive unchanged.
     */
    private String creditCode;
    private String legalPersonName;
    /**
     * licenseIcon and licenseIconLocal are independent, and setting one never changes the other. A
     * caller that updates one must also update its pair.
     */
    private String licenseIcon;
    private String licenseIconLocal;
    private String realName;
    private String shopDesc;
    /**
     * shopLogo likewise pairs with shopLogoLocal, and the two may disagree because nothing here
     * links them.
     */
    private String shopLogo;
    private String shopLogoLocal;
    private String shopName;
    private String contactNumber;

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyPhone() {
        return companyPhone;
    }

    public void setCompanyPhone(String companyPhone) {
        this.companyPhone = companyPhone;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public String getLegalPersonName() {
        return legalPersonName;
    }

    public void setLegalPersonName(String legalPersonName) {
        this.legalPersonName = legalPersonName;
    }

    public String getLicenseIcon() {
        return licenseIcon;
    }

    public void setLicenseIcon(String licenseIcon) {
        this.licenseIcon = licenseIcon;
    }

    public String getLicenseIconLocal() {
        return licenseIconLocal;
    }

    public void setLicenseIconLocal(String licenseIconLocal) {
        this.licenseIconLocal = licenseIconLocal;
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

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }
}
