/*
 * Serializable bean for one asset row of a day-end stock record. IDs are boxed Integers, while
 * every quantity, date and reason is a String, so callers parse numbers themselves. Each field has
 * only a plain getter and setter with no checks or derived values. Nothing here ties closingStock
 * to openingStock or aDifference, so whoever fills the bean keeps them consistent.
 */
package com.kk.farmstore.model;

import java.io.Serializable;

public class AssetDayEndModel implements Serializable {
    /**
     * Boxed Integers stay null until set; unboxing an unset one into an int throws
     * NullPointerException.
     */
    private Integer plantTypeID, assetID, plantID;
    /**
     * No format is enforced on these Strings. showHideButton is the only field with an initial
     * value, so a new bean returns "0" from getShowHideButton rather than null.
     */
    private String aDate, aDifference,
            reason, adjust_qty, assetName, plantName, openingStock, gRN, sTI, sTO, writeOff,
            closingStock, physicalQty, showHideButton = "0";

    public String getAdjust_qty() {
        return adjust_qty;
    }

    public void setAdjust_qty(String adjust_qty) {
        this.adjust_qty = adjust_qty;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getShowHideButton() {
        return showHideButton;
    }

    public void setShowHideButton(String showHideButton) {
        this.showHideButton = showHideButton;
    }

    public String getaDate() {
        return aDate;
    }

    public void setaDate(String aDate) {
        this.aDate = aDate;
    }


    public Integer getPlantTypeID() {
        return plantTypeID;
    }

    public void setPlantTypeID(Integer plantTypeID) {
        this.plantTypeID = plantTypeID;
    }

    public Integer getPlantID() {
        return plantID;
    }

    public void setPlantID(Integer plantID) {
        this.plantID = plantID;
    }

    public String getPlantName() {
        return plantName;
    }

    public void setPlantName(String plantName) {
        this.plantName = plantName;
    }

    public Integer getAssetID() {
        return assetID;
    }

    public void setAssetID(Integer assetID) {
        this.assetID = assetID;
    }

    public String getAssetName() {
        return assetName;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public String getOpeningStock() {
        return openingStock;
    }

    public void setOpeningStock(String openingStock) {
        this.openingStock = openingStock;
    }

    /**
     * Accessor names keep the field's lower-case first letter (getgRN, getsTI, getsTO, getaDate).
     * Renaming them changes the property names that JavaBeans-style introspection derives from
     * them.
     */
    public String getgRN() {
        return gRN;
    }

    public void setgRN(String gRN) {
        this.gRN = gRN;
    }

    public String getsTI() {
        return sTI;
    }

    public void setsTI(String sTI) {
        this.sTI = sTI;
    }

    public String getsTO() {
        return sTO;
    }

    public void setsTO(String sTO) {
        this.sTO = sTO;
    }

    public String getWriteOff() {
        return writeOff;
    }

    public void setWriteOff(String writeOff) {
        this.writeOff = writeOff;
    }

    public String getClosingStock() {
        return closingStock;
    }

    public void setClosingStock(String closingStock) {
        this.closingStock = closingStock;
    }

    public String getPhysicalQty() {
        return physicalQty;
    }

    public void setPhysicalQty(String physicalQty) {
        this.physicalQty = physicalQty;
    }

    public String getaDifference() {
        return aDifference;
    }

    public void setaDifference(String aDifference) {
        this.aDifference = aDifference;
    }


}
