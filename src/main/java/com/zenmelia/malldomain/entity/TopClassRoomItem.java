/*
 * Serializable list entry with an id, shop logo, shop name and course count, exposed through plain
 * accessors.
 */
package com.zenmelia.malldomain.entity;

import java.io.Serializable;

public class TopClassRoomItem implements Serializable {
    /**
     * A String here, unlike the int courseCount of StoreItem. Numeric use needs parsing, and an
     * unset value is null, not 0.
     */
    private String courseCount;
    private String id;
    private String shopLogo;
    private String shopName;

    public String getCourseCount() {
        return courseCount;
    }

    public void setCourseCount(String courseCount) {
        this.courseCount = courseCount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}
