/*
 * Holds one choice as id, shown content and type, plus a select flag; the three constructors
 * differ only in which fields they set.
 */
package com.zenmelia.sgsbmall.adapter;

/**
 * One choice of a drop-down list or sort bar; select marks the chosen one.
 */
public class SpinnerItem {

    private String id;
    private String content;
    private String type;
    private boolean select;

    public SpinnerItem() {
    }

    /**
     * Leaves select false, so the item starts unchosen.
     */
    public SpinnerItem(String id, String content, String type) {
        this.id = id;
        this.content = content;
        this.type = type;
    }

    /**
     * Sets select up front, for example new SpinnerItem("1", "Newest", "sort", true) for the
     * default choice.
     */
    public SpinnerItem(String id, String content, String type, boolean select) {
        this.id = id;
        this.content = content;
        this.type = type;
        this.select = select;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
