/*
 * Models one goods line: which goods and item it is, unit price, name, image, attributes,
 * quantity, its store, shelf and stock states, and package fields marking the line's place in a
 * package. Every field is set through a plain setter with no validation, and none is derived from
 * another, so whoever fills the line must keep related fields such as qty, realStock and
 * stockStatus consistent.
 */
package com.zenmelia.malldomain.entity;

public class OrderLine {

    /**
     * Three separate ids are held: id, goodId and goodItemId; none is derived from another, and
     * each may be null.
     */
    private String id;
    private String goodId;
    /**
     * Kept as a String, so nothing here multiplies it by qty or sums lines; packagePrice is
     * likewise text.
     */
    private String unitPrice;
    private String name;
    private String thumbnailImage;
    /**
     * attributes is stored apart from attrName and attrValue, so setting one does not update the
     * others.
     */
    private String attributes;
    private int qty;
    private StoreItem storeItem;
    private String goodItemId;
    private String attrName, attrValue;
    private String releaseOrigin;
    private int releaseStatus;//上下架状态
    private int stockStatus;//库存状态
    /**
     * An int count held beside stockStatus; the class never checks qty against it or derives
     * stockStatus from it.
     */
    private int realStock;

    /**
     * A new line carries no package name or price until they are set, and an empty master goods
     * id, which matches no package; goodsComboSatus marks whether the line is a package.
     */
    private String packageName;
    private int goodsType;
    private int goodsComboSatus;//是否是套餐
    /**
     * Calling equals on the value from getMasterGoodsId cannot throw unless a setter has stored
     * null.
     */
    private String masterGoodsId = "";//主商品Id
    /**
     * Both flags default to true, so a line whose flags are never set reads as both the first and
     * the last goods of its package at once.
     */
    private boolean isPackageFirstGoods = true;  //是否是套餐的第一个商品
    private boolean isPackageLastGoods = true; //是否是套餐的最后一个商品
    private String packagePrice;//套餐的总价


    public String getGoodId() {
        return goodId;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public String getGoodItemId() {
        return goodItemId;
    }

    public void setGoodItemId(String goodItemId) {
        this.goodItemId = goodItemId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumbnailImage() {
        return thumbnailImage;
    }

    public void setThumbnailImage(String thumbnailImage) {
        this.thumbnailImage = thumbnailImage;
    }

    public String getAttributes() {
        return attributes;
    }

    public void setAttributes(String attributes) {
        this.attributes = attributes;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public StoreItem getStoreItem() {
        return storeItem;
    }

    public void setStoreItem(StoreItem storeItem) {
        this.storeItem = storeItem;
    }

    public String getAttrName() {
        return attrName;
    }

    public void setAttrName(String attrName) {
        this.attrName = attrName;
    }

    public String getAttrValue() {
        return attrValue;
    }

    public void setAttrValue(String attrValue) {
        this.attrValue = attrValue;
    }

    public String getReleaseOrigin() {
        return releaseOrigin;
    }

    public void setReleaseOrigin(String releaseOrigin) {
        this.releaseOrigin = releaseOrigin;
    }

    public int getReleaseStatus() {
        return releaseStatus;
    }

    public void setReleaseStatus(int releaseStatus) {
        this.releaseStatus = releaseStatus;
    }

    public int getStockStatus() {
        return stockStatus;
    }

    public void setStockStatus(int stockStatus) {
        this.stockStatus = stockStatus;
    }

    public int getRealStock() {
        return realStock;
    }

    public void setRealStock(int realStock) {
        this.realStock = realStock;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public String getMasterGoodsId() {
        return masterGoodsId;
    }

    public void setMasterGoodsId(String masterGoodsId) {
        this.masterGoodsId = masterGoodsId;
    }

    /**
     * The field is named isPackageFirstGoods but the accessors follow the bean form for a property
     * called packageFirstGoods, so field-based and accessor-based mappers see different names; the
     * same holds for isPackageLastGoods.
     */
    public boolean isPackageFirstGoods() {
        return isPackageFirstGoods;
    }

    public void setPackageFirstGoods(boolean packageFirstGoods) {
        isPackageFirstGoods = packageFirstGoods;
    }

    public boolean isPackageLastGoods() {
        return isPackageLastGoods;
    }

    public void setPackageLastGoods(boolean packageLastGoods) {
        isPackageLastGoods = packageLastGoods;
    }

    public String getPackagePrice() {
        return packagePrice;
    }

    public void setPackagePrice(String packagePrice) {
        this.packagePrice = packagePrice;
    }

    public int getGoodsComboSatus() {
        return goodsComboSatus;
    }

    public void setGoodsComboSatus(int goodsComboSatus) {
        this.goodsComboSatus = goodsComboSatus;
    }
}
