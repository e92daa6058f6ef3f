/*
 * Carries one pass subscription record as twelve String fields, each exposed through a getter and
 * setter that store and return the value as given.
 */
package com.kk.farmstore.model;

public class FarmStorePassSubscription {
    /**
     * All fields, including the amount, the dates and IsActive, are Strings that default to null;
     * nothing here parses or validates them.
     */
    private String CustomerID;
    private String MobileNo;
    private String QRCode;
    private String PassAmount;
    private String AmountType;
    private String StartDate;
    private String CreatedBy;
    private String CreationDate;
    /**
     * IsActive is text rather than a boolean, so a caller testing it must compare string content
     * and handle null.
     */
    private String IsActive;
    private String EndDate;
    private String PassID;
    private String Order_id;

    public String getCustomerID() {
        return CustomerID;
    }

    public void setCustomerID(String CustomerID) {
        this.CustomerID = CustomerID;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public void setMobileNo(String MobileNo) {
        this.MobileNo = MobileNo;
    }

    public String getQRCode() {
        return QRCode;
    }

    public void setQRCode(String QRCode) {
        this.QRCode = QRCode;
    }

    /**
     * PassAmount is returned as text; summing amounts needs parsing, and Double.parseDouble(null)
     * throws NullPointerException.
     */
    public String getPassAmount() {
        return PassAmount;
    }

    public void setPassAmount(String PassAmount) {
        this.PassAmount = PassAmount;
    }

    public String getAmountType() {
        return AmountType;
    }

    public void setAmountType(String AmountType) {
        this.AmountType = AmountType;
    }

    /**
     * StartDate and EndDate are unparsed strings, so ordering or range checks depend on the format
     * the caller stored.
     */
    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String StartDate) {
        this.StartDate = StartDate;
    }

    public String getCreatedBy() {
        return CreatedBy;
    }

    public void setCreatedBy(String CreatedBy) {
        this.CreatedBy = CreatedBy;
    }

    public String getCreationDate() {
        return CreationDate;
    }

    public void setCreationDate(String CreationDate) {
        this.CreationDate = CreationDate;
    }

    public String getIsActive() {
        return IsActive;
    }

    public void setIsActive(String IsActive) {
        this.IsActive = IsActive;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String EndDate) {
        this.EndDate = EndDate;
    }

    public String getPassID() {
        return PassID;
    }

    public void setPassID(String PassID) {
        this.PassID = PassID;
    }

    public String getOrder_id() {
        return Order_id;
    }

    public void setOrder_id(String Order_id) {
        this.Order_id = Order_id;
    }
}
