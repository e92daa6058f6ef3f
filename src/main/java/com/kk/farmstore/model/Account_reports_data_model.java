/*
 * Carries one account-report row as six public String fields, all set together by the constructor
 * and read directly, since the class has no accessors.
 */
package com.kk.farmstore.model;

public class Account_reports_data_model {

    public String StoreName, SocietyName, AreaName, Amount, SRName, paymentMode;

    public Account_reports_data_model(String storeName, String SocietyName, String AreaName, String Amount, String SRName, String paymentMode) {
        this.StoreName = storeName;
        this.SocietyName = SocietyName;
        this.AreaName = AreaName;
        this.Amount = Amount;
        this.SRName = SRName;
        this.paymentMode = paymentMode;
    }
}
