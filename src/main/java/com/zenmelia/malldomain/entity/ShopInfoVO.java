/*
 * Serializable carrier of three shop display strings: background icon, logo and name. Each is null
 * until its setter runs, and each getter returns exactly what was stored, with no checks or
 * defaults.
 */
package com.zenmelia.malldomain.entity;

import java.io.Serializable;

public class ShopInfoVO implements Serializable {
    private String shopBackIcon;
    private String shopLogo;
    private String shopName;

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
