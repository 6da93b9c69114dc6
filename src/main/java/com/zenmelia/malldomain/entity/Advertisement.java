/*
 * Serializable holder of seven string fields with plain getters and setters and no checks. Every
 * field is null until set.
 */
package com.zenmelia.malldomain.entity;

import java.io.Serializable;

public class Advertisement implements Serializable {
    private String goodsId;
    /**
     * Ids and type are kept as text, so comparing them means string equality, not numeric
     * comparison.
     */
    private String id;
    private String imageUrl;
    /**
     * Held as a plain string; nothing validates it as a URL.
     */
    private String linkUrl;
    /**
     * Stored as given; nothing here parses or escapes the text.
     */
    private String richText;
    private String title;
    private String type;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
