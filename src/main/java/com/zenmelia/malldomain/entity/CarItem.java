/*
 * Holds a cart's total price as a String beside its list of goods; the total is stored, not
 * computed from the list, and either may be null.
 */
package com.zenmelia.malldomain.entity;

import java.util.List;

public class CarItem {
    private String GoodsTotalPrice;
    private List<GoodsItem> ShoppingCartList;

    public String getGoodsTotalPrice() {
        return GoodsTotalPrice;
    }

    public void setGoodsTotalPrice(String goodsTotalPrice) {
        GoodsTotalPrice = goodsTotalPrice;
    }

    public List<GoodsItem> getShoppingCartList() {
        return ShoppingCartList;
    }

    public void setShoppingCartList(List<GoodsItem> shoppingCartList) {
        ShoppingCartList = shoppingCartList;
    }

}
