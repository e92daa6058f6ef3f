/*
 * Holds one sale report summary row as ten String properties, each read and written through a
 * plain getter and setter with no checks or conversion.
 */
package com.kk.farmstore.model;

public class DepoSaleReportSummery {
    /**
     * Every field is a String and starts as null, so callers that add or compare the totals must
     * parse them and handle null first.
     */
    private String SaleDate;
    private String Ordercount;
    private String aVG;
    private String StoreName;
    private String TotalAmount;
    private String TotalCash;
    private String TotalCard;
    private String TotalUPI;
    private String TotalECom;
    private String TotalDiscount;

    public String getSaleDate() {
        return SaleDate;
    }

    public void setSaleDate(String SaleDate) {
        this.SaleDate = SaleDate;
    }

    public String getOrdercount() {
        return Ordercount;
    }

    public void setOrdercount(String Ordercount) {
        this.Ordercount = Ordercount;
    }

    /**
     * The accessors keep the field's spelling, getaVG and setaVG, so any code that looks
     * properties up by name must use that exact form.
     */
    public String getaVG() {
        return aVG;
    }

    public void setaVG(String aVG) {
        this.aVG = aVG;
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

    /**
     * No setter validates or trims its input: null, an empty string or non-numeric text is stored
     * exactly as given.
     */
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
}
