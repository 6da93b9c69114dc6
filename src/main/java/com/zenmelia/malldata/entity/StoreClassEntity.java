/*
 * Plain holder for one course-like record tied to a store. It holds a title, author and course
 * introductions, a category, three image URLs for different placements, a video URL, a like count,
 * a like flag and a store type code. Its fourteen fields are filled by the matching constructor in
 * declaration order or through setters. Nothing here checks the values or relates them to
 * StoreEntity.
 */
package com.zenmelia.malldata.entity;

/**
 * Row of table "tb_store_class".
 */
public class StoreClassEntity {
    private Long id;
    /**
     * Only the numeric store id is kept, not the store's own data.
     */
    private Long storeId;
    private String title;
    private String createTime;
    /**
     * Boxed count; null is allowed and must be checked before unboxing.
     */
    private Integer likeCount;
    private String authorIntro;
    private String courseCategory;
    private String courseIntro;
    /**
     * The home, list and top image URLs are stored independently, and none falls back to another
     * when it is null.
     */
    private String homeImageUrl;
    private String listImageUrl;
    private String topImageUrl;
    private String videoUrl;
    /**
     * An Integer flag whose range is not enforced by this class.
     */
    private Integer isLike;
    /**
     * A type code held alongside storeId; nothing here keeps it matched to any store record.
     */
    private Integer storeType;

    /**
     * Leaves every field null.
     */
    public StoreClassEntity() {
    }

    /**
     * Parameters follow field order; isLike and storeType are adjacent Integers at the end, so
     * swapping them compiles.
     */
    public StoreClassEntity(Long id, Long storeId, String title, String createTime, Integer likeCount, String authorIntro, String courseCategory, String courseIntro, String homeImageUrl, String listImageUrl, String topImageUrl, String videoUrl, Integer isLike, Integer storeType) {
        this.id = id;
        this.storeId = storeId;
        this.title = title;
        this.createTime = createTime;
        this.likeCount = likeCount;
        this.authorIntro = authorIntro;
        this.courseCategory = courseCategory;
        this.courseIntro = courseIntro;
        this.homeImageUrl = homeImageUrl;
        this.listImageUrl = listImageUrl;
        this.topImageUrl = topImageUrl;
        this.videoUrl = videoUrl;
        this.isLike = isLike;
        this.storeType = storeType;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Integer getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    public String getAuthorIntro() {
        return authorIntro;
    }

    public void setAuthorIntro(String authorIntro) {
        this.authorIntro = authorIntro;
    }

    public String getCourseCategory() {
        return courseCategory;
    }

    public void setCourseCategory(String courseCategory) {
        this.courseCategory = courseCategory;
    }

    public String getCourseIntro() {
        return courseIntro;
    }

    public void setCourseIntro(String courseIntro) {
        this.courseIntro = courseIntro;
    }

    public String getHomeImageUrl() {
        return homeImageUrl;
    }

    public void setHomeImageUrl(String homeImageUrl) {
        this.homeImageUrl = homeImageUrl;
    }

    public String getListImageUrl() {
        return listImageUrl;
    }

    public void setListImageUrl(String listImageUrl) {
        this.listImageUrl = listImageUrl;
    }

    public String getTopImageUrl() {
        return topImageUrl;
    }

    public void setTopImageUrl(String topImageUrl) {
        this.topImageUrl = topImageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public Integer getIsLike() {
        return isLike;
    }

    public void setIsLike(Integer isLike) {
        this.isLike = isLike;
    }

    public Integer getStoreType() {
        return storeType;
    }

    public void setStoreType(Integer storeType) {
        this.storeType = storeType;
    }
}
