/*
 * Carries a product row with string identifiers and quantity, rate, weight and computed-value
 * figures, as a Serializable getter-and-setter bean with no logic. Unlike ProductMaster, its codes
 * are Strings rather than Integers, and it declares no toString of its own.
 */
package com.kk.farmstore.model;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, changing the fields changes the derived one and breaks
 * reading of earlier serialized copies.
 */
public class ProductModel implements Serializable {
    private int id;
    /**
     * Each String field stays null until its setter runs, so callers comparing them need a null
     * guard.
     */
    private String pro_id;
    private String pro_name;
    private String pro_code;
    private String sku_id;
    private String sku_name;
    private String ProductGroupID;
    private double qty;
    private double rate;
    private double indentQuantity;
    private double weight;
    private double calculated_value;
    /**
     * The 0.0 initialiser equals the default the other doubles get anyway.
     */
    private double checkweight = 0.0;
    private String DownloadDate;


    public String getProductGroupID() {
        return ProductGroupID;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setProductGroupID(String productGroupID) {
        // Assigns without this. because the parameter differs from the field only in case;
        // setDownloadDate relies on the same difference.
        ProductGroupID = productGroupID;
    }

    public String getDownloadDate() {
        return DownloadDate;
    }

    public void setDownloadDate(String downloadDate) {
        DownloadDate = downloadDate;
    }

    public double getCheckweight() {
        return checkweight;
    }

    public void setCheckweight(double checkweight) {
        this.checkweight = checkweight;
    }

    public double getCalculated_value() {
        return calculated_value;
    }

    public void setCalculated_value(double calculated_value) {
        this.calculated_value = calculated_value;
    }

    public String getPro_id() {
        return pro_id;
    }

    public void setPro_id(String pro_id) {
        this.pro_id = pro_id;
    }

    public String getPro_name() {
        return pro_name;
    }

    public void setPro_name(String pro_name) {
        this.pro_name = pro_name;
    }

    public double getQty() {
        return qty;
    }

    public void setQty(double qty) {
        this.qty = qty;
    }

    public double getIndentQuantity() {
        return indentQuantity;
    }

    public void setIndentQuantity(double indentQuantity) {
        this.indentQuantity = indentQuantity;
    }

    public String getSku_id() {
        return sku_id;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    public String getSku_name() {
        return sku_name;
    }

    public void setSku_name(String sku_name) {
        this.sku_name = sku_name;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }
    public ProductModel() {
    }

    public String getPro_code() {
        return pro_code;
    }

    public void setPro_code(String pro_code) {
        this.pro_code = pro_code;
    }

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

}
