/*
 * Wraps the list of SubOrderItem entries; the getter hands back the same list reference, null when
 * never set.
 */
package com.zenmelia.malldomain.entity;

import java.io.Serializable;
import java.util.List;

public class OrderListResponse implements Serializable {
    private List<SubOrderItem> subOrders;

    public List<SubOrderItem> getSubOrders() {
        return subOrders;
    }

    public void setSubOrders(List<SubOrderItem> subOrders) {
        this.subOrders = subOrders;
    }
}
