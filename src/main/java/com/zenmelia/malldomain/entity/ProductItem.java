/*
 * Describes a product or one of its choices: ids, name, image, price, freight, attribute name and
 * values, an optional combo with id, name, price and goodsComboSatus, business id and type, stock
 * and status codes, a quantity and a select flag. It also holds two nested lists, AttributeItem
 * entries and PackageGoodsItem entries, stored and returned by reference.
 */
package com.zenmelia.malldomain.entity;

import java.io.Serializable;
import java.util.List;

public class ProductItem implements Serializable {
    private String attributeName;
    private String attributeValue;
    private String attributeValueName;
    /**
     * Both lists start null and the getters return the very lists given to the setters, so adding
     * to a returned list changes this product.
     */
    private List<AttributeItem> attributes;
    private String businessId;
    private String businessType;
    private String freight;
    /**
     * goodsComboId, goodsComboName and goodsComboPrice are set one by one; none of the setters
     * fills or clears the others.
     */
    private String goodsComboId;
    private String goodsComboName;
    /**
     * goodsComboPrice is text held apart from price; nothing here chooses between them, so code
     * that totals a line has to decide which one applies.
     */
    private String goodsComboPrice;
    /**
     * goodsComboSatus is an int code with no constants here; it reads 0 if the combo status is
     * never set.
     */
    private int goodsComboSatus;
    private String goodsId;
    private String goodsItemId;
    private String id;
    private String imageUrl;
    private String name;
    private List<PackageGoodsItem> packageGoodsItems;
    private String price;
    /**
     * qty is an int while price is a string, so a line total needs parsing, e.g. price "9.50" with
     * qty 2 gives 19.00 once parsed.
     */
    private int qty;
    /**
     * realStock, releaseStatus and stockStatus are primitive ints and read 0 when unset, so an
     * absent value looks the same as zero.
     */
    private int realStock;
    private int releaseStatus;
    private int stockStatus;
    /**
     * select is a primitive flag that starts false.
     */
    private boolean select;
    /**
     * stock is a boxed Integer, unlike realStock, so it can be null; unboxing it into an int while
     * null throws NullPointerException, so check it first.
     */
    private Integer stock;

    public String getAttributeName() {
        return attributeName;
    }

    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }

    public String getAttributeValue() {
        return attributeValue;
    }

    public void setAttributeValue(String attributeValue) {
        this.attributeValue = attributeValue;
    }

    public String getAttributeValueName() {
        return attributeValueName;
    }

    public void setAttributeValueName(String attributeValueName) {
        this.attributeValueName = attributeValueName;
    }

    public List<AttributeItem> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<AttributeItem> attributes) {
        this.attributes = attributes;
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

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getGoodsComboId() {
        return goodsComboId;
    }

    public void setGoodsComboId(String goodsComboId) {
        this.goodsComboId = goodsComboId;
    }

    public String getGoodsComboName() {
        return goodsComboName;
    }

    public void setGoodsComboName(String goodsComboName) {
        this.goodsComboName = goodsComboName;
    }

    public String getGoodsComboPrice() {
        return goodsComboPrice;
    }

    public void setGoodsComboPrice(String goodsComboPrice) {
        this.goodsComboPrice = goodsComboPrice;
    }

    public int getGoodsComboSatus() {
        return goodsComboSatus;
    }

    public void setGoodsComboSatus(int goodsComboSatus) {
        this.goodsComboSatus = goodsComboSatus;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsItemId() {
        return goodsItemId;
    }

    public void setGoodsItemId(String goodsItemId) {
        this.goodsItemId = goodsItemId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<PackageGoodsItem> getPackageGoodsItems() {
        return packageGoodsItems;
    }

    public void setPackageGoodsItems(List<PackageGoodsItem> packageGoodsItems) {
        this.packageGoodsItems = packageGoodsItems;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public int getRealStock() {
        return realStock;
    }

    public void setRealStock(int realStock) {
        this.realStock = realStock;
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

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public Integer getStock() {
        return stock;
    }

    public void setStock(Integer stock) {
        this.stock = stock;
    }
}
