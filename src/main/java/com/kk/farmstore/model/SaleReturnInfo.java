/*
 * Carries one sold line item together with the details of returning it: the sale detail id,
 * product, quantity, rate, amounts and unit name, plus the return quantity, remark, returner and
 * an mno value. Values are stored exactly as set, and no total is derived from quantity or rate.
 * The return fields are public and also have accessors, so they can be written either way.
 */
package com.kk.farmstore.model;

import java.io.Serializable;

public class SaleReturnInfo implements Serializable {

    /**
     * Boxed, so it stays null until set, while the double fields start at 0.0.
     */
    private Integer saleDetailID;
    private String productID;
    private String productName;
    private double quantity;
    private double rate;
    private double subTotalamount;
    private double totalAmount;
    private String uOMName;
    /**
     * Held as a double alongside the totals; no code here links it to subTotalamount or
     * totalAmount.
     */
    private double DiscountedCash;
    public String ReturnBy;
    /**
     * ReturnRemark starts as an empty string, so reading it before any remark is set yields ""
     * rather than null; mno has no initial value and starts null.
     */
    public String ReturnRemark="",mno;
    public double ReturnQuantity;

    public String getMno() {
        return mno;
    }

    public void setMno(String mno) {
        this.mno = mno;
    }

    public double getReturnQuantity() {
        return ReturnQuantity;
    }

    public void setReturnQuantity(double returnQuantity) {
        ReturnQuantity = returnQuantity;
    }

    public String getReturnRemark() {
        return ReturnRemark;
    }

    public void setReturnRemark(String returnRemark) {
        ReturnRemark = returnRemark;
    }

    public String getReturnBy() {
        return ReturnBy;
    }

    public void setReturnBy(String returnBy) {
        ReturnBy = returnBy;
    }

    public double getDiscountedCash() {
        return DiscountedCash;
    }

    public void setDiscountedCash(double discountedCash) {
        DiscountedCash = discountedCash;
    }

    public Integer getSaleDetailID() {
        return saleDetailID;
    }

    public void setSaleDetailID(Integer saleDetailID) {
        this.saleDetailID = saleDetailID;
    }

    public String getProductID() {
        return productID;
    }

    public void setProductID(String productID) {
        this.productID = productID;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public double getSubTotalamount() {
        return subTotalamount;
    }

    public void setSubTotalamount(double subTotalamount) {
        this.subTotalamount = subTotalamount;
    }

    public String getuOMName() {
        return uOMName;
    }

    public void setuOMName(String uOMName) {
        this.uOMName = uOMName;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

}
