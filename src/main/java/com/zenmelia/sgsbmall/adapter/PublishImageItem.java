package com.zenmelia.sgsbmall.adapter;

/**
 * One image slot of a publish form: the chosen image (a path or URL), or an empty slot.
 */
public class PublishImageItem {

    private String image;
    private boolean hasImage;

    public PublishImageItem() {
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public boolean isHasImage() {
        return hasImage;
    }

    public void setHasImage(boolean hasImage) {
        this.hasImage = hasImage;
    }
}
