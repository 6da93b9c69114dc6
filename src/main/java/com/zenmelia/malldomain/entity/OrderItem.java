package com.zenmelia.malldomain.entity;

import java.io.Serializable;
import java.util.List;

public class OrderItem implements Serializable {
    private String freight;
    private String orderImage;
    private List<OrderLine> orderLines;
    private int productCount;
    private String releaseOrigin;
    private String title;

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getOrderImage() {
        return orderImage;
    }

    public void setOrderImage(String orderImage) {
        this.orderImage = orderImage;
    }

    public List<OrderLine> getOrderLines() {
        return orderLines;
    }

    public void setOrderLines(List<OrderLine> orderLines) {
        this.orderLines = orderLines;
    }

    public int getProductCount() {
        return productCount;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }

    public String getReleaseOrigin() {
        return releaseOrigin;
    }

    public void setReleaseOrigin(String releaseOrigin) {
        this.releaseOrigin = releaseOrigin;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
