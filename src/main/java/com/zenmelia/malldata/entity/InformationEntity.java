/*
 * Holds one information record in seven nullable fields: an id, a title, three numbered image
 * URLs, a release time and a rich-text body, each stored and returned unchanged.
 */
package com.zenmelia.malldata.entity;

/**
 * Row of table "tb_information".
 */
public class InformationEntity {
    private Long id;
    private String title;
    /**
     * The three image URLs are separate fields, so showing them means calling getImageUrl1 to
     * getImageUrl3 in turn and handling any that are null; there is no count of how many are set.
     */
    private String imageUrl1;
    private String imageUrl2;
    private String imageUrl3;
    /**
     * releaseTime is a String, so its format is not enforced, and sorting by it compares text
     * rather than time.
     */
    private String releaseTime;
    /**
     * richText is held as one String that this class neither parses nor alters.
     */
    private String richText;

    public InformationEntity() {
    }

    /**
     * Parameters follow field order; six of the seven are Strings, so swapped arguments still
     * compile.
     */
    public InformationEntity(Long id, String title, String imageUrl1, String imageUrl2, String imageUrl3, String releaseTime, String richText) {
        this.id = id;
        this.title = title;
        this.imageUrl1 = imageUrl1;
        this.imageUrl2 = imageUrl2;
        this.imageUrl3 = imageUrl3;
        this.releaseTime = releaseTime;
        this.richText = richText;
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
}
