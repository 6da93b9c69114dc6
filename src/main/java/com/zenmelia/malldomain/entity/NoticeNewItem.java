/*
 * Holds a single title string, null until setTitle is called.
 */
package com.zenmelia.malldomain.entity;

import java.io.Serializable;

public class NoticeNewItem implements Serializable {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
