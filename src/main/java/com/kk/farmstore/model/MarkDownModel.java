/*
 * Holds one record with an int id, an Integer ProductID and four String fields, each read and
 * written by a plain getter and setter.
 */
package com.kk.farmstore.model;

public class MarkDownModel {
    private int id;
    /**
     * Unlike id, which defaults to 0, ProductID is an Integer that stays null until set, so
     * unboxing getProductID() into an int throws NullPointerException.
     */
    private Integer ProductID;
    private String Rate;
    private String Stock;
    private String StoreID;
    private String dowloadDate;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Integer getProductID() {
        return ProductID;
    }

    public void setProductID(Integer ProductID) {
        this.ProductID = ProductID;
    }

    public String getRate() {
        return Rate;
    }

    public void setRate(String Rate) {
        this.Rate = Rate;
    }

    public String getStock() {
        return Stock;
    }

    public void setStock(String Stock) {
        this.Stock = Stock;
    }

    public String getStoreID() {
        return StoreID;
    }

    public void setStoreID(String StoreID) {
        this.StoreID = StoreID;
    }

    public String getDowloadDate() {
        return dowloadDate;
    }

    public void setDowloadDate(String dowloadDate) {
        this.dowloadDate = dowloadDate;
    }
}
