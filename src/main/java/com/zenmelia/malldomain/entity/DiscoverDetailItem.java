/*
 * Pairs one DiscoverItem with a list of ProductItem values in a mutable serializable holder.
 */
package com.zenmelia.malldomain.entity;

import java.io.Serializable;
import java.util.List;

public class DiscoverDetailItem implements Serializable {
    private DiscoverItem discover;
    /**
     * This list is separate from the productItems list inside DiscoverItem, and nothing here keeps
     * the two in step.
     */
    private List<ProductItem> productItems;

    public DiscoverItem getDiscover() {
        return discover;
    }

    public void setDiscover(DiscoverItem discover) {
        this.discover = discover;
    }

    public List<ProductItem> getProductItems() {
        return productItems;
    }

    public void setProductItems(List<ProductItem> productItems) {
        this.productItems = productItems;
    }
}
