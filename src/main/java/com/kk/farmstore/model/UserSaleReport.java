/*
 * Holds one sales-report row: a sale date, the user, login and store it belongs to, and totals
 * named for cash, card, UPI, ECom, discount and returns. Every value, amounts included, is kept as
 * a String and handed back unchanged, so nothing here parses, sums or rounds. Each getter returns
 * null until its setter has been called.
 */
package com.kk.farmstore.model;

public class UserSaleReport {
    /**
     * No date format is enforced; whatever text the setter receives is returned as it is.
     */
    private String SaleDate;
    private String UserID;
    private String UserName;
    private String LoginID;
    private String StoreName;
    /**
     * Amount fields are text, so callers must parse them before adding: "120.50" and "80" must
     * become numbers to give 200.50, while joining the strings gives "120.5080".
     */
    private String TotalAmount;
    private String TotalCash;
    private String TotalCard;
    private String TotalUPI;
    private String TotalECom;
    private String TotalDiscount;
    private String TotalReturnAmount;

    public String getSaleDate() {
        return SaleDate;
    }

    public void setSaleDate(String SaleDate) {
        this.SaleDate = SaleDate;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String UserID) {
        this.UserID = UserID;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getLoginID() {
        return LoginID;
    }

    public void setLoginID(String LoginID) {
        this.LoginID = LoginID;
    }

    public String getStoreName() {
        return StoreName;
    }

    public void setStoreName(String StoreName) {
        this.StoreName = StoreName;
    }

    public String getTotalAmount() {
        return TotalAmount;
    }

    public void setTotalAmount(String TotalAmount) {
        this.TotalAmount = TotalAmount;
    }

    public String getTotalCash() {
        return TotalCash;
    }

    public void setTotalCash(String TotalCash) {
        this.TotalCash = TotalCash;
    }

    public String getTotalCard() {
        return TotalCard;
    }

    public void setTotalCard(String TotalCard) {
        this.TotalCard = TotalCard;
    }

    public String getTotalUPI() {
        return TotalUPI;
    }

    public void setTotalUPI(String TotalUPI) {
        this.TotalUPI = TotalUPI;
    }

    public String getTotalECom() {
        return TotalECom;
    }

    public void setTotalECom(String TotalECom) {
        this.TotalECom = TotalECom;
    }

    public String getTotalDiscount() {
        return TotalDiscount;
    }

    public void setTotalDiscount(String TotalDiscount) {
        this.TotalDiscount = TotalDiscount;
    }

    public String getTotalReturnAmount() {
        return TotalReturnAmount;
    }

    public void setTotalReturnAmount(String TotalReturnAmount) {
        this.TotalReturnAmount = TotalReturnAmount;
    }
}
