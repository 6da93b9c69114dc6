/*
 * Serializable record for one listing item: author fields, title, picture, release time as text,
 * two counts, nested comments and detail entries, and two integer status flags. Getters and
 * setters store and return values as given, and lists are kept by reference. isFollow and isLike
 * turn the integer flags into booleans, so callers can use them instead of comparing the raw ints.
 */
package com.zenmelia.malldomain.entity;

import java.io.Serializable;
import java.util.List;

// hand
public class ShowCircleItem implements Serializable {
    /**
     * Held apart from the comments list, and nothing keeps commentCount equal to comments.size().
     * For example, a count of 12 with only 3 comments loaded is allowed.
     */
    private int commentCount;
    private List<CommentItem> comments;
    private List<ShowCircleDetailItem> detailItems;
    private String icon;
    private String id;
    private int likeCount;
    private String nickName;
    private String pictureUrl;
    private String releaseTime;
    private String title;
    private String userId;
    /**
     * An int that defaults to 0, so an object whose status was never set reports isFollow() false.
     * Any value other than 1, such as 2 or -1, also reads as not followed.
     */
    private int followStatus;
    /**
     * Like followStatus, this defaults to 0, so isLike() stays false until a 1 is stored.
     */
    private int likeStatus;

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public List<CommentItem> getComments() {
        return comments;
    }

    public void setComments(List<CommentItem> comments) {
        this.comments = comments;
    }

    public List<ShowCircleDetailItem> getDetailItems() {
        return detailItems;
    }

    public void setDetailItems(List<ShowCircleDetailItem> detailItems) {
        this.detailItems = detailItems;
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

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    public int getLikeStatus() {
        return likeStatus;
    }

    public void setLikeStatus(int likeStatus) {
        this.likeStatus = likeStatus;
    }

    /** Followed when the server's followStatus is 1. */
    public boolean isFollow() {
        return followStatus == 1;
    }

    /** Liked when the server's likeStatus is 1. */
    public boolean isLike() {
        return likeStatus == 1;
    }
}
