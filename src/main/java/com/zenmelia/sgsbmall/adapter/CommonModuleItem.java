package com.zenmelia.sgsbmall.adapter;

/**
 * One entry of a module grid (home or store): an id, a type that says where a tap goes, a label, and an image by URL or by resource (resId -1 when by URL).
 */
public class CommonModuleItem {

    private String id;
    private String type;
    private String content;
    private String imageUrl;
    private int resId;

    public CommonModuleItem() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
}
