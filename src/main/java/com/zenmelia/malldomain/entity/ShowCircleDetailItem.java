/*
 * Serializable holder for one detail entry: description text, a separate length string and an
 * image string, each passed through plain accessors.
 */
package com.zenmelia.malldomain.entity;

import java.io.Serializable;

public class ShowCircleDetailItem implements Serializable {
    private String description;
    /**
     * Defaults to the text "0" rather than null. setDescription does not update it, so the two
     * only match when whoever fills the object sets both.
     */
    private String descriptionLength = "0";
    private String showImage;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescriptionLength() {
        return descriptionLength;
    }

    public void setDescriptionLength(String descriptionLength) {
        this.descriptionLength = descriptionLength;
    }

    public String getShowImage() {
        return showImage;
    }

    public void setShowImage(String showImage) {
        this.showImage = showImage;
    }
}
