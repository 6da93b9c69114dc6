/*
 * Serializable holder of a name, an id, a list of AttributeValueItem and a select flag, with plain
 * getters and setters.
 */
package com.zenmelia.malldomain.entity;

import java.io.Serializable;
import java.util.List;

public class AttributeItem implements Serializable {
    /**
     * The getter returns the stored list reference, so changes made through it show up here. It
     * stays null until set.
     */
    private List<AttributeValueItem> attributeValues;
    private String name;
    private String id;
    /**
     * Starts false and changes only through setSelect.
     */
    private boolean select;

    public List<AttributeValueItem> getAttributeValues() {
        return attributeValues;
    }

    public void setAttributeValues(List<AttributeValueItem> attributeValues) {
        this.attributeValues = attributeValues;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
