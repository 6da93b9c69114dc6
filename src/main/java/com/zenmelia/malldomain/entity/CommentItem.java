/*
 * Serializable holder of eleven fields, ten strings and one int, with plain getters and setters
 * and no derived values.
 */
package com.zenmelia.malldomain.entity;

import java.io.Serializable;

public class CommentItem implements Serializable {
    private String commentConsumerId;
    private String commentContent;
    /**
     * Any int is stored; nothing limits it to a star range, and it is 0 when unset.
     */
    private int commentStar;
    /**
     * This and replyTime are text that stays unparsed, so ordering comments by them compares
     * strings.
     */
    private String commentTime;
    private String icon;
    private String id;
    /**
     * Note the capital N, unlike nickname in BusinessRefundListItem; the accessors are getNickName
     * and setNickName.
     */
    private String nickName;
    /**
     * Null until set; the class keeps the reply fields apart from the comment fields and does not
     * check that a reply time comes with reply content.
     */
    private String replyContent;
    private String replyTime;
    private String type;
    /**
     * Stored as given; nothing here resolves it to any object.
     */
    private String relationId;

    public String getCommentConsumerId() {
        return commentConsumerId;
    }

    public void setCommentConsumerId(String commentConsumerId) {
        this.commentConsumerId = commentConsumerId;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public int getCommentStar() {
        return commentStar;
    }

    public void setCommentStar(int commentStar) {
        this.commentStar = commentStar;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public void setCommentTime(String commentTime) {
        this.commentTime = commentTime;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRelationId() {
        return relationId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }
}
