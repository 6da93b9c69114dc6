/*
 * Serializable description of a shop: ids, display images, contact number, creation time, fees,
 * counts and three star ratings. Money and quantity values such as freight, goodsQty and totalFee
 * are strings, while productCount and courseCount are ints, so arithmetic on the strings needs
 * parsing first. No method derives one field from another.
 */
package com.zenmelia.malldomain.entity;

import java.io.Serializable;

public class StoreItem implements Serializable {
    private String businessId;
    /**
     * freight and totalFee are strings, so adding "10.00" and "89.50" needs parsing first. Plain
     * concatenation would give "10.0089.50".
     */
    private String freight;
    private String goodsQty;
    private String id;
    /**
     * Primitive counts default to 0, whereas goodsQty above is a string that defaults to null.
     */
    private int productCount;
    private String shopLogo;
    private String shopName;
    private String shopTopIcon;
    private String totalFee;
    private String type;
    private int courseCount;
    private String releaseOrigin;
    private String contactNumber;
    private String createTime;
    /**
     * The three star ratings are boxed Integers and may be null. Unboxing a null one into an int,
     * as in int s = getStarDesc(), throws NullPointerException.
     */
    private Integer starDesc;
    private Integer starLogistics;
    private Integer starService;
    private String userId;

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getGoodsQty() {
        return goodsQty;
    }

    public void setGoodsQty(String goodsQty) {
        this.goodsQty = goodsQty;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getProductCount() {
        return productCount;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopTopIcon() {
        return shopTopIcon;
    }

    public void setShopTopIcon(String shopTopIcon) {
        this.shopTopIcon = shopTopIcon;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getCourseCount() {
        return courseCount;
    }

    public void setCourseCount(int courseCount) {
        this.courseCount = courseCount;
    }

    public String getReleaseOrigin() {
        return releaseOrigin;
    }

    public void setReleaseOrigin(String releaseOrigin) {
        this.releaseOrigin = releaseOrigin;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Integer getStarDesc() {
        return starDesc;
    }

    public void setStarDesc(Integer starDesc) {
        this.starDesc = starDesc;
    }

    public Integer getStarLogistics() {
        return starLogistics;
    }

    public void setStarLogistics(Integer starLogistics) {
        this.starLogistics = starLogistics;
    }

    public Integer getStarService() {
        return starService;
    }

    public void setStarService(Integer starService) {
        this.starService = starService;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
