/*
 * Holds three strings in a mutable serializable object, with unchecked getters and setters.
 */
package com.zenmelia.malldomain.entity;

import java.io.Serializable;

public class FabricCourseItem implements Serializable {
    /**
     * DiscoverItem has a field of the same name, but nothing here links the two types.
     */
    private String relationId;
    private String thumbnailImage;
    private String title;

    public String getRelationId() {
        return relationId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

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
}
