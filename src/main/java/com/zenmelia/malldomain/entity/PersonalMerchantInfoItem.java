/*
 * Holds a personal merchant's shop name and logo, a freight value and two payment account strings,
 * alipay and weChat.
 */
package com.zenmelia.malldomain.entity;

import java.io.Serializable;

public class PersonalMerchantInfoItem implements Serializable {
    /**
     * alipay and weChat are independent; either may stay null while the other is set.
     */
    private String alipay;
    /**
     * freight is text, so a value such as "10" must be parsed before it takes part in any sum.
     */
    private String freight;
    private String shopLogo;
    private String shopName;
    private String weChat;

    public String getAlipay() {
        return alipay;
    }

    public void setAlipay(String alipay) {
        this.alipay = alipay;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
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

    public String getWeChat() {
        return weChat;
    }

    public void setWeChat(String weChat) {
        this.weChat = weChat;
    }
}
