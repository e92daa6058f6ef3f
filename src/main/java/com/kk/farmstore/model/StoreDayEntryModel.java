/*
 * Describes one product entry for a store day, serialized with Jackson. Product id, rate, date,
 * SKU, unit, creator, CDC id, remark, dump quantity and dump remarks go into the JSON, while
 * fields marked @JsonIgnore hold names, group data and button state that stay out of it. Most
 * fields are public and also have accessors, so they can be read or set either way.
 */
package com.kk.farmstore.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.ArrayList;

public class StoreDayEntryModel {

    /**
     * Jackson applies an ignore on a field to the whole property, so the matching getter and
     * setter are skipped too, and these values are neither written to nor read from JSON.
     */
    @JsonIgnore
    public int skuid;

    @JsonIgnore
    public int uomid;

    @JsonIgnore
    public String SKUNAME;

    public int ProductId;
    public String Rate ;
    public String CDate ;
    public int SKU;
    public String CreatedBy;
    public String UOMName;
    public String CDCID;

    @JsonIgnore
    public int ProductGroupID;

    @JsonIgnore
    public String ProductGroup_Name;

    /**
     * Starts as "0", so a new entry has a defined value before any setter runs.
     */
    @JsonIgnore
    public String showButton = "0";

    /**
     * Defaults to an empty string, so the serialized remark is "" rather than null when none was
     * set.
     */
    public String Remark = "";

    @JsonIgnore
    public String ProductName;

    /**
     * Package-private, but Jackson still picks it up through the public getter and setter, so it
     * is serialized as dumpRemark.
     */
    ArrayList<String> dumpRemark;

    public ArrayList<String> getDumpRemark() {
        return dumpRemark;
    }

    public void setDumpRemark(ArrayList<String> dumpRemark) {
        this.dumpRemark = dumpRemark;
    }
    public void setSKU(int SKU) {
        this.SKU = SKU;
    }

    public String getUOMName() {
        return UOMName;
    }

    public void setUOMName(String UOMName) {
        this.UOMName = UOMName;
    }

    public int getProductGroupID() {
        return ProductGroupID;
    }

    public void setProductGroupID(int productGroupID) {
        ProductGroupID = productGroupID;
    }

    public String getProductGroup_Name() {
        return ProductGroup_Name;
    }

    public void setProductGroup_Name(String productGroup_Name) {
        ProductGroup_Name = productGroup_Name;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getCDate() {
        return CDate;
    }

    public void setCDate(String CDate) {
        this.CDate = CDate;
    }

    public String getSKUNAME() {
        return SKUNAME;
    }

    public void setSKUNAME(String SKUNAME) {
        this.SKUNAME = SKUNAME;
    }

    public int getSkuid() {
        return skuid;
    }

    public void setSkuid(int skuid) {
        this.skuid = skuid;
    }

    public int getUomid() {
        return uomid;
    }

    public void setUomid(int uomid) {
        this.uomid = uomid;
    }

    public String getShowButton() {
        return showButton;
    }

    public void setShowButton(String showButton) {
        this.showButton = showButton;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String DumpQuantity;

    public String getDumpQuantity() {
        return DumpQuantity;
    }

    public void setDumpQuantity(String dumpQuantity) {
        DumpQuantity = dumpQuantity;
    }

    public int getProductId() {
        return ProductId;
    }

    public void setProductId(int productId) {
        ProductId = productId;
    }

    public String getRate() {
        return Rate;
    }

    public void setRate(String rate) {
        Rate = rate;
    }

    /**
     * Autoboxes the int field, so it never returns null; an unset SKU reads as 0.
     */
    public Integer getSKU() {
        return SKU;
    }

    public void setSKU(Integer SKU) {
        this.SKU = SKU;
    }

    public String getCreatedBy() {
        return CreatedBy;
    }

    public void setCreatedBy(String createdBy) {
        CreatedBy = createdBy;
    }

    public String getCDCID() {
        return CDCID;
    }

    public void setCDCID(String CDCID) {
        this.CDCID = CDCID;
    }
}
