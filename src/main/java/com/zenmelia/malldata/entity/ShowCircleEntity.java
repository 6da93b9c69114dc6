/*
 * Plain holder for one post: author text, title, rich text body, release time, like and comment
 * counts, two Integer flags, and five fixed image slots. Each image URL is paired by number with a
 * description. Values arrive through the nineteen-argument constructor in declaration order or
 * through the setters. No method validates, counts or links them, so the numbered pairs stay in
 * step only if whoever fills them keeps them so.
 */
package com.zenmelia.malldata.entity;

/**
 * Row of table "tb_show_circle".
 */
public class ShowCircleEntity {
    private Long id;
    /**
     * An Integer flag rather than a boolean; the class places no limit on its values, and null is
     * allowed.
     */
    private Integer isFollow;
    /**
     * The author is held as display text, not as an id.
     */
    private String releaseUser;
    private String title;
    private String richText;
    /**
     * Boxed counts; a null count throws NullPointerException when unboxed, so any code doing
     * arithmetic with it needs a null check first.
     */
    private Integer likeCount;
    private Integer commentCount;
    /**
     * Like isFollow, an Integer flag whose range is not enforced here.
     */
    private Integer isLike;
    private String releaseTime;
    /**
     * Images are five separate fields, not a list, so a sixth image needs a new field, getter,
     * setter and constructor parameter; an unused slot is simply null.
     */
    private String imageUrl1;
    private String imageUrl2;
    private String imageUrl3;
    private String imageUrl4;
    private String imageUrl5;
    /**
     * Describes imageUrl1; the pairing rests only on the number suffix, and nothing in the class
     * ties the two together.
     */
    private String imgDescription1;
    private String imgDescription2;
    private String imgDescription3;
    private String imgDescription4;
    private String imgDescription5;

    /**
     * Leaves every field null, including the counts and flags.
     */
    public ShowCircleEntity() {
    }

    /**
     * The last eleven parameters, from releaseTime to imgDescription5, are all Strings, so
     * swapping an image URL with a description compiles and goes unnoticed.
     */
    public ShowCircleEntity(Long id, Integer isFollow, String releaseUser, String title, String richText, Integer likeCount, Integer commentCount, Integer isLike, String releaseTime, String imageUrl1, String imageUrl2, String imageUrl3, String imageUrl4, String imageUrl5, String imgDescription1, String imgDescription2, String imgDescription3, String imgDescription4, String imgDescription5) {
        this.id = id;
        this.isFollow = isFollow;
        this.releaseUser = releaseUser;
        this.title = title;
        this.richText = richText;
        this.likeCount = likeCount;
        this.commentCount = commentCount;
        this.isLike = isLike;
        this.releaseTime = releaseTime;
        this.imageUrl1 = imageUrl1;
        this.imageUrl2 = imageUrl2;
        this.imageUrl3 = imageUrl3;
        this.imageUrl4 = imageUrl4;
        this.imageUrl5 = imageUrl5;
        this.imgDescription1 = imgDescription1;
        this.imgDescription2 = imgDescription2;
        this.imgDescription3 = imgDescription3;
        this.imgDescription4 = imgDescription4;
        this.imgDescription5 = imgDescription5;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(Integer isFollow) {
        this.isFollow = isFollow;
    }

    public String getReleaseUser() {
        return releaseUser;
    }

    public void setReleaseUser(String releaseUser) {
        this.releaseUser = releaseUser;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRichText() {
        return richText;
    }

    public void setRichText(String richText) {
        this.richText = richText;
    }

    public Integer getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    public Integer getIsLike() {
        return isLike;
    }

    public void setIsLike(Integer isLike) {
        this.isLike = isLike;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public String getImageUrl1() {
        return imageUrl1;
    }

    public void setImageUrl1(String imageUrl1) {
        this.imageUrl1 = imageUrl1;
    }

    public String getImageUrl2() {
        return imageUrl2;
    }

    public void setImageUrl2(String imageUrl2) {
        this.imageUrl2 = imageUrl2;
    }

    public String getImageUrl3() {
        return imageUrl3;
    }

    public void setImageUrl3(String imageUrl3) {
        this.imageUrl3 = imageUrl3;
    }

    public String getImageUrl4() {
        return imageUrl4;
    }

    public void setImageUrl4(String imageUrl4) {
        this.imageUrl4 = imageUrl4;
    }

    public String getImageUrl5() {
        return imageUrl5;
    }

    public void setImageUrl5(String imageUrl5) {
        this.imageUrl5 = imageUrl5;
    }

    public String getImgDescription1() {
        return imgDescription1;
    }

    public void setImgDescription1(String imgDescription1) {
        this.imgDescription1 = imgDescription1;
    }

    public String getImgDescription2() {
        return imgDescription2;
    }

    public void setImgDescription2(String imgDescription2) {
        this.imgDescription2 = imgDescription2;
    }

    public String getImgDescription3() {
        return imgDescription3;
    }

    public void setImgDescription3(String imgDescription3) {
        this.imgDescription3 = imgDescription3;
    }

    public String getImgDescription4() {
        return imgDescription4;
    }

    public void setImgDescription4(String imgDescription4) {
        this.imgDescription4 = imgDescription4;
    }

    public String getImgDescription5() {
        return imgDescription5;
    }

    public void setImgDescription5(String imgDescription5) {
        this.imgDescription5 = imgDescription5;
    }
}
