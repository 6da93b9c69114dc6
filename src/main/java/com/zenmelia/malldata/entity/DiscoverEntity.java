/*
 * Holds one discover record as twenty nullable fields: text and image fields as Strings, counters
 * and isLike as Integers, and three fixed groups of qingdanName, qingdanItemId and qingdanQty
 * numbered 1 to 3. The twenty-argument constructor assigns them in declaration order, and each
 * accessor reads or writes one field with no checks, so nothing keeps likeCount in step with
 * isLike or commentCount with any stored comments.
 */
package com.zenmelia.malldata.entity;

/**
 * Row of table "tb_discover".
 */
public class DiscoverEntity {
    private Long id;
    private String title;
    private String intro;
    private String thumbnailImage;
    private String detailImage;
    private String detailTitle;
    /**
     * richText is kept as one opaque String that this class does not parse or change.
     */
    private String richText;
    /**
     * releaseTime is a String, so its format is whatever was supplied, and sorting by it compares
     * text rather than time.
     */
    private String releaseTime;
    /**
     * likeCount and commentCount are null until set. On a fresh entity, getLikeCount() + 1 unboxes
     * null and throws NullPointerException.
     */
    private Integer likeCount;
    /**
     * isLike is an Integer rather than a boolean, and this class defines no values for it; compare
     * it with equals, or null-check it before unboxing.
     */
    private Integer isLike;
    private Integer commentCount;
    /**
     * The three groups are separate fields rather than a list, so code that walks them must call
     * each numbered getter in turn, and a group left unset has all three fields null. Adding a
     * fourth group means three new fields, constructor parameters and accessors.
     */
    private String qingdanName1;
    /**
     * qingdanItemId1 is a String while the id fields here are Long, so comparing it with a numeric
     * id needs a conversion.
     */
    private String qingdanItemId1;
    private Integer qingdanQty1;
    private String qingdanName2;
    private String qingdanItemId2;
    private Integer qingdanQty2;
    private String qingdanName3;
    private String qingdanItemId3;
    private Integer qingdanQty3;

    public DiscoverEntity() {
    }

    /**
     * Parameter order is id, title, intro, thumbnailImage, detailImage, detailTitle, richText,
     * releaseTime, likeCount, isLike, commentCount, then name, item id and quantity for groups 1,
     * 2 and 3. Many neighbours share a type, so a swap compiles without error.
     */
    public DiscoverEntity(Long id, String title, String intro, String thumbnailImage, String detailImage, String detailTitle, String richText, String releaseTime, Integer likeCount, Integer isLike, Integer commentCount, String qingdanName1, String qingdanItemId1, Integer qingdanQty1, String qingdanName2, String qingdanItemId2, Integer qingdanQty2, String qingdanName3, String qingdanItemId3, Integer qingdanQty3) {
        this.id = id;
        this.title = title;
        this.intro = intro;
        this.thumbnailImage = thumbnailImage;
        this.detailImage = detailImage;
        this.detailTitle = detailTitle;
        this.richText = richText;
        this.releaseTime = releaseTime;
        this.likeCount = likeCount;
        this.isLike = isLike;
        this.commentCount = commentCount;
        this.qingdanName1 = qingdanName1;
        this.qingdanItemId1 = qingdanItemId1;
        this.qingdanQty1 = qingdanQty1;
        this.qingdanName2 = qingdanName2;
        this.qingdanItemId2 = qingdanItemId2;
        this.qingdanQty2 = qingdanQty2;
        this.qingdanName3 = qingdanName3;
        this.qingdanItemId3 = qingdanItemId3;
        this.qingdanQty3 = qingdanQty3;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getThumbnailImage() {
        return thumbnailImage;
    }

    public void setThumbnailImage(String thumbnailImage) {
        this.thumbnailImage = thumbnailImage;
    }

    public String getDetailImage() {
        return detailImage;
    }

    public void setDetailImage(String detailImage) {
        this.detailImage = detailImage;
    }

    public String getDetailTitle() {
        return detailTitle;
    }

    public void setDetailTitle(String detailTitle) {
        this.detailTitle = detailTitle;
    }

    public String getRichText() {
        return richText;
    }

    public void setRichText(String richText) {
        this.richText = richText;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public Integer getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    public Integer getIsLike() {
        return isLike;
    }

    public void setIsLike(Integer isLike) {
        this.isLike = isLike;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    public String getQingdanName1() {
        return qingdanName1;
    }

    public void setQingdanName1(String qingdanName1) {
        this.qingdanName1 = qingdanName1;
    }

    public String getQingdanItemId1() {
        return qingdanItemId1;
    }

    public void setQingdanItemId1(String qingdanItemId1) {
        this.qingdanItemId1 = qingdanItemId1;
    }

    public Integer getQingdanQty1() {
        return qingdanQty1;
    }

    public void setQingdanQty1(Integer qingdanQty1) {
        this.qingdanQty1 = qingdanQty1;
    }

    public String getQingdanName2() {
        return qingdanName2;
    }

    public void setQingdanName2(String qingdanName2) {
        this.qingdanName2 = qingdanName2;
    }

    public String getQingdanItemId2() {
        return qingdanItemId2;
    }

    public void setQingdanItemId2(String qingdanItemId2) {
        this.qingdanItemId2 = qingdanItemId2;
    }

    public Integer getQingdanQty2() {
        return qingdanQty2;
    }

    public void setQingdanQty2(Integer qingdanQty2) {
        this.qingdanQty2 = qingdanQty2;
    }

    public String getQingdanName3() {
        return qingdanName3;
    }

    public void setQingdanName3(String qingdanName3) {
        this.qingdanName3 = qingdanName3;
    }

    public String getQingdanItemId3() {
        return qingdanItemId3;
    }

    public void setQingdanItemId3(String qingdanItemId3) {
        this.qingdanItemId3 = qingdanItemId3;
    }

    public Integer getQingdanQty3() {
        return qingdanQty3;
    }

    public void setQingdanQty3(Integer qingdanQty3) {
        this.qingdanQty3 = qingdanQty3;
    }
}
