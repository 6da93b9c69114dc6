/*
 * Holds one comment record as nine independent, nullable fields. The constructor copies its
 * arguments in declaration order, and the accessors read and write them without validation, so
 * nothing here ties replyComment to replyTime or relationId to type.
 */
package com.zenmelia.malldata.entity;

/**
 * Row of table "tb_comment".
 */
public class CommentEntity {
    private Long id;
    private String type;
    /**
     * relationId is a boxed Long with no constraint here, and type is a free String rather than an
     * enum, so any value is accepted.
     */
    private Long relationId;
    /**
     * Times are kept as Strings, so no format is enforced, and sorting by these fields compares
     * text, not instants.
     */
    private String commentTime;
    private String content;
    private String commentUser;
    /**
     * startNum is an Integer, so getStartNum() returns null on an entity built with the empty
     * constructor, and unboxing that into an int throws NullPointerException.
     */
    private Integer startNum;
    private String replyComment;
    private String replyTime;

    public CommentEntity() {
    }

    /**
     * Six of the nine parameters are Strings and two are Longs, so swapped arguments still
     * compile. The order is id, type, relationId, commentTime, content, commentUser, startNum,
     * replyComment, replyTime.
     */
    public CommentEntity(Long id, String type, Long relationId, String commentTime, String content, String commentUser, Integer startNum, String replyComment, String replyTime) {
        this.id = id;
        this.type = type;
        this.relationId = relationId;
        this.commentTime = commentTime;
        this.content = content;
        this.commentUser = commentUser;
        this.startNum = startNum;
        this.replyComment = replyComment;
        this.replyTime = replyTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Long getRelationId() {
        return relationId;
    }

    public void setRelationId(Long relationId) {
        this.relationId = relationId;
    }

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

    public String getCommentUser() {
        return commentUser;
    }

    public void setCommentUser(String commentUser) {
        this.commentUser = commentUser;
    }

    public Integer getStartNum() {
        return startNum;
    }

    public void setStartNum(Integer startNum) {
        this.startNum = startNum;
    }

    public String getReplyComment() {
        return replyComment;
    }

    public void setReplyComment(String replyComment) {
        this.replyComment = replyComment;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public void setReplyTime(String replyTime) {
        this.replyTime = replyTime;
    }
}
