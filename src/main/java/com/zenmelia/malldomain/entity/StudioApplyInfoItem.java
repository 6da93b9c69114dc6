/*
 * Serializable form data for a studio application: company, legal person and shop details,
 * identity and licence numbers, several images and a list of picture entries. Five images
 * (backIcon, frontIcon, holdIcon, licenseIcon, shopLogo) each have a plain field and a matching
 * field ending in Local. The class stores the two independently and never picks between them.
 * Every value is a plain string except the picture list, and nothing is validated or derived.
 */
package com.zenmelia.malldomain.entity;

import java.io.Serializable;
import java.util.List;

public class StudioApplyInfoItem implements Serializable {
    /**
     * Plain image field of the first pair. Its Local partner below is set and read on its own, so
     * filling one leaves the other unchanged.
     */
    private String backIcon;
    private String backIconLocal;
    private String businessId;
    /**
     * Holds StudioCourseApplyInfoItem entries by reference, so a caller's later edits to the list
     * show up here. Null means no list was set.
     */
    private List<StudioCourseApplyInfoItem> businessstudiopictureList;
    private String companyAddress;
    private String companyName;
    private String companyPhone;
    private String contactNumber;
    private String courseAttribute;
    private String creditCode;
    private String frontIcon;
    private String frontIconLocal;
    private String holdIcon;
    private String holdIconLocal;
    /**
     * idCardNo, realName and legalPersonName are plain strings with no masking. Anything that logs
     * or serializes this object carries them in full.
     */
    private String idCardNo;
    private String legalPersonName;
    private String licenseIcon;
    private String licenseIconLocal;
    private String realName;
    private String registeredAddress;
    private String shopContent;
    private String shopLogo;
    private String shopLogoLocal;
    private String shopName;
    /**
     * picString is one string kept alongside the list and the image fields. Nothing in this class
     * builds it from them or parses it.
     */
    private String picString;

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

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    /**
     * Returns null, not an empty list, when no list was set.
     */
    public List<StudioCourseApplyInfoItem> getBusinessstudiopictureList() {
        return businessstudiopictureList;
    }

    public void setBusinessstudiopictureList(List<StudioCourseApplyInfoItem> businessstudiopictureList) {
        this.businessstudiopictureList = businessstudiopictureList;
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

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getCourseAttribute() {
        return courseAttribute;
    }

    public void setCourseAttribute(String courseAttribute) {
        this.courseAttribute = courseAttribute;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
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

    public String getRegisteredAddress() {
        return registeredAddress;
    }

    public void setRegisteredAddress(String registeredAddress) {
        this.registeredAddress = registeredAddress;
    }

    public String getShopContent() {
        return shopContent;
    }

    public void setShopContent(String shopContent) {
        this.shopContent = shopContent;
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

    public String getPicString() {
        return picString;
    }

    public void setPicString(String picString) {
        this.picString = picString;
    }
}
