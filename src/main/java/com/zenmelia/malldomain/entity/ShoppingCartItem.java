/*
 * Holds one shopping-cart entry on the server side: the cart id, the chosen goods item id, the
 * consumer id and the selected quantity. It is a plain bean with getters and setters.
 */
package com.zenmelia.malldomain.entity;

import java.io.Serializable;

/**
 * 购物车项的服务器端对象
 *
 */
public class ShoppingCartItem implements Serializable {

    /*
    id;  //购物车id（详情使用）
     goodsItemId;      //商品详情id
     consumerId; //用户id
     Qty;                   //该产品选择的数量
     */
    private String id;
    private String goodsItemId;
    private String consumerId;
    /**
     * The quantity defaults to 0, and setQty stores any int without a bound check.
     */
    private int qty;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodsItemId() {
        return goodsItemId;
    }

    public void setGoodsItemId(String goodsItemId) {
        this.goodsItemId = goodsItemId;
    }

    public String getConsumerId() {
        return consumerId;
    }

    public void setConsumerId(String consumerId) {
        this.consumerId = consumerId;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }
}
