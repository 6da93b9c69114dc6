/*
 * Plain holder for one line of a sub-order. It holds the owning sub-order id, the goods item id, a
 * name, a quantity, one property name and value pair, a price text and a creation time. Fields are
 * set either one at a time through setters or all at once through the nine-argument constructor in
 * declaration order, and nothing is checked.
 */
package com.zenmelia.malldata.entity;

/**
 * Row of table "tb_order_sub_item".
 */
public class OrderSubItemEntity {
    private Long id;
    /**
     * Numeric id of the owning sub-order record, whereas OrderSubEntity links to its order by
     * number text instead.
     */
    private Long orderSubId;
    private Long goodsItemId;
    private String goodsName;
    /**
     * Boxed Integer; a null quantity throws NullPointerException if it is unboxed into an int.
     */
    private Integer qty;
    /**
     * Only a single property name and value pair is stored per line.
     */
    private String propName;
    private String propValue;
    /**
     * Kept as text, so summing the lines of a sub-order requires parsing each price.
     */
    private String price;
    private String createTime;

    /**
     * Leaves every field null, including qty.
     */
    public OrderSubItemEntity() {
    }

    public OrderSubItemEntity(Long id, Long orderSubId, Long goodsItemId, String goodsName, Integer qty, String propName, String propValue, String price, String createTime) {
        this.id = id;
        this.orderSubId = orderSubId;
        this.goodsItemId = goodsItemId;
        this.goodsName = goodsName;
        this.qty = qty;
        this.propName = propName;
        this.propValue = propValue;
        this.price = price;
        this.createTime = createTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getOrderSubId() {
        return orderSubId;
    }

    public void setOrderSubId(Long orderSubId) {
        this.orderSubId = orderSubId;
    }

    public Long getGoodsItemId() {
        return goodsItemId;
    }

    public void setGoodsItemId(Long goodsItemId) {
        this.goodsItemId = goodsItemId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public Integer getQty() {
        return qty;
    }

    public void setQty(Integer qty) {
        this.qty = qty;
    }

    public String getPropName() {
        return propName;
    }

    public void setPropName(String propName) {
        this.propName = propName;
    }

    public String getPropValue() {
        return propValue;
    }

    public void setPropValue(String propValue) {
        this.propValue = propValue;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
