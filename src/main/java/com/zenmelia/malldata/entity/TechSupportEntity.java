/*
 * Plain holder for one support article: category, QR code text, release time, title, image, rich
 * text body and video URL. It is filled by the eight-argument constructor in field order or by
 * setters. Apart from the Long id, every field is a String, and nothing is parsed or checked.
 */
package com.zenmelia.malldata.entity;

/**
 * Row of table "tb_tech_support".
 */
public class TechSupportEntity {
    private Long id;
    private String category;
    /**
     * Stored as the text given; the class neither generates nor reads a QR image.
     */
    private String qrCode;
    /**
     * The time is kept as text, so sorting by it is only correct if every value uses the same
     * fixed format.
     */
    private String releaseTime;
    private String title;
    private String image;
    private String richText;
    private String videoUrl;

    /**
     * Leaves every field null.
     */
    public TechSupportEntity() {
    }

    /**
     * Seven String parameters follow the id, so a swapped argument compiles silently.
     */
    public TechSupportEntity(Long id, String category, String qrCode, String releaseTime, String title, String image, String richText, String videoUrl) {
        this.id = id;
        this.category = category;
        this.qrCode = qrCode;
        this.releaseTime = releaseTime;
        this.title = title;
        this.image = image;
        this.richText = richText;
        this.videoUrl = videoUrl;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getRichText() {
        return richText;
    }

    public void setRichText(String richText) {
        this.richText = richText;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
