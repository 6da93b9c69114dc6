/*
 * Serializable holder of an id, a text value and a select flag, each read and written through
 * plain accessors.
 */
package com.zenmelia.malldomain.entity;

import java.io.Serializable;

public class AttributeValueItem implements Serializable {
    private String id;
    private String value;
    /**
     * Starts false and changes only when setSelect is called.
     */
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
