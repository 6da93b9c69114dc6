/*
 * Serializable holder of three int values with plain getters and setters. Each value is 0 until
 * set, and nothing checks its range.
 */
package com.zenmelia.malldomain.entity;

import java.io.Serializable;

public class AddCartResult implements Serializable {
    private int releaseStatus;
    private int stockStatus;
    private int totalQuantity;

    public int getReleaseStatus() {
        return releaseStatus;
    }

    public void setReleaseStatus(int releaseStatus) {
        this.releaseStatus = releaseStatus;
    }

    public int getStockStatus() {
        return stockStatus;
    }

    public void setStockStatus(int stockStatus) {
        this.stockStatus = stockStatus;
    }

    public int getTotalQuantity() {
        return totalQuantity;
    }

    public void setTotalQuantity(int totalQuantity) {
        this.totalQuantity = totalQuantity;
    }
}
