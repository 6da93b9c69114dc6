/*
 * Serializable list entry for a shop: id, logo, name and an integer count, all with plain
 * accessors.
 */
package com.zenmelia.malldomain.entity;

import java.io.Serializable;

public class StoreClassRoomItem implements Serializable {
    /**
     * A primitive int, so an unset count reads as 0 rather than null. TopClassRoomItem keeps its
     * similar count as a String instead.
     */
    private int artstudioCount;
    private String id;
    private String shopLogo;
    private String shopName;

    public int getArtstudioCount() {
        return artstudioCount;
    }

    public void setArtstudioCount(int artstudioCount) {
        this.artstudioCount = artstudioCount;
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
