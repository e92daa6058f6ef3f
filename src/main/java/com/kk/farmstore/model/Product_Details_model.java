/*
 * Groups one report row's store, society, area, customer, product, sales figures and a selection
 * flag in public mutable fields, filled once by the constructor.
 */
package com.kk.farmstore.model;

public class Product_Details_model {
    public String storeID;
    public String storeName;
    public String societyID;
    public String societyName;
    public String areaID;
    public String areaName;
    public String customerName;
    public String productID;
    public String productName;
    /**
     * quantity, rate and amount stay as Strings with no parsing, while total is a double.
     */
    public String quantity;
    public String rate;
    public String amount;
    public String srName;
    public double total;
    public boolean select_item;

    /**
     * The parameter order puts select_item before total, the reverse of the field declarations, so
     * positional calls must follow this list.
     */
    public Product_Details_model(String storeID, String storeName, String societyID, String societyName, String areaID, String areaName, String customerName, String productID
            , String productName, String quantity, String rate, String amount, String srName, boolean select_item, double total) {
        this.storeID = storeID;
        this.storeName = storeName;
        this.societyID = societyID;
        this.societyName = societyName;
        this.areaID = areaID;
        this.areaName = areaName;
        this.customerName = customerName;
        this.productID = productID;
        this.productName = productName;
        this.quantity = quantity;
        this.rate = rate;
        this.amount = amount;
        this.srName = srName;
        this.select_item = select_item;
        this.total = total;
    }
}
