/*
 * Holds sixteen fields in a mutable serializable record: counts, a float rating, text and image
 * strings, and lists of ProductItem and CommentItem values. Each field has a plain getter and
 * setter with no checks, so counts may be negative and strings or lists may be null. Lists are
 * stored and returned by reference, so a caller that changes a returned list changes this object's
 * state.
 */
package com.zenmelia.malldomain.entity;

import java.io.Serializable;
import java.util.List;

public class DiscoverItem implements Serializable {
    /**
     * Nothing here ties commentQty to the size of commentItems, so a count of 10 beside a list of
     * 3 is accepted.
     */
    private int commentQty;
    /**
     * commentStar is a float with no range check, so any value, including NaN, is stored as given.
     */
    private float commentStar;
    private String detailImage;
    /**
     * id is a primitive long, so an object whose id was never set reports 0 rather than null.
     */
    private long id;
    private String intro;
    private int likeQty;
    /**
     * The values of likeStatus are not defined here, and neither likeStatus nor likeQty is updated
     * when the other changes.
     */
    private int likeStatus;
    private String pictureUrl;
    private String relationId;
    private String thumbnailImage;
    private String title;
    /**
     * productItems starts as null, unlike the image lists in GoodsItem that start empty, so
     * readers must check for null.
     */
    private List<ProductItem> productItems;
    private List<CommentItem> commentItems;
    /**
     * releaseTime is a string and is never parsed or compared as a time here.
     */
    private String releaseTime;
    private String richText;
    private String detailTitle;

    public int getCommentQty() {
        return commentQty;
    }

    public void setCommentQty(int commentQty) {
        this.commentQty = commentQty;
    }

    public float getCommentStar() {
        return commentStar;
    }

    public void setCommentStar(float commentStar) {
        this.commentStar = commentStar;
    }

    public String getDetailImage() {
        return detailImage;
    }

    public void setDetailImage(String detailImage) {
        this.detailImage = detailImage;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public int getLikeQty() {
        return likeQty;
    }

    public void setLikeQty(int likeQty) {
        this.likeQty = likeQty;
    }

    public int getLikeStatus() {
        return likeStatus;
    }

    public void setLikeStatus(int likeStatus) {
        this.likeStatus = likeStatus;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getRelationId() {
        return relationId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public String getThumbnailImage() {
        return thumbnailImage;
    }

    public void setThumbnailImage(String thumbnailImage) {
        this.thumbnailImage = thumbnailImage;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ProductItem> getProductItems() {
        return productItems;
    }

    public void setProductItems(List<ProductItem> productItems) {
        this.productItems = productItems;
    }

    public List<CommentItem> getCommentItems() {
        return commentItems;
    }

    public void setCommentItems(List<CommentItem> commentItems) {
        this.commentItems = commentItems;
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

    public String getDetailTitle() {
        return detailTitle;
    }

    public void setDetailTitle(String detailTitle) {
        this.detailTitle = detailTitle;
    }
}
