package com.zenmelia.sgsbmall.view.packagemanager.packagelist;

import java.io.Serializable;

/**
 * Which goods' packages to list or add to, and the shop that owns them.
 */
public class PackageVO implements Serializable {
    private String goodsId;
    private String businessId;
    private String businessType;

    public PackageVO(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsId() {
        return goodsId;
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
}
