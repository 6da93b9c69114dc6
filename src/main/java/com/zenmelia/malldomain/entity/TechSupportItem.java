/*
 * Serializable article record: title, rich text, thumbnail and video references, release time,
 * category id and an attached comment list, all with plain accessors.
 */
package com.zenmelia.malldomain.entity;

import java.io.Serializable;
import java.util.List;

public class TechSupportItem implements Serializable {
    /**
     * A string count kept apart from the comments list. A value of "8" can sit beside 2 loaded
     * comments, and comparing it with a list size needs parsing.
     */
    private String commentQty;
    /**
     * Null until set. The getter returns the stored list itself.
     */
    private List<CommentItem> comments;
    private String id;
    private String releaseTime;
    /**
     * Rich text is stored verbatim as one string, and this class neither parses nor escapes it.
     */
    private String richText;
    private String thumbnailUrl;
    private String title;
    private String videoUrl;
    private String categoryId;

    public String getCommentQty() {
        return commentQty;
    }

    public void setCommentQty(String commentQty) {
        this.commentQty = commentQty;
    }

    public List<CommentItem> getComments() {
        return comments;
    }

    public void setComments(List<CommentItem> comments) {
        this.comments = comments;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public String getRichText() {
        return richText;
    }

    public void setRichText(String richText) {
        this.richText = richText;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }
}
