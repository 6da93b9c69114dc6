/*
 * Plain holder for one store: the owner's user id, shop name, an Integer type code, contact
 * number, logo and top icon images, a freight value, a creation time and three star ratings.
 * Values come from the twelve-argument constructor in declaration order or from setters. The class
 * neither validates them nor derives anything from them.
 */
package com.zenmelia.malldata.entity;

/**
 * Row of table "tb_store".
 */
public class StoreEntity {
    private Long id;
    /**
     * The user id is text here while the store's own id is a Long, so code joining a store to its
     * user has to compare strings.
     */
    private String userId;
    private String shopName;
    /**
     * An Integer code whose range is not enforced here; null is allowed.
     */
    private Integer type;
    private String contactNumber;
    private String shopLogo;
    private String shopTopIcon;
    /**
     * Freight is an Integer here, whereas OrderSubEntity holds its freght value as text, so moving
     * a value between them needs a conversion.
     */
    private Integer freight;
    private String createTime;
    /**
     * The three ratings are separate boxed values, none computed from the others, and any may be
     * null, so averaging them needs null checks.
     */
    private Integer starDesc;
    private Integer starService;
    private Integer starLogistics;

    /**
     * Leaves every field null.
     */
    public StoreEntity() {
    }

    /**
     * starDesc, starService and starLogistics are adjacent Integers at the end, so their argument
     * order must be kept exactly.
     */
    public StoreEntity(Long id, String userId, String shopName, Integer type, String contactNumber, String shopLogo, String shopTopIcon, Integer freight, String createTime, Integer starDesc, Integer starService, Integer starLogistics) {
        this.id = id;
        this.userId = userId;
        this.shopName = shopName;
        this.type = type;
        this.contactNumber = contactNumber;
        this.shopLogo = shopLogo;
        this.shopTopIcon = shopTopIcon;
        this.freight = freight;
        this.createTime = createTime;
        this.starDesc = starDesc;
        this.starService = starService;
        this.starLogistics = starLogistics;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public String getShopTopIcon() {
        return shopTopIcon;
    }

    public void setShopTopIcon(String shopTopIcon) {
        this.shopTopIcon = shopTopIcon;
    }

    public Integer getFreight() {
        return freight;
    }

    public void setFreight(Integer freight) {
        this.freight = freight;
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

    public Integer getStarService() {
        return starService;
    }

    public void setStarService(Integer starService) {
        this.starService = starService;
    }

    public Integer getStarLogistics() {
        return starLogistics;
    }

    public void setStarLogistics(Integer starLogistics) {
        this.starLogistics = starLogistics;
    }
}
