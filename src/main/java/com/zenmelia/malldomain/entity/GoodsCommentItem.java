/*
 * Holds eleven fields in a mutable serializable record, ten strings and one Integer. Each has a
 * plain getter and setter that stores values unchecked. GoodsItem holds a list of this type.
 */
package com.zenmelia.malldomain.entity;

import java.io.Serializable;

public class GoodsCommentItem implements Serializable {
    private String commentTime;
    private String content;
    private String icon;
    private String nickName;
    /**
     * replyContent and replyTime are set separately, and nothing keeps them both null or both
     * present.
     */
    private String replyContent;
    private String replyTime;
    /**
     * star is a boxed Integer, so it is null until set, and unboxing it to int then throws
     * NullPointerException. No range is enforced, so both 0 and 9 are stored.
     */
    private Integer star;
    /**
     * The four id fields are plain strings. Nothing here checks that goodsId matches any GoodsItem
     * or that orderId names an existing order.
     */
    private String commentConsumerId;
    private String goodsId;
    private String id;
    private String orderId;

    public String getCommentTime() {
        return commentTime;
    }

    public void setCommentTime(String commentTime) {
        this.commentTime = commentTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public void setReplyTime(String replyTime) {
        this.replyTime = replyTime;
    }

    public Integer getStar() {
        return star;
    }

    public void setStar(Integer star) {
        this.star = star;
    }

    public String getCommentConsumerId() {
        return commentConsumerId;
    }

    public void setCommentConsumerId(String commentConsumerId) {
        this.commentConsumerId = commentConsumerId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
