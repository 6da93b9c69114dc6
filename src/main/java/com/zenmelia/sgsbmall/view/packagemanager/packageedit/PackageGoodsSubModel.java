package com.zenmelia.sgsbmall.view.packagemanager.packageedit;

/**
 * One goods of a new package, as PackageAddFragment puts it into goodsComboJson: mastType 1 is the
 * master goods, 2 a slave goods; goodsItemId is the chosen SKU.
 */
public class PackageGoodsSubModel {
    private int mastType;
    private String goodsId;
    private String goodsItemId;

    public PackageGoodsSubModel(int mastType, String goodsId, String goodsItemId) {
        this.mastType = mastType;
        this.goodsId = goodsId;
        this.goodsItemId = goodsItemId;
    }
}
