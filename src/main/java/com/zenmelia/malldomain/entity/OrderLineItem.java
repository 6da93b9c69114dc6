/*
 * Holds one product line of an order as a mutable bean: product data (ids, name, price text,
 * count, image, stock and release values), the merchant it belongs to, boolean flags for
 * selection, deletion and first/last position at line, merchant and package level, and the fields
 * that describe combo goods. The static createOrderLineItem builds a separate copy that carries
 * product, merchant, stock and combo data plus a fresh StoreItem, while most flags start again at
 * their defaults. Instances are Serializable, so the referenced StoreItem must be serializable too
 * for the whole object to be written.
 */
package com.zenmelia.malldomain.entity;

import java.io.Serializable;

/**
 * 订单行
 *
 *
 */
public class OrderLineItem implements Serializable {

    /**
     * id : 系统订单item的id
     * storeItem : storeItem
     * name : 订单商品名称（商品名称+商品属性）
     * count : 下单时产品的购买数量
     * unitPrice : 下单时产品的单价
     */

    private String id;
    private String goodId;//产品的id
    private String name; //订单商品名称（商品名称+商品属性）
    /**
     * The price is kept as text, so this class never does arithmetic on it.
     */
    private String unitPrice; //下单时产品的单价
    /**
     * A plain int that defaults to 0; setCount does no bound check and accepts zero or negative
     * values.
     */
    private int count;//下单时产品的购买数量

    /**
     * Line-level selection (isSelect) and merchant-level selection (isMerchantSelect) are
     * independent fields, and nothing in this class keeps them consistent.
     */
    private boolean isSelect;
    /**
     * The field keeps the spelling mercahntId, and so do its getter and setter, so callers must
     * use getMercahntId and setMercahntId.
     */
    private String mercahntId;
    private String merchantName;
    /**
     * isFirst and isLast are only stored here; createOrderLineItem copies neither, so a copy
     * starts with both false.
     */
    private boolean isFirst;
    private boolean isMerchantSelect;
    /**
     * isDeleteSelect is the only selection flag that createOrderLineItem carries over to the copy.
     */
    private boolean isDeleteSelect;
    private boolean isMerchantDeleteSelect;
    private String merchantIcon;

    private StoreItem storeItem;
    private String thumbnailImage;
    private String properties;

    private int merchantType;//商品类别

    /**
     * The two values goodsType is meant to hold; setGoodsType does not reject other ints.
     */
    public static final int GOODS_NORMAL_TYPE = 0;
    public static final int GOODS_PACKAGE_TYPE = 1;

    /**
     * Defaults to the normal type, so a line built without setGoodsType counts as a non-combo
     * item.
     */
    private int goodsType = GOODS_NORMAL_TYPE;//0:普通商品  1:组合商品

    private String goodsItemId;

    private boolean isLast;

    /**
     * createOrderLineItem copies releaseStatus, stockStatus and realStock but not releaseOrigin,
     * which stays null in the copy.
     */
    private String releaseOrigin;
    private int releaseStatus;
    private int stockStatus;
    private int realStock;

    /**
     * These package first/last flags are separate from isFirst and isLast and are also reset to
     * false in copies.
     */
    private boolean isPackageFirstGoods;

    private boolean isPackageLastGoods;

    public StoreItem getStoreItem() {
        return storeItem;
    }

    public void setStoreItem(StoreItem storeItem) {
        this.storeItem = storeItem;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodId() {
        return goodId;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getMercahntId() {
        return mercahntId;
    }

    public void setMercahntId(String mercahntId) {
        this.mercahntId = mercahntId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public boolean isMerchantSelect() {
        return isMerchantSelect;
    }

    public void setMerchantSelect(boolean merchantSelect) {
        isMerchantSelect = merchantSelect;
    }

    public String getMerchantIcon() {
        return merchantIcon;
    }

    public void setMerchantIcon(String merchantIcon) {
        this.merchantIcon = merchantIcon;
    }

    public String getThumbnailImage() {
        return thumbnailImage;
    }

    public void setThumbnailImage(String thumbnailImage) {
        this.thumbnailImage = thumbnailImage;
    }

    public String getProperties() {
        return properties;
    }

    public void setProperties(String properties) {
        this.properties = properties;
    }

    public boolean isDeleteSelect() {
        return isDeleteSelect;
    }

    public void setDeleteSelect(boolean deleteSelect) {
        isDeleteSelect = deleteSelect;
    }

    public boolean isMerchantDeleteSelect() {
        return isMerchantDeleteSelect;
    }

    public void setMerchantDeleteSelect(boolean merchantDeleteSelect) {
        isMerchantDeleteSelect = merchantDeleteSelect;
    }

    public boolean isLast() {
        return isLast;
    }

    public void setLast(boolean last) {
        isLast = last;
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

    public int getMerchantType() {
        return merchantType;
    }

    public void setMerchantType(int merchantType) {
        this.merchantType = merchantType;
    }

    public String getGoodsItemId() {
        return goodsItemId;
    }

    public void setGoodsItemId(String goodsItemId) {
        this.goodsItemId = goodsItemId;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    /**
     * Builds a new line by copying fields one at a time instead of sharing the object.
     * Precondition: orderLineItem and its StoreItem must both be non-null, or the
     * storeItem.getId() call throws NullPointerException. Not copied, and so left false or null:
     * isSelect, isMerchantSelect, isMerchantDeleteSelect, isFirst, isLast, merchantIcon,
     * releaseOrigin and all four package flags.
     */
    public static OrderLineItem createOrderLineItem(OrderLineItem orderLineItem) {
        OrderLineItem orderLineItemClone = new OrderLineItem();
        // The copy gets its own StoreItem filled with only id, type, totalFee, productCount and
        // freight, so edits to the copy's StoreItem never reach the original; any other StoreItem
        // state stays at its defaults.
        StoreItem orderLineItemCloneStoreItem = new StoreItem();
        StoreItem storeItem =  orderLineItem.getStoreItem();
        orderLineItemCloneStoreItem.setId(storeItem.getId());
        orderLineItemCloneStoreItem.setType(storeItem.getType());
        orderLineItemCloneStoreItem.setTotalFee(storeItem.getTotalFee());
        orderLineItemCloneStoreItem.setProductCount(storeItem.getProductCount());
        orderLineItemCloneStoreItem.setFreight(storeItem.getFreight());
        orderLineItemClone.setId(orderLineItem.getId());
        orderLineItemClone.setMercahntId(orderLineItem.getMercahntId());
        orderLineItemClone.setMerchantType(orderLineItem.getMerchantType());//设置类别
        orderLineItemClone.setMerchantName(orderLineItem.getMerchantName());
        orderLineItemClone.setStoreItem(orderLineItemCloneStoreItem);
        orderLineItemClone.setCount(orderLineItem.getCount());
        orderLineItemClone.setDeleteSelect(orderLineItem.isDeleteSelect());
        orderLineItemClone.setThumbnailImage(orderLineItem.getThumbnailImage());
        orderLineItemClone.setGoodId(orderLineItem.getGoodId());
        orderLineItemClone.setGoodsItemId(orderLineItem.getGoodsItemId());
        orderLineItemClone.setName(orderLineItem.getName());
        orderLineItemClone.setProperties(orderLineItem.getProperties());
        orderLineItemClone.setUnitPrice(orderLineItem.getUnitPrice());
        orderLineItemClone.setRealStock(orderLineItem.getRealStock());
        orderLineItemClone.setReleaseStatus(orderLineItem.getReleaseStatus());
        orderLineItemClone.setStockStatus(orderLineItem.getStockStatus());
        //组合商品
        orderLineItemClone.setGoodsType(orderLineItem.getGoodsType());
        // The combo fields follow goodsType, so a copied package line keeps its package name,
        // combo status, original package total and master goods id.
        orderLineItemClone.setPackageName(orderLineItem.getPackageName());
        orderLineItemClone.setGoodsComboSatus(orderLineItem.getGoodsComboSatus());
        orderLineItemClone.setPackagePrice(orderLineItem.getPackagePrice());
        orderLineItemClone.setMasterGoodsId(orderLineItem.getMasterGoodsId());
        return orderLineItemClone;
    }

    /**
     * Package-level selection and delete-selection flags, stored apart from the line and merchant
     * flags.
     */
    private boolean isPackageSelect;
    private boolean isPackageDeleteSelect;

    public boolean isPackageSelect() {
        return isPackageSelect;
    }

    public void setPackageSelect(boolean isPackageSelect) {
        this.isPackageSelect = isPackageSelect;
    }

    public boolean isPackageDeleteSelect() {
        return isPackageDeleteSelect;
    }

    public void setPackageDeleteSelect(boolean isPackageDeleteSelect) {
        this.isPackageDeleteSelect = isPackageDeleteSelect;
    }

    private String masterGoodsId;

    public String getMasterGoodsId() {
        return masterGoodsId;
    }

    public void setMasterGoodsId(String masterGoodsId) {
        this.masterGoodsId = masterGoodsId;
    }

    /**
     * These static accessors return the same values as GOODS_NORMAL_TYPE and GOODS_PACKAGE_TYPE.
     */
    public static int getGoodsNormalType() {
        return GOODS_NORMAL_TYPE;
    }

    public static int getGoodsPackageType() {
        return GOODS_PACKAGE_TYPE;
    }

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

    //商品为组合商品时,  组合商品名称
    private String packageName;
    //商品为组合商品时,  组合礼包原本总金额
    private String packagePrice;
    //组合商品可用状态
    private int goodsComboSatus;

    public String getPackagePrice() {
        return packagePrice;
    }

    public void setPackagePrice(String packagePrice) {
        this.packagePrice = packagePrice;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /**
     * The accessors keep the field's spelling goodsComboSatus.
     */
    public int getGoodsComboSatus() {
        return goodsComboSatus;
    }

    public void setGoodsComboSatus(int goodsComboSatus) {
        this.goodsComboSatus = goodsComboSatus;
    }
}
