package com.zenmelia.malldomain.entity;

import java.io.Serializable;

public class CommonBannerItem implements Serializable {
    /**
     * GoodsItem holds two lists of this type, and each entry is filled through these setters.
     */
    private String goodsId;
    private String linkAddress;
    private String pictureUrl;
    private String richText;
    /**
     * tid is a plain string that is never parsed or checked here.
     */
    private String tid;
    private String title;
    /**
     * type is a free string, and nothing here limits it to a fixed set of values.
     */
    private String type;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getLinkAddress() {
        return linkAddress;
    }

    public void setLinkAddress(String linkAddress) {
        this.linkAddress = linkAddress;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getRichText() {
        return richText;
    }

    public void setRichText(String richText) {
        this.richText = richText;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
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
