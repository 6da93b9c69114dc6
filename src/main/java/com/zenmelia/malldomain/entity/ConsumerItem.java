package com.zenmelia.malldomain.entity;

import java.io.Serializable;

public class ConsumerItem implements Serializable {
    private String icon;
    private String id;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
