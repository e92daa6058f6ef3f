/*
 * Mutable holder for an order id, a status, a dcId and a list of selected Orderitems. Each value
 * is read and written only through plain getters and setters, and none of them checks its input.
 */
package com.kk.farmstore.model;

import java.util.List;

public class RunningOrderJson {
    private String dcId;
    private String status;
    private String order_Id;
    private List<Orderitems> orderitems_selected;

    public String getDcId() {
        return dcId;
    }

    public void setDcId(String dcId) {
        this.dcId = dcId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOrder_Id() {
        return order_Id;
    }

    public void setOrder_Id(String order_Id) {
        this.order_Id = order_Id;
    }

    public List<Orderitems> getOrderitems_selected() {
        return orderitems_selected;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show
     * through the getter.
     */
    public void setOrderitems_selected(List<Orderitems> orderitems_selected) {
        this.orderitems_selected = orderitems_selected;
    }
}
