/*
 * Holds one report row of store, society, area, product, quantity, rate, amount and SRName as
 * public String fields, with no logic.
 */
package com.kk.farmstore.model;

public class Reports_Data_Model {
    public String StoreID;
    public String StoreName;
    public String SocietyID;
    public String SocietyName;
    public String AreaID;
    public String AreaName;
    public String ProductID;
    public String ProductName;
    public String Quantity;
    public String Rate;
    public String Amount;
    public String SRName;

    /**
     * Arguments are copied in declaration order with no parsing or null checks, so numeric columns
     * such as Amount keep whatever text the caller passes.
     */
    public Reports_Data_Model(String StoreID, String StoreName, String SocietyID, String SocietyName, String AreaID, String AreaName, String ProductID, String ProductName, String Quantity, String Rate, String Amount, String SRName) {
        this.StoreID = StoreID;
        this.StoreName = StoreName;
        this.SocietyID = SocietyID;
        this.SocietyName = SocietyName;
        this.AreaID = AreaID;
        this.AreaName = AreaName;
        this.ProductID = ProductID;
        this.ProductName = ProductName;
        this.Quantity = Quantity;
        this.Rate = Rate;
        this.Amount = Amount;
        this.SRName = SRName;
    }
}
