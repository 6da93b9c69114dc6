/*
 * Carries one cart line for JSON exchange through Gson: a goods id, a goods item id and a
 * quantity.
 */
package com.zenmelia.malldomain.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShoppingCartJson implements Serializable{

    /**
     * The annotation value matches the field name, which fixes the JSON key even if the field is
     * renamed.
     */
    @SerializedName("goodId")
	private String goodId;
	@SerializedName("goodsItemId")
	private String goodsItemId;
	/**
	 * The JSON key quantity is read into qty; without the annotation Gson would look for qty.
	 */
	@SerializedName("quantity")
	private int qty;

	public String getGoodId() {
		return goodId;
	}
	public void setGoodId(String goodId) {
		this.goodId = goodId;
	}
	public String getGoodsItemId() {
		return goodsItemId;
	}
	public void setGoodsItemId(String goodsItemId) {
		this.goodsItemId = goodsItemId;
	}
	public int getQty() {
		return qty;
	}
	public void setQty(int qty) {
		this.qty = qty;
	}



}
