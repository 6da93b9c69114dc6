/*
 * Holds a profit query result: an order total and a refund total as text, and a list of per-user
 * profit entries. The fields have no access modifier, so classes in the same package can read or
 * write them directly as well as through the accessors.
 */
package com.zenmelia.malldomain.entity;

import java.io.Serializable;
import java.util.List;

public class QueryProfitResult implements Serializable{
    /**
     * Totals are Strings and the names keep their spelling (totleOrderPirce, totleRefundPirce),
     * which the accessors follow.
     */
    String totleOrderPirce;
    String totleRefundPirce;
    /**
     * Starts as null, not an empty list, until setProfitList is called.
     */
    List<QueryProfitUserListVO>  profitList;

    public String getTotleOrderPirce() {
        return totleOrderPirce;
    }

    public void setTotleOrderPirce(String totleOrderPirce) {
        this.totleOrderPirce = totleOrderPirce;
    }

    public String getTotleRefundPirce() {
        return totleRefundPirce;
    }

    public void setTotleRefundPirce(String totleRefundPirce) {
        this.totleRefundPirce = totleRefundPirce;
    }

    public List<QueryProfitUserListVO> getProfitList() {
        return profitList;
    }

    public void setProfitList(List<QueryProfitUserListVO> profitList) {
        this.profitList = profitList;
    }

}
