/*
 * Holds one payment choice for a list: its name, icon resource, server pay code and a check flag.
 * id can be set but has no getter here.
 */
package com.zenmelia.sgsbmall.adapter;

/**
 * One way to pay on the pay screen; payway is the server's pay method ("1" WeChat, "2" Alipay).
 */
public class PayWayItem {

    private int id;
    private String name;
    private int iconResId;
    private String payway;
    private boolean check;

    public PayWayItem() {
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

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public String getPayway() {
        return payway;
    }

    /**
     * Stored as given; nothing here checks it against the two codes.
     */
    public void setPayway(String payway) {
        this.payway = payway;
    }

    public boolean isCheck() {
        return check;
    }

    /**
     * check starts false and is changed only through this setter.
     */
    public void setCheck(boolean check) {
        this.check = check;
    }
}
