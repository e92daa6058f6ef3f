/*
 * Plain data holder for one product line: every value is stored as a String, including the ones
 * that look numeric, with no parsing, validation or defaults. Each field is read and written only
 * through its own getter and setter pair, and no method reads two fields together, so the object
 * keeps no rule linking one field to another.
 */
package com.kk.farmstore.model.loyalty;

public class ProductDetail
{
    /**
     * Every field starts as null until its setter is called, so callers must handle null on any
     * getter.
     */
    private String SlNo;
    private String ProductCode;
    private String ProductName;
    /**
     * Held as text exactly as given; callers must parse before doing arithmetic, and a non-numeric
     * value is not rejected here.
     */
    private String ProductGST;
    private String ProductRate;
    private String ProductAmt;
    private String ProductQty;
    private String ProductCategory;
    private String ProductCategoryCode;
    private String ProductBrandName;
    private String ProductBrandCode;

    /**
     * These fields work like the category and brand fields above: each has a name and a code,
     * stored independently, so nothing keeps a code and its name consistent.
     */
    private String ProductSubCategoryName;
    private String ProductSubCategoryCode;
    private String ProductDiscount;

    /**
     * Stored as raw strings like every other field; no units, scale or format are enforced by this
     * class.
     */
    private String ProductPurity;
    private String ProductMakingCharges;
    private String ProductWastageAmt;

    public String getSlNo() {
        return SlNo;
    }

    /**
     * The parameter differs from the field only by the case of its first letter, so the plain
     * assignment still targets the field.
     */
    public void setSlNo(String slNo) {
        SlNo = slNo;
    }

    public String getProductCode() {
        return ProductCode;
    }

    public void setProductCode(String productCode) {
        ProductCode = productCode;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getProductGST() {
        return ProductGST;
    }

    public void setProductGST(String productGST) {
        ProductGST = productGST;
    }

    public String getProductRate() {
        return ProductRate;
    }

    public void setProductRate(String productRate) {
        ProductRate = productRate;
    }

    public String getProductAmt() {
        return ProductAmt;
    }

    public void setProductAmt(String productAmt) {
        ProductAmt = productAmt;
    }

    public String getProductQty() {
        return ProductQty;
    }

    public void setProductQty(String productQty) {
        ProductQty = productQty;
    }

    public String getProductCategory() {
        return ProductCategory;
    }

    public void setProductCategory(String productCategory) {
        ProductCategory = productCategory;
    }

    public String getProductCategoryCode() {
        return ProductCategoryCode;
    }

    public void setProductCategoryCode(String productCategoryCode) {
        ProductCategoryCode = productCategoryCode;
    }

    public String getProductBrandName() {
        return ProductBrandName;
    }

    public void setProductBrandName(String productBrandName) {
        ProductBrandName = productBrandName;
    }

    public String getProductBrandCode() {
        return ProductBrandCode;
    }

    public void setProductBrandCode(String productBrandCode) {
        ProductBrandCode = productBrandCode;
    }

    public String getProductSubCategoryName() {
        return ProductSubCategoryName;
    }

    public void setProductSubCategoryName(String productSubCategoryName) {
        ProductSubCategoryName = productSubCategoryName;
    }

    public String getProductSubCategoryCode() {
        return ProductSubCategoryCode;
    }

    public void setProductSubCategoryCode(String productSubCategoryCode) {
        ProductSubCategoryCode = productSubCategoryCode;
    }

    public String getProductDiscount() {
        return ProductDiscount;
    }

    public void setProductDiscount(String productDiscount) {
        ProductDiscount = productDiscount;
    }

    public String getProductPurity() {
        return ProductPurity;
    }

    public void setProductPurity(String productPurity) {
        ProductPurity = productPurity;
    }

    public String getProductMakingCharges() {
        return ProductMakingCharges;
    }

    public void setProductMakingCharges(String productMakingCharges) {
        ProductMakingCharges = productMakingCharges;
    }

    public String getProductWastageAmt() {
        return ProductWastageAmt;
    }

    public void setProductWastageAmt(String productWastageAmt) {
        ProductWastageAmt = productWastageAmt;
    }

}
