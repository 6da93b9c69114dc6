/*
 * Pairs one text entry, context, with its time string ftime; both start null and change only
 * through the setters.
 */
package com.zenmelia.malldomain.entity;

import java.io.Serializable;

public class LogicsDataEntity implements Serializable {
    private String context;
    private String ftime;

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getFtime() {
        return ftime;
    }

    public void setFtime(String ftime) {
        this.ftime = ftime;
    }
}
