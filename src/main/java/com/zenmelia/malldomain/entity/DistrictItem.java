/*
 * Holds a serializable record of an id, a name and a cityId, each read and written through its own
 * getter and setter.
 */
package com.zenmelia.malldomain.entity;

import java.io.Serializable;

public class DistrictItem implements Serializable {
    /**
     * cityId and id stay 0, and name stays null, until their setters run; no setter checks its
     * value.
     */
    private int cityId;
    private int id;
    private String name;

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
