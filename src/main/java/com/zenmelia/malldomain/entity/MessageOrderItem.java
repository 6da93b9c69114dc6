/*
 * Extends MessageItemBase with the order fields of an order message, each bound by Gson to a JSON
 * key that may differ from its Java name.
 */
package com.zenmelia.malldomain.entity;

import com.google.gson.annotations.SerializedName;

public class MessageOrderItem extends MessageItemBase {


    /**
     * 待收货、待评论的订单状态（逗号分隔）
     */
    public final static String TO_RECEIVE_GOODS_TO_COMMENT_GOODS = "2,3";

    /**
     * JSON keys map onto renamed fields: ordersNumber to orderSN, thumbnailImage to goodsPicUrl
     * and ordersStatus to orderStatus; ordersId and goodsName keep their names.
     */
    @SerializedName("ordersNumber")
    private String orderSN;
    @SerializedName("thumbnailImage")
    private String goodsPicUrl;
    @SerializedName("ordersStatus")
    private int orderStatus;
    @SerializedName("ordersId")
    private String ordersId;
    @SerializedName("goodsName")
    private String goodsName;

    public String getOrdersId() {
        return ordersId;
    }

    public void setOrdersId(String ordersId) {
        this.ordersId = ordersId;
    }

    public String getOrderSN() {
        return orderSN;
    }

    public void setOrderSN(String orderSN) {
        this.orderSN = orderSN;
    }

    public String getGoodsPicUrl() {
        return goodsPicUrl;
    }

    public void setGoodsPicUrl(String goodsPicUrl) {
        this.goodsPicUrl = goodsPicUrl;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }
}
