/*
 * Ties a sub-order id to its logistics company and number, a LogicsHeaderEntity with the matching
 * entries, and a select flag.
 */
package com.zenmelia.malldomain.entity;

import java.io.Serializable;

public class LogisticsBaseInfoItem implements Serializable {
    private String logisticsCompany;
    private String logisticsNumber;
    /**
     * select is a primitive boolean, so it starts false and can never be null.
     */
    private boolean select;
    private String subOrderId;
    /**
     * null until setLogicsInfo is called; the header it holds keeps its own data list, which its
     * getter returns without copying.
     */
    private LogicsHeaderEntity logicsInfo;

    public String getLogisticsCompany() {
        return logisticsCompany;
    }

    public void setLogisticsCompany(String logisticsCompany) {
        this.logisticsCompany = logisticsCompany;
    }

    public String getLogisticsNumber() {
        return logisticsNumber;
    }

    public void setLogisticsNumber(String logisticsNumber) {
        this.logisticsNumber = logisticsNumber;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getSubOrderId() {
        return subOrderId;
    }

    public void setSubOrderId(String subOrderId) {
        this.subOrderId = subOrderId;
    }

    public LogicsHeaderEntity getLogicsInfo() {
        return logicsInfo;
    }

    public void setLogicsInfo(LogicsHeaderEntity logicsInfo) {
        this.logicsInfo = logicsInfo;
    }
}
