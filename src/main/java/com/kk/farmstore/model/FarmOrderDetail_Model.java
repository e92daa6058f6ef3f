/*
 * Represents one line item of a farm-store order: product ID and name, rate, quantity, discount,
 * CGST, SGST and total_amt, plus identifiers such as UniqueID, SaleID and OLDID, a SentToServer
 * marker and a timer. It also links the line's ProductMaster and a free_item int flag.
 */
package com.kk.farmstore.model;

import java.io.Serializable;

/**
 * Serializable, as FarmOrderMaster_Model is and holds a list of these.
 */
public class FarmOrderDetail_Model implements Serializable {

    /**
     * These are public and also wrapped by accessors, so code may set them either way. Numeric
     * values such as Rate or CGST are Strings the caller must parse, and nothing checks their
     * format.
     */
    public String ProductID, Rate, Quantity, Discount, CGST, SGST, UniqueID, RCreationDate, Mode, total_amt, WeightMode, Productname;
    public String SaleID, SentToServer, OLDID, timer;
    /**
     * A primitive int, so it reads 0 until set and can never be null.
     */
    public int free_item;
    /**
     * Serializing a detail also serializes this reference. ProductMaster must therefore be
     * serializable, or this must be null, for writing the parent order to succeed.
     */
    public ProductMaster productMaster;

    public String getTimer() {
        return timer;
    }

    public void setTimer(String timer) {
        this.timer = timer;
    }

    public ProductMaster getProductMaster() {
        return productMaster;
    }

    public void setProductMaster(ProductMaster productMaster) {
        this.productMaster = productMaster;
    }

    public int getFree_item() {
        return free_item;
    }

    public void setFree_item(int free_item) {
        this.free_item = free_item;
    }

    public String getWeightMode() {
        return WeightMode;
    }

    public void setWeightMode(String weightMode) {
        WeightMode = weightMode;
    }

    public String getTotal_amt() {
        return total_amt;
    }

    public void setTotal_amt(String total_amt) {
        this.total_amt = total_amt;
    }

    public String getSaleID() {
        return SaleID;
    }

    public void setSaleID(String saleID) {
        SaleID = saleID;
    }

    public String getProductID() {
        return ProductID;
    }

    public String getProductname() {
        return Productname;
    }

    public void setProductname(String productname) {
        Productname = productname;
    }

    public void setProductID(String productID) {
        ProductID = productID;
    }

    public String getQuantity() {
        return Quantity;
    }

    public void setQuantity(String quantity) {
        Quantity = quantity;
    }

    public String getRate() {
        return Rate;
    }

    public void setRate(String rate) {
        Rate = rate;
    }

    public String getDiscount() {
        return Discount;
    }

    public void setDiscount(String discount) {
        Discount = discount;
    }

    public String getCGST() {
        return CGST;
    }

    /**
     * this. is needed because the parameter has the field's exact name. Setters whose parameter
     * differs in case assign to the field directly.
     */
    public void setCGST(String CGST) {
        this.CGST = CGST;
    }

    public String getSGST() {
        return SGST;
    }

    public void setSGST(String SGST) {
        this.SGST = SGST;
    }

    public String getUniqueID() {
        return UniqueID;
    }

    public void setUniqueID(String uniqueID) {
        UniqueID = uniqueID;
    }

    public String getRCreationDate() {
        return RCreationDate;
    }

    public void setRCreationDate(String RCreationDate) {
        this.RCreationDate = RCreationDate;
    }

    public String getMode() {
        return Mode;
    }

    public void setMode(String mode) {
        Mode = mode;
    }

    public String getSentToServer() {
        return SentToServer;
    }

    public void setSentToServer(String sentToServer) {
        SentToServer = sentToServer;
    }

    public String getOLDID() {
        return OLDID;
    }

    public void setOLDID(String OLDID) {
        this.OLDID = OLDID;
    }
}
