/*
 * Serializable holder of four strings, each with a plain getter and setter and null until set.
 */
package com.zenmelia.malldomain.entity;

import java.io.Serializable;

public class BusinessStudioHomeResult implements Serializable {
    /**
     * Stored apart from shopBackIcon; the two are independent, and neither falls back to the
     * other.
     */
    private String backIcon;
    private String shopBackIcon;
    /**
     * Stored as given, with no check on its format.
     */
    private String shopLogo;
    private String shopName;

    public String getBackIcon() {
        return backIcon;
    }

    public void setBackIcon(String backIcon) {
        this.backIcon = backIcon;
    }

    public String getShopBackIcon() {
        return shopBackIcon;
    }

    public void setShopBackIcon(String shopBackIcon) {
        this.shopBackIcon = shopBackIcon;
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
