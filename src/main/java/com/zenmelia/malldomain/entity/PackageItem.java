/*
 * Describes one combo package offered for a product, filled from JSON by Gson, where
 * @SerializedName maps the server's goodsCombo* and other keys onto Java field names. It carries
 * the package name, original and combo prices as text, the price difference, the owning product id
 * and the list of goods inside the package. The count and selection flag are extra local state.
 */
package com.zenmelia.malldomain.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PackageItem implements Serializable {

    public static final int MAX_PACKAGES_PER_GOODS = 3;

    /**
     * Gson reads the key goodsComboName into packageName; the next two annotations map
     * goodsTotalPrice to originalCost and goodsComboPrice to packageCost.
     */
    @SerializedName("goodsComboName")
    private String packageName;
    @SerializedName("goodsTotalPrice")
    private String originalCost;

    @SerializedName("goodsComboPrice")
    private String packageCost;

    //组合商品与原本总价之差
    @SerializedName("goodsDiffPrice")
    private String goodsDiffPrice;

    //组合礼包属于哪一个商品
    @SerializedName("tid")
    private String tId;

    /**
     * No annotation, so Gson matches this field by its own name, goodsId.
     */
    private String goodsId;
    @SerializedName("goodsComboItems")
    private List<PackageGoodsItem> packageGoodsItems;

    /**
     * Starts at 1; because the class has an implicit no-arg constructor, Gson runs this
     * initializer, so JSON without a count key still gives 1.
     */
    private int count = 1;

    /**
     * Not annotated and with no matching server key among the mapped ones, so it usually stays
     * false until setSelectPackage is called.
     */
    private boolean isSelectPackage;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getOriginalCost() {
        return originalCost;
    }

    public void setOriginalCost(String originalCost) {
        this.originalCost = originalCost;
    }

    public String getPackageCost() {
        return packageCost;
    }

    public void setPackageCost(String packageCost) {
        this.packageCost = packageCost;
    }

    /**
     * The accessors keep the names gettId and settId, matching the field tId.
     */
    public String gettId() {
        return tId;
    }

    public void settId(String tId) {
        this.tId = tId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public List<PackageGoodsItem> getPackageGoodsItems() {
        return packageGoodsItems;
    }

    public void setPackageGoodsItems(List<PackageGoodsItem> packageGoodsItems) {
        this.packageGoodsItems = packageGoodsItems;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getGoodsDiffPrice() {
        return goodsDiffPrice;
    }

    public void setGoodsDiffPrice(String goodsDiffPrice) {
        this.goodsDiffPrice = goodsDiffPrice;
    }

    public boolean isSelectPackage() {
        return isSelectPackage;
    }

    public void setSelectPackage(boolean selectPackage) {
        isSelectPackage = selectPackage;
    }
}
