/*
 * Holds six strings and a boxed Long id in a mutable serializable record, each with a plain getter
 * and setter.
 */
package com.zenmelia.malldomain.entity;

import java.io.Serializable;

public class InformationItem implements Serializable {
    /**
     * There are three separate image fields rather than a list. Any of them may be null on its
     * own, so a reader must check each one.
     */
    private String imageUrl1;
    private String imageUrl2;
    private String imageUrl3;
    private String releaseTime;
    private String richText;
    private String title;
    /**
     * id is a boxed Long and is null until set, unlike the primitive id in DiscoverItem, which
     * reads 0. Unboxing a null throws NullPointerException.
     */
    private Long id;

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
