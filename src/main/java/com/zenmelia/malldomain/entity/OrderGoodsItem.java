/*
 * Pairs a goods name with an attribute image string; both start null and change only through their
 * setters, with no checks on the values.
 */
package com.zenmelia.malldomain.entity;

import java.io.Serializable;

public class OrderGoodsItem implements Serializable {
    private String attributeImage;
    private String goodsName;

    public String getAttributeImage() {
        return attributeImage;
    }

    public void setAttributeImage(String attributeImage) {
        this.attributeImage = attributeImage;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }
}
