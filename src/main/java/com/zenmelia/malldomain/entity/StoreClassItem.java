/*
 * Plain data bean for one store class or course entry, filled from JSON by Gson. Each
 * @SerializedName maps a JSON key onto a field with a different or identical name. Fields without
 * the annotation are matched by their own field name under Gson's default naming. Every accessor
 * just reads or writes its field with no checks. The like fields also get Integer overloads, which
 * box and unbox the underlying int.
 */
package com.zenmelia.malldomain.entity;

import com.google.gson.annotations.SerializedName;

public class StoreClassItem {
    /**
     * The JSON key "tid" fills id, so a payload carrying "id" instead leaves this field null.
     */
    @SerializedName("tid")
    private String id;
    @SerializedName("title")
    private String title;
    /**
     * The "pictureUrl" key lands in topImageUrl, while "thumbnailUrl" below lands in listImageUrl;
     * the two images come from different keys.
     */
    @SerializedName("pictureUrl")
    private String topImageUrl;
    @SerializedName("intro")
    private String courseIntro;
    /**
     * No annotation here, so Gson reads a JSON key spelled exactly "createTime".
     */
    private String createTime;
    /**
     * The "businessId" key becomes storeId; as a boxed Long it stays null when the key is absent,
     * unlike the int fields.
     */
    @SerializedName("businessId")
    private Long storeId;
    private Integer storeType;
    @SerializedName("authorIntro")
    private String authorIntro;
    /**
     * As a primitive int, avgStar reads 0 when the key is missing, so 0 cannot be told apart from
     * "no rating".
     */
    @SerializedName("avgStar")
    private int avgStar;
    @SerializedName("thumbnailUrl")
    private String listImageUrl;
    @SerializedName("richText")
    private String richText;
    private String videoUrl;
    private String courseCategory;
    /**
     * likeQty and likeStatus are stored as primitive ints, so both default to 0 when absent.
     */
    @SerializedName("likeQty")
    private int likeCount;
    @SerializedName("likeStatus")
    private int isLike;
    private String homeImageUrl;
    /**
     * Nested object that Gson builds from a JSON object under the key "storeItem", using
     * StoreItem's own field mappings.
     */
    private StoreItem storeItem;
    private String shopName;
    private String shopLogo;
    /**
     * Comment count and price are kept as strings, so any numeric parsing is left to the caller.
     */
    private String commentQty;
    private String registeredTime;
    private String price;
    @SerializedName("goodsId")
    private String goodsId;

    @SerializedName("categoryId")
    private String categoryId;

    private String releaseTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTopImageUrl() {
        return topImageUrl;
    }

    public void setTopImageUrl(String topImageUrl) {
        this.topImageUrl = topImageUrl;
    }

    public String getCourseIntro() {
        return courseIntro;
    }

    public void setCourseIntro(String courseIntro) {
        this.courseIntro = courseIntro;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public Integer getStoreType() {
        return storeType;
    }

    public void setStoreType(Integer storeType) {
        this.storeType = storeType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getAuthorIntro() {
        return authorIntro;
    }

    public void setAuthorIntro(String authorIntro) {
        this.authorIntro = authorIntro;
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

    public String getRichText() {
        return richText;
    }

    public void setRichText(String richText) {
        this.richText = richText;
    }

    /**
     * int overload; the Integer overload further down writes the same field.
     */
    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public String getListImageUrl() {
        return listImageUrl;
    }

    public void setListImageUrl(String listImageUrl) {
        this.listImageUrl = listImageUrl;
    }

    public String getCourseCategory() {
        return courseCategory;
    }

    public void setCourseCategory(String courseCategory) {
        this.courseCategory = courseCategory;
    }

    /**
     * Boxes the primitive field, so this never returns null even though the return type allows it.
     */
    public Integer getLikeCount() {
        return likeCount;
    }

    /**
     * Unboxes its argument, so passing null throws NullPointerException instead of clearing the
     * count.
     */
    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    /**
     * Boxes the int like-status field; an unset status reads as 0, never null.
     */
    public Integer getIsLike() {
        return isLike;
    }

    /**
     * Unboxes like setLikeCount(Integer); a null argument throws NullPointerException.
     */
    public void setIsLike(Integer isLike) {
        this.isLike = isLike;
    }

    public String getHomeImageUrl() {
        return homeImageUrl;
    }

    public void setHomeImageUrl(String homeImageUrl) {
        this.homeImageUrl = homeImageUrl;
    }

    public StoreItem getStoreItem() {
        return storeItem;
    }

    public void setStoreItem(StoreItem storeItem) {
        this.storeItem = storeItem;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public String getCommentQty() {
        return commentQty;
    }

    public void setCommentQty(String commentQty) {
        this.commentQty = commentQty;
    }

    public String getRegisteredTime() {
        return registeredTime;
    }

    public void setRegisteredTime(String registeredTime) {
        this.registeredTime = registeredTime;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice() {
        return price;
    }
    public int getAvgStar() {
        return avgStar;
    }

    public void setAvgStar(int avgStar) {
        this.avgStar = avgStar;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }
}
