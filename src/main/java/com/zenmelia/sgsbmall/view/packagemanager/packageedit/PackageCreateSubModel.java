/*
 * Holds the values for a new goods combo as strings: the name, the goods total and combo prices,
 * the business id and type, and the combo's goods as JSON text.
 * PackageAddPresenter.addPackageDetail converts an instance to a map for createGoodsCombo. The
 * getters and setters do no checking or conversion.
 */
package com.zenmelia.sgsbmall.view.packagemanager.packageedit;

public class PackageCreateSubModel {
    private String comboName;
    /**
     * Prices are kept as text, so any parsing or formatting is up to the code that fills or reads
     * them.
     */
    private String goodsTotalPrice;
    private String comboPrice;
    private String businessId;
    private String businessType;
    /**
     * Carries the combo's goods already serialized. This class neither builds nor checks that
     * JSON.
     */
    private String goodsComboJson;

    public String getComboName() {
        return comboName;
    }

    public void setComboName(String comboName) {
        this.comboName = comboName;
    }

    public String getGoodsTotalPrice() {
        return goodsTotalPrice;
    }

    public void setGoodsTotalPrice(String goodsTotalPrice) {
        this.goodsTotalPrice = goodsTotalPrice;
    }

    public String getComboPrice() {
        return comboPrice;
    }

    public void setComboPrice(String comboPrice) {
        this.comboPrice = comboPrice;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getGoodsComboJson() {
        return goodsComboJson;
    }

    public void setGoodsComboJson(String goodsComboJson) {
        this.goodsComboJson = goodsComboJson;
    }
}
