/*
 * Holds one goods comment record in nine nullable fields. The constructor and setters fill them
 * without checks, and the getters return them unchanged.
 */
package com.zenmelia.malldata.entity;

/**
 * Row of table "tb_goods_comment".
 */
public class GoodsCommentEntity {
    private Long id;
    private String content;
    /**
     * star is an Integer here while GoodsEntity keeps its star as a Float, so moving a value
     * between them needs an explicit conversion and a null check.
     */
    private Integer star;
    private String commentUser;
    /**
     * commentTime and replyTime are free-form Strings; no format, and no order between the two, is
     * enforced.
     */
    private String commentTime;
    private String replyContent;
    private String replyTime;
    /**
     * goodsId and orderId are boxed Longs. Compare them with equals, because == on two Long
     * objects compares references and can be false for equal values above 127.
     */
    private Long goodsId;
    private Long orderId;

    public GoodsCommentEntity() {
    }

    /**
     * Order is id, content, star, commentUser, commentTime, replyContent, replyTime, goodsId,
     * orderId. goodsId and orderId are adjacent Longs, so swapping them still compiles.
     */
    public GoodsCommentEntity(Long id, String content, Integer star, String commentUser, String commentTime, String replyContent, String replyTime, Long goodsId, Long orderId) {
        this.id = id;
        this.content = content;
        this.star = star;
        this.commentUser = commentUser;
        this.commentTime = commentTime;
        this.replyContent = replyContent;
        this.replyTime = replyTime;
        this.goodsId = goodsId;
        this.orderId = orderId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getStar() {
        return star;
    }

    public void setStar(Integer star) {
        this.star = star;
    }

    public String getCommentUser() {
        return commentUser;
    }

    public void setCommentUser(String commentUser) {
        this.commentUser = commentUser;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public void setCommentTime(String commentTime) {
        this.commentTime = commentTime;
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

    public Long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Long goodsId) {
        this.goodsId = goodsId;
    }

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }
}
