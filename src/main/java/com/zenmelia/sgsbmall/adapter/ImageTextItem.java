package com.zenmelia.sgsbmall.adapter;

/**
 * A label with an optional icon (resid -1 for none) and a tag saying what it stands for.
 */
public class ImageTextItem {

    private int resid;
    private String text;
    private String tag;

    public ImageTextItem(int resid, String text, String tag) {
        this.resid = resid;
        this.text = text;
        this.tag = tag;
    }

    public int getResid() {
        return resid;
    }

    public String getText() {
        return text;
    }
}
