/*
 * A mutable serializable wrapper around one string, which is read and written without checks.
 */
package com.zenmelia.malldomain.entity;

import java.io.Serializable;

public class FindBannerDetailBean implements Serializable {
    private String richText;

    public String getRichText() {
        return richText;
    }

    public void setRichText(String richText) {
        this.richText = richText;
    }
}
