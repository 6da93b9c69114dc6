/*
 * Holds four string fields in a mutable serializable object, each with a getter and setter. The
 * setters store values unchecked, so nulls pass straight through.
 */
package com.zenmelia.malldomain.entity;

import java.io.Serializable;

public class ConsumerItem implements Serializable {
    private String icon;
    /**
     * id is a string, not a number, so leading zeros or letters are kept exactly as given.
     */
    private String id;
    private String nickName;
    private String username;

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

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
