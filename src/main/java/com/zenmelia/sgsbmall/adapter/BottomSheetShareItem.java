package com.zenmelia.sgsbmall.adapter;

/**
 * One share target of the share sheet: its type, label and icon.
 */
public class BottomSheetShareItem {

    private int type;
    private String name;
    private String tag;
    private int resid;

    public BottomSheetShareItem(int type, String name, String tag, int resid) {
        this.type = type;
        this.name = name;
        this.tag = tag;
        this.resid = resid;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public int getResid() {
        return resid;
    }
}
