/*
 * Holds product data in a mutable serializable aggregate. It has scalar fields for names, price,
 * ratings and counts, and lists of attributes, product items, banner pictures, package items, sku
 * items and comments, plus one StoreItem. Every member is a plain getter and setter with no checks
 * or derived values. The four image string lists start empty, while every other list starts null.
 * A fresh object can therefore have the former iterated without a null check, but callers must
 * null-check the rest. Lists are stored and returned by reference, so outside changes show up
 * here.
 */
package com.zenmelia.malldomain.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoodsItem implements Serializable {
    /**
     * attributes starts null, and setAttributes stores the caller's list itself rather than a copy
     * made here.
     */
    private List<AttributeItem> attributes;
    /**
     * avgGoodsStar is a float with no range check, and a fresh object reports 0.0.
     */
    private float avgGoodsStar;
    private String businessId;
    private String businessType;
    private String categoryId;
    /**
     * commentQty is not tied to the size of commentItems, so a count of 12 with 2 loaded comments
     * is accepted.
     */
    private int commentQty;
    /**
     * count is a primitive int that defaults to 0. Nothing here bounds it, so negative values are
     * kept.
     */
    private int count;
    private String details;
    /**
     * Default Java serialization records fields by name, so renaming feright or any other field
     * here changes the serialized form of this class.
     */
    private String feright;
    /**
     * goodsDes is a string while goodsDescription is a float, and the two are set independently.
     */
    private String goodsDes;
    private float goodsDescription;
    /**
     * goodsId and id are separate strings, and nothing here makes them equal.
     */
    private String goodsId;
    /**
     * goodsItems holds ProductItem values, not GoodsItem values.
     */
    private List<ProductItem> goodsItems;
    private String goodsName;
    /**
     * goodsPicture and goodsPictureDetail are two separate lists of CommonBannerItem, and both
     * start null.
     */
    private List<CommonBannerItem> goodsPicture;
    private List<CommonBannerItem> goodsPictureDetail;
    private String id;
    /**
     * imageDetails starts as an empty ArrayList, so a fresh object returns an empty list rather
     * than null. After setImageDetails(null), though, the getter returns null.
     */
    private List<String> imageDetails = new ArrayList<>();
    /**
     * imageDetailsUrl is independent of imageDetails, and their sizes are never kept equal.
     * Reading index 2 from both when one holds 3 entries and the other 2 throws
     * IndexOutOfBoundsException on the shorter one.
     */
    private List<String> imageDetailsUrl = new ArrayList<>();
    /**
     * imageTextUrls and imageTextUrlsUrl follow the same pattern: both start empty and are never
     * kept in step.
     */
    private List<String> imageTextUrls = new ArrayList<>();
    private List<String> imageTextUrlsUrl = new ArrayList<>();
    /**
     * logisticsService and serviceAttitude are unchecked floats like goodsDescription, and each
     * defaults to 0.0.
     */
    private float logisticsService;
    private List<PackageItem> packageItem;
    private String pictureUrl;
    /**
     * price is text and is never rounded or parsed here, so "19.90" keeps its trailing zero.
     */
    private String price;
    /**
     * realStock is a boxed Integer and is null until set, unlike the primitive realStock in
     * GoodsSkuItem, which reads 0. Unboxing a null here throws NullPointerException.
     */
    private Integer realStock;
    private String releaseId;
    /**
     * releaseOrigin is a primitive int that defaults to 0, and nothing here relates it to
     * releaseStatus or releaseId.
     */
    private int releaseOrigin;
    private String releaseStatus;
    private float serviceAttitude;
    private String shopLogo;
    private String shopName;
    /**
     * shoppingCartCount is separate from count, and neither setter updates the other.
     */
    private int shoppingCartCount;
    /**
     * skuItems starts null. Each GoodsSkuItem carries its own price and stock, and nothing here
     * reconciles them with this object's price and realStock.
     */
    private List<GoodsSkuItem> skuItems;
    private String specification;
    /**
     * storeItem is a single object, while shopName and shopLogo are separate strings. Nothing
     * copies values between them.
     */
    private StoreItem storeItem;
    private String subCategoryId;
    /**
     * thumbnailImage and thumbnailImageUrl are independent strings that are set separately.
     */
    private String thumbnailImage;
    private String thumbnailImageUrl;
    private String title;
    /**
     * videoStatus is a primitive int. Nothing here ties its value to whether videoUrl is set.
     */
    private int videoStatus;
    /**
     * checked and collect are primitive booleans that default to false, and each setter changes
     * only its own flag.
     */
    private boolean checked;
    private boolean collect;
    /**
     * commentItems holds GoodsCommentItem values, not the CommentItem type that DiscoverItem uses,
     * and it starts null.
     */
    private List<GoodsCommentItem> commentItems;
    private String goodsCode;
    /**
     * releaseTime is a string and is never parsed here.
     */
    private String releaseTime;
    private String videoUrl;

    public List<AttributeItem> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<AttributeItem> attributes) {
        this.attributes = attributes;
    }

    public float getAvgGoodsStar() {
        return avgGoodsStar;
    }

    public void setAvgGoodsStar(float avgGoodsStar) {
        this.avgGoodsStar = avgGoodsStar;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public int getCommentQty() {
        return commentQty;
    }

    public void setCommentQty(int commentQty) {
        this.commentQty = commentQty;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getFeright() {
        return feright;
    }

    public void setFeright(String feright) {
        this.feright = feright;
    }

    public String getGoodsDes() {
        return goodsDes;
    }

    public void setGoodsDes(String goodsDes) {
        this.goodsDes = goodsDes;
    }

    public float getGoodsDescription() {
        return goodsDescription;
    }

    public void setGoodsDescription(float goodsDescription) {
        this.goodsDescription = goodsDescription;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public List<ProductItem> getGoodsItems() {
        return goodsItems;
    }

    public void setGoodsItems(List<ProductItem> goodsItems) {
        this.goodsItems = goodsItems;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public List<CommonBannerItem> getGoodsPicture() {
        return goodsPicture;
    }

    public void setGoodsPicture(List<CommonBannerItem> goodsPicture) {
        this.goodsPicture = goodsPicture;
    }

    public List<CommonBannerItem> getGoodsPictureDetail() {
        return goodsPictureDetail;
    }

    public void setGoodsPictureDetail(List<CommonBannerItem> goodsPictureDetail) {
        this.goodsPictureDetail = goodsPictureDetail;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<String> getImageDetails() {
        return imageDetails;
    }

    public void setImageDetails(List<String> imageDetails) {
        this.imageDetails = imageDetails;
    }

    public List<String> getImageDetailsUrl() {
        return imageDetailsUrl;
    }

    public void setImageDetailsUrl(List<String> imageDetailsUrl) {
        this.imageDetailsUrl = imageDetailsUrl;
    }

    public List<String> getImageTextUrls() {
        return imageTextUrls;
    }

    public void setImageTextUrls(List<String> imageTextUrls) {
        this.imageTextUrls = imageTextUrls;
    }

    public List<String> getImageTextUrlsUrl() {
        return imageTextUrlsUrl;
    }

    public void setImageTextUrlsUrl(List<String> imageTextUrlsUrl) {
        this.imageTextUrlsUrl = imageTextUrlsUrl;
    }

    public float getLogisticsService() {
        return logisticsService;
    }

    public void setLogisticsService(float logisticsService) {
        this.logisticsService = logisticsService;
    }

    public List<PackageItem> getPackageItem() {
        return packageItem;
    }

    public void setPackageItem(List<PackageItem> packageItem) {
        this.packageItem = packageItem;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public Integer getRealStock() {
        return realStock;
    }

    public void setRealStock(Integer realStock) {
        this.realStock = realStock;
    }

    public String getReleaseId() {
        return releaseId;
    }

    public void setReleaseId(String releaseId) {
        this.releaseId = releaseId;
    }

    public int getReleaseOrigin() {
        return releaseOrigin;
    }

    public void setReleaseOrigin(int releaseOrigin) {
        this.releaseOrigin = releaseOrigin;
    }

    public String getReleaseStatus() {
        return releaseStatus;
    }

    public void setReleaseStatus(String releaseStatus) {
        this.releaseStatus = releaseStatus;
    }

    public float getServiceAttitude() {
        return serviceAttitude;
    }

    public void setServiceAttitude(float serviceAttitude) {
        this.serviceAttitude = serviceAttitude;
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

    public int getShoppingCartCount() {
        return shoppingCartCount;
    }

    public void setShoppingCartCount(int shoppingCartCount) {
        this.shoppingCartCount = shoppingCartCount;
    }

    public List<GoodsSkuItem> getSkuItems() {
        return skuItems;
    }

    public void setSkuItems(List<GoodsSkuItem> skuItems) {
        this.skuItems = skuItems;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public StoreItem getStoreItem() {
        return storeItem;
    }

    public void setStoreItem(StoreItem storeItem) {
        this.storeItem = storeItem;
    }

    public String getSubCategoryId() {
        return subCategoryId;
    }

    public void setSubCategoryId(String subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    public String getThumbnailImage() {
        return thumbnailImage;
    }

    public void setThumbnailImage(String thumbnailImage) {
        this.thumbnailImage = thumbnailImage;
    }

    public String getThumbnailImageUrl() {
        return thumbnailImageUrl;
    }

    public void setThumbnailImageUrl(String thumbnailImageUrl) {
        this.thumbnailImageUrl = thumbnailImageUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getVideoStatus() {
        return videoStatus;
    }

    public void setVideoStatus(int videoStatus) {
        this.videoStatus = videoStatus;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    public List<GoodsCommentItem> getCommentItems() {
        return commentItems;
    }

    public void setCommentItems(List<GoodsCommentItem> commentItems) {
        this.commentItems = commentItems;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
