/*
 * A mutable serializable pair of strings with plain getters and setters; nothing here checks or
 * converts them.
 */
package com.zenmelia.malldomain.entity;

import java.io.Serializable;

public class CreateOrderJson implements Serializable {
    private String goodsItemId;
    /**
     * qty stays text, so a value like "2a" is accepted here and fails only when a caller parses
     * it.
     */
    private String qty;

    public String getGoodsItemId() {
        return goodsItemId;
    }

    public void setGoodsItemId(String goodsItemId) {
        this.goodsItemId = goodsItemId;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }
}
