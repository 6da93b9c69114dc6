/*
 * Plain holder for one cart line that links a consumer id to a goods item id with a quantity. It
 * is filled either by setters or by the four-argument constructor in field order.
 */
package com.zenmelia.malldata.entity;

/**
 * Row of table "tb_shopping_cart".
 */
public class ShoppingCartEntity {
    private Long id;
    private Long consumerId;
    private Long goodsItemId;
    /**
     * Boxed Integer; null is allowed, and unboxing it into an int throws NullPointerException.
     */
    private Integer qty;

    public ShoppingCartEntity() {
    }

    /**
     * consumerId and goodsItemId are adjacent Long parameters, so swapping them compiles without
     * warning.
     */
    public ShoppingCartEntity(Long id, Long consumerId, Long goodsItemId, Integer qty) {
        this.id = id;
        this.consumerId = consumerId;
        this.goodsItemId = goodsItemId;
        this.qty = qty;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getConsumerId() {
        return consumerId;
    }

    public void setConsumerId(Long consumerId) {
        this.consumerId = consumerId;
    }

    public Long getGoodsItemId() {
        return goodsItemId;
    }

    public void setGoodsItemId(Long goodsItemId) {
        this.goodsItemId = goodsItemId;
    }

    public Integer getQty() {
        return qty;
    }

    public void setQty(Integer qty) {
        this.qty = qty;
    }
}
