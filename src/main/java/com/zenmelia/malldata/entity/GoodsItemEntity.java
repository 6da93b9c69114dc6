/*
 * Holds one item record of seven nullable fields, set through the constructor or setters and read
 * back unchanged through the getters.
 */
package com.zenmelia.malldata.entity;

/**
 * Row of table "tb_goods_item".
 */
public class GoodsItemEntity {
    private Long id;
    /**
     * goodsId is a plain Long value, not a reference to a GoodsEntity. Match it against
     * GoodsEntity.getId() with equals, since == on boxed Longs compares identity.
     */
    private Long goodsId;
    /**
     * attributeName and attributeValue are single Strings, so an item carries one name-value pair
     * here.
     */
    private String attributeName;
    private String attributeValue;
    private String imageUrl;
    /**
     * price is a String as in GoodsEntity, and stock an Integer. Neither is checked, so a negative
     * stock or a non-numeric price is stored as given.
     */
    private String price;
    private Integer stock;

    public GoodsItemEntity() {
    }

    public GoodsItemEntity(Long id, Long goodsId, String attributeName, String attributeValue, String imageUrl, String price, Integer stock) {
        this.id = id;
        this.goodsId = goodsId;
        this.attributeName = attributeName;
        this.attributeValue = attributeValue;
        this.imageUrl = imageUrl;
        this.price = price;
        this.stock = stock;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Long goodsId) {
        this.goodsId = goodsId;
    }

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

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public Integer getStock() {
        return stock;
    }

    public void setStock(Integer stock) {
        this.stock = stock;
    }
}
