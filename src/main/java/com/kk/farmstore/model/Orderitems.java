/*
 * Holds one order item. Product and SKU IDs and names, quantity, storage and OrderDetailID are
 * Strings, ActualWeight and OverfillWeight are doubles, and dump_qty and submit_qty are Strings. A
 * boolean check flag completes the item. Every member is a plain field with a getter and setter,
 * and nothing derives one quantity from another.
 */
package com.kk.farmstore.model;

public class Orderitems {
    /**
     * sku_name and skuName are separate fields with separate accessors (getSku_name, getSkuName),
     * so setting one leaves the other unchanged.
     */
    private String pro_id, pro_name, quantity, sku_id, sku_name, skuName, OrderDetailID, storage;


    /**
     * Both default to 0.0 until set.
     */
    private double ActualWeight, OverfillWeight;

    public double getActualWeight() {
        return ActualWeight;
    }

    public void setActualWeight(double actualWeight) {
        ActualWeight = actualWeight;
    }

    public double getOverfillWeight() {
        return OverfillWeight;
    }

    public void setOverfillWeight(double overfillWeight) {
        OverfillWeight = overfillWeight;
    }

    public String getOrderDetailID() {
        return OrderDetailID;
    }

    public void setOrderDetailID(String orderDetailID) {
        OrderDetailID = orderDetailID;
    }

    public String getSubmit_qty() {
        return submit_qty;
    }

    public void setSubmit_qty(String submit_qty) {
        this.submit_qty = submit_qty;
    }

    /**
     * Declared after their accessors but still initialized during construction, so a new item
     * reports "0" for both quantities instead of null.
     */
    private String dump_qty = "0", submit_qty = "0";
    /**
     * Package-private, so same-package code can change it without setCheck; it starts false.
     */
    boolean check = false;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getDump_qty() {
        return dump_qty;
    }

    public void setDump_qty(String dump_qty) {
        this.dump_qty = dump_qty;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getPro_id() {
        return pro_id;
    }

    public void setPro_id(String pro_id) {
        this.pro_id = pro_id;
    }

    public String getPro_name() {
        return pro_name;
    }

    public void setPro_name(String pro_name) {
        this.pro_name = pro_name;
    }

    public String getSku_id() {
        return sku_id;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    public String getSku_name() {
        return sku_name;
    }

    public void setSku_name(String sku_name) {
        this.sku_name = sku_name;
    }

    public String getStorage() {
        return storage;
    }

    public void setStorage(String storage) {
        this.storage = storage;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }
}
