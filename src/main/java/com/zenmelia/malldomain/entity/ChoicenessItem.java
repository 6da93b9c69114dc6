/*
 * Serializable holder of four strings with plain getters and setters, each null until set.
 */
package com.zenmelia.malldomain.entity;

import java.io.Serializable;

public class ChoicenessItem implements Serializable {
    private String thumbnailImage;
    private String title;
    /**
     * Stored as given; nothing validates it as a link.
     */
    private String vedioUrl;
    /**
     * The id is a string here, unlike the int ids in CityItem.
     */
    private String id;

    public String getThumbnailImage() {
        return thumbnailImage;
    }

    public void setThumbnailImage(String thumbnailImage) {
        this.thumbnailImage = thumbnailImage;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVedioUrl() {
        return vedioUrl;
    }

    public void setVedioUrl(String vedioUrl) {
        this.vedioUrl = vedioUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
