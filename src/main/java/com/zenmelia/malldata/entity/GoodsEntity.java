/*
 * Holds one goods record as twenty-nine nullable fields, filled in declaration order by a
 * twenty-nine-argument constructor or by setters, and returned unchanged by getters. Nothing here
 * validates or converts a value, and no rule between fields, such as commentCount against stored
 * comments, is kept by this class. Images come as two numbered runs, detailImage1 to detailImage5
 * and imageDetails1 to imageDetails6, each in its own field.
 */
package com.zenmelia.malldata.entity;

/**
 * Row of table "tb_goods".
 */
public class GoodsEntity {
    private Long id;
    /**
     * categoryId is a Long but storeId is a String, so the two identifiers need different
     * comparisons: equals on the Long object, and String.equals for storeId.
     */
    private Long categoryId;
    private String storeId;
    /**
     * storeType is an Integer whose values are not defined in this class.
     */
    private Integer storeType;
    private String goodsName;
    private String goodsCode;
    /**
     * price is a String, so numeric work needs parsing, for example new BigDecimal(getPrice()).
     * The class does not check that the text is a number, and a null price makes that parse throw.
     */
    private String price;
    private String listImage;
    private String specification;
    /**
     * star is a Float and commentCount an Integer. Both are null until set, so unboxing them on a
     * fresh entity throws NullPointerException.
     */
    private Float star;
    private Integer commentCount;
    private String videoUrl;
    /**
     * releaseStatus, releaseTime and releaseOrigin are free-form Strings; no allowed values or
     * format are checked here.
     */
    private String releaseStatus;
    private String releaseTime;
    private String releaseOrigin;
    private String goodsDesc;
    /**
     * isCollect and stockAppRelease are Integers rather than boolean or int; compare them with
     * equals, or null-check them before unboxing.
     */
    private Integer isCollect;
    private Integer stockAppRelease;
    /**
     * The five detailImage fields are separate, so code that shows them must read each numbered
     * getter and cope with null ones; this class offers no list of them.
     */
    private String detailImage1;
    private String detailImage2;
    private String detailImage3;
    private String detailImage4;
    private String detailImage5;
    /**
     * imageDetails runs to six fields, one more than detailImage, and the two runs are unrelated
     * in this class. Changing either count means adding a field, a constructor parameter, a getter
     * and a setter.
     */
    private String imageDetails1;
    private String imageDetails2;
    private String imageDetails3;
    private String imageDetails4;
    private String imageDetails5;
    private String imageDetails6;

    public GoodsEntity() {
    }

    /**
     * Arguments follow field order exactly. With twenty-nine parameters, twenty-two of them
     * Strings, a shifted or swapped argument still compiles, so named setters are easier to check
     * when building one by hand.
     */
    public GoodsEntity(Long id, Long categoryId, String storeId, Integer storeType, String goodsName, String goodsCode, String price, String listImage, String specification, Float star, Integer commentCount, String videoUrl, String releaseStatus, String releaseTime, String releaseOrigin, String goodsDesc, Integer isCollect, Integer stockAppRelease, String detailImage1, String detailImage2, String detailImage3, String detailImage4, String detailImage5, String imageDetails1, String imageDetails2, String imageDetails3, String imageDetails4, String imageDetails5, String imageDetails6) {
        this.id = id;
        this.categoryId = categoryId;
        this.storeId = storeId;
        this.storeType = storeType;
        this.goodsName = goodsName;
        this.goodsCode = goodsCode;
        this.price = price;
        this.listImage = listImage;
        this.specification = specification;
        this.star = star;
        this.commentCount = commentCount;
        this.videoUrl = videoUrl;
        this.releaseStatus = releaseStatus;
        this.releaseTime = releaseTime;
        this.releaseOrigin = releaseOrigin;
        this.goodsDesc = goodsDesc;
        this.isCollect = isCollect;
        this.stockAppRelease = stockAppRelease;
        this.detailImage1 = detailImage1;
        this.detailImage2 = detailImage2;
        this.detailImage3 = detailImage3;
        this.detailImage4 = detailImage4;
        this.detailImage5 = detailImage5;
        this.imageDetails1 = imageDetails1;
        this.imageDetails2 = imageDetails2;
        this.imageDetails3 = imageDetails3;
        this.imageDetails4 = imageDetails4;
        this.imageDetails5 = imageDetails5;
        this.imageDetails6 = imageDetails6;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public Integer getStoreType() {
        return storeType;
    }

    public void setStoreType(Integer storeType) {
        this.storeType = storeType;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getListImage() {
        return listImage;
    }

    public void setListImage(String listImage) {
        this.listImage = listImage;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    /**
     * Returns the boxed Float as stored; a null comes back as null, not as zero.
     */
    public Float getStar() {
        return star;
    }

    public void setStar(Float star) {
        this.star = star;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getReleaseStatus() {
        return releaseStatus;
    }

    public void setReleaseStatus(String releaseStatus) {
        this.releaseStatus = releaseStatus;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public String getReleaseOrigin() {
        return releaseOrigin;
    }

    public void setReleaseOrigin(String releaseOrigin) {
        this.releaseOrigin = releaseOrigin;
    }

    public String getGoodsDesc() {
        return goodsDesc;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    public Integer getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(Integer isCollect) {
        this.isCollect = isCollect;
    }

    public Integer getStockAppRelease() {
        return stockAppRelease;
    }

    public void setStockAppRelease(Integer stockAppRelease) {
        this.stockAppRelease = stockAppRelease;
    }

    public String getDetailImage1() {
        return detailImage1;
    }

    public void setDetailImage1(String detailImage1) {
        this.detailImage1 = detailImage1;
    }

    public String getDetailImage2() {
        return detailImage2;
    }

    public void setDetailImage2(String detailImage2) {
        this.detailImage2 = detailImage2;
    }

    public String getDetailImage3() {
        return detailImage3;
    }

    public void setDetailImage3(String detailImage3) {
        this.detailImage3 = detailImage3;
    }

    public String getDetailImage4() {
        return detailImage4;
    }

    public void setDetailImage4(String detailImage4) {
        this.detailImage4 = detailImage4;
    }

    public String getDetailImage5() {
        return detailImage5;
    }

    public void setDetailImage5(String detailImage5) {
        this.detailImage5 = detailImage5;
    }

    public String getImageDetails1() {
        return imageDetails1;
    }

    public void setImageDetails1(String imageDetails1) {
        this.imageDetails1 = imageDetails1;
    }

    public String getImageDetails2() {
        return imageDetails2;
    }

    public void setImageDetails2(String imageDetails2) {
        this.imageDetails2 = imageDetails2;
    }

    public String getImageDetails3() {
        return imageDetails3;
    }

    public void setImageDetails3(String imageDetails3) {
        this.imageDetails3 = imageDetails3;
    }

    public String getImageDetails4() {
        return imageDetails4;
    }

    public void setImageDetails4(String imageDetails4) {
        this.imageDetails4 = imageDetails4;
    }

    public String getImageDetails5() {
        return imageDetails5;
    }

    public void setImageDetails5(String imageDetails5) {
        this.imageDetails5 = imageDetails5;
    }

    public String getImageDetails6() {
        return imageDetails6;
    }

    public void setImageDetails6(String imageDetails6) {
        this.imageDetails6 = imageDetails6;
    }
}
