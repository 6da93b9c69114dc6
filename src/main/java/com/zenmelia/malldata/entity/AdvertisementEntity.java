/*
 * Plain mutable holder for one record. The empty constructor leaves id, type and imageUrl null,
 * the full constructor sets all three, and each getter returns exactly what was last stored, with
 * no checks or conversion.
 */
package com.zenmelia.malldata.entity;

/**
 * Row of table "tb_advertisement".
 */
public class AdvertisementEntity {
    private Long id;
    private String type;
    private String imageUrl;

    public AdvertisementEntity() {
    }

    public AdvertisementEntity(Long id, String type, String imageUrl) {
        this.id = id;
        this.type = type;
        this.imageUrl = imageUrl;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
