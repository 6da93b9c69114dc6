/*
 * Plain mutable holder for one category record. Fields start null from the empty constructor, and
 * the accessors store and return values unchanged.
 */
package com.zenmelia.malldata.entity;

/**
 * Row of table "tb_category".
 */
public class CategoryEntity {
    private Long id;
    private String name;
    /**
     * parentId is a boxed Long that may be null; nothing here checks it against the id of any
     * other CategoryEntity.
     */
    private Long parentId;
    private String imageUrl;

    public CategoryEntity() {
    }

    public CategoryEntity(Long id, String name, Long parentId, String imageUrl) {
        this.id = id;
        this.name = name;
        this.parentId = parentId;
        this.imageUrl = imageUrl;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
