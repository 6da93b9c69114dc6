package com.zenmelia.malldomain.entity;

import java.io.Serializable;

// hand
/**
 * A course category as the classroom lists it: a name and the id of its icon.
 */
public class CourseCategoryItem implements Serializable {
    private String name;
    private int resId;

    public CourseCategoryItem(String name, int resId) {
        this.name = name;
        this.resId = resId;
    }

    public String getName() {
        return name;
    }

    public int getResId() {
        return resId;
    }
}
