/*
 * Wraps a list of LogicsDataEntity entries with a message string and a state string.
 */
package com.zenmelia.malldomain.entity;

import java.io.Serializable;
import java.util.List;

public class LogicsHeaderEntity implements Serializable {
    private List<LogicsDataEntity> data;
    private String message;
    private String state;

    /**
     * Returns the held list itself rather than a copy, so edits made through it change this
     * object; null until setData is called.
     */
    public List<LogicsDataEntity> getData() {
        return data;
    }

    public void setData(List<LogicsDataEntity> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
