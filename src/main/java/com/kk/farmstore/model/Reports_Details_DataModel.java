/*
 * Carries one report row as public string fields set by the constructor and read directly.
 */
package com.kk.farmstore.model;

public class Reports_Details_DataModel {

    public  String StoreID;
    public  String StoreName;
    public  String paymentMode;
    public  String SocietyName;
    public  String AreaName;
    public  String CustomerName;
    public  String Amount;
    public  String SRName;
    public  String fromdate,sr_user_id;


    /**
     * Argument order differs from field order: payment mode comes eighth, after the SR name,
     * followed by the date and SR user id, so callers must follow this signature.
     */
    public Reports_Details_DataModel(String storeID, String storeName, String societyName, String areaName, String customerName, String amount, String SRName, String pmm, String dd, String sr_userid) {
        StoreID     = storeID;
        StoreName   = storeName;
        paymentMode = pmm;
        SocietyName = societyName;
        AreaName    = areaName;
        CustomerName= customerName;
        Amount      = amount;
        this.SRName = SRName;
        fromdate      = dd;
        sr_user_id    = sr_userid;


    }
}
