/*
 * Serializable holder of six fields, five strings and a select flag, with plain accessors.
 */
package com.zenmelia.malldomain.entity;

import java.io.Serializable;

public class CategoryItem implements Serializable {
    private String id;
    private String image;
    private String name;
    /**
     * Stored as given; nothing here links it to any other item's id or checks it.
     */
    private String parentId;
    /**
     * Starts false and is changed only through setSelect.
     */
    private boolean select;
    /**
     * Type is text, so comparisons need string equality.
     */
    private String type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
