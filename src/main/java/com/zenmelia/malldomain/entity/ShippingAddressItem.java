/*
 * Holds one shipping address: receiver name and phone, street address, postal code, a
 * defaultStatus code, and province, city and district given twice, as int ids and as name strings
 * ending in Idname.
 */
package com.zenmelia.malldomain.entity;

import java.io.Serializable;

public class ShippingAddressItem implements Serializable {
    /**
     * cityId, districtId and provinceId are primitive ints, so an unset one reads 0 and cannot be
     * told apart from a real 0.
     */
    private int cityId;
    /**
     * defaultStatus is an int code with no constants defined here; a new instance holds 0.
     */
    private int defaultStatus;
    private int districtId;
    private String id;
    /**
     * postalcode is a string, so leading zeros such as "010000" survive.
     */
    private String postalcode;
    private int provinceId;
    private String receiveAddress;
    /**
     * The name fields are set apart from their ids; setCityId does not change receiveCityIdname,
     * so switching the city means setting both to keep them matched.
     */
    private String receiveCityIdname;
    private String receiveDistrictIdname;
    private String receiveName;
    /**
     * receivePhone is stored as given, with no format check.
     */
    private String receivePhone;
    private String receiveProvinceIdname;

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getDefaultStatus() {
        return defaultStatus;
    }

    public void setDefaultStatus(int defaultStatus) {
        this.defaultStatus = defaultStatus;
    }

    public int getDistrictId() {
        return districtId;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPostalcode() {
        return postalcode;
    }

    public void setPostalcode(String postalcode) {
        this.postalcode = postalcode;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public String getReceiveCityIdname() {
        return receiveCityIdname;
    }

    public void setReceiveCityIdname(String receiveCityIdname) {
        this.receiveCityIdname = receiveCityIdname;
    }

    public String getReceiveDistrictIdname() {
        return receiveDistrictIdname;
    }

    public void setReceiveDistrictIdname(String receiveDistrictIdname) {
        this.receiveDistrictIdname = receiveDistrictIdname;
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

    public String getReceiveProvinceIdname() {
        return receiveProvinceIdname;
    }

    public void setReceiveProvinceIdname(String receiveProvinceIdname) {
        this.receiveProvinceIdname = receiveProvinceIdname;
    }
}
