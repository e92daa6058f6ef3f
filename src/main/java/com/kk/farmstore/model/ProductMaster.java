/*
 * Holds one product line as a mutable bean: catalogue codes, unit, quantities and weights, rate
 * and markdown figures, stock, GST parts and an attached DiscountModel. Each field has a plain
 * getter and setter with no checks or derived values, so figures such as total_amt or
 * calculated_value are only what callers set. Print passes lists of these to the bill writer.
 * Implementing Serializable lets instances go through Java serialization, which also writes the
 * attached DiscountModel.
 */
package com.kk.farmstore.model;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape; adding,
 * removing or retyping a field makes earlier serialized instances fail to read. Serialization
 * succeeds only if a non-null discountModel is itself Serializable.
 */
public class ProductMaster implements java.io.Serializable {
    private int id;
    /**
     * The Integer fields can be null, unlike the primitive fields, which start at 0 or 0.0;
     * unboxing a null one into an int throws NullPointerException.
     */
    private Integer product_Code;
    private String productName;
    private Integer productGroup_Code;
    private Integer productSubGroup_Code;
    private Integer maximumOrderQty;
    private Integer uom_code;
    private Integer isActive1;
    private String uom;
    private Integer multiplicationFactor;
    private String hsc_code;
    /**
     * The explicit 0.0 matches the default that every other double field already gets.
     */
    private double checkweight = 0.0;
    private double weight;
    private double qty;
    private double calculated_value;
    private String ImageURL;
    private String DownloadDate;
    private double rate;
    /**
     * Capitalised fields such as this one are assigned in their setters without this., which works
     * only because the parameter differs in case; a parameter renamed to match the field exactly
     * would assign to itself.
     */
    private double IndentQuantity;
    private int is_free;
    private double total_amt;
    private int mark_status;
    private double MarkDownStock;
    private double stock;
    private double MarkdownTotalQuantity;
    private String WeightMode;
    /**
     * Held by reference: the setter stores the caller's instance and the getter hands back that
     * same object, so changes on either side are seen by both.
     */
    private DiscountModel discountModel;
    private double markDownrate;
    /**
     * CGST, SGST and IGST are stored separately and never combined or checked against each other
     * here.
     */
    private double CGST;
    private double SGST;
    private double IGST;

    public DiscountModel getDiscountModel() {
        return discountModel;
    }

    public double getMarkDownrate() {
        return markDownrate;
    }

    public void setMarkDownrate(double markDownrate) {
        this.markDownrate = markDownrate;
    }

    public void setDiscountModel(DiscountModel discountModel) {
        this.discountModel = discountModel;
    }

    public double getCGST() {
        return CGST;
    }

    public void setCGST(double CGST) {
        this.CGST = CGST;
    }

    public double getSGST() {
        return SGST;
    }

    public void setSGST(double SGST) {
        this.SGST = SGST;
    }

    public double getIGST() {
        return IGST;
    }

    public void setIGST(double IGST) {
        this.IGST = IGST;
    }

    public int getIs_free() {
        return is_free;
    }

    public void setIs_free(int is_free) {
        this.is_free = is_free;
    }
    public double getMarkdownTotalQuantity() {
        return MarkdownTotalQuantity;
    }

    public void setMarkdownTotalQuantity(double markdownTotalQuantity) {
        MarkdownTotalQuantity = markdownTotalQuantity;
    }

    public double getStock() {
        return stock;
    }

    public void setStock(double stock) {
        this.stock = stock;
    }

    public double getMarkDownStock() {
        return MarkDownStock;
    }

    public void setMarkDownStock(double markDownStock) {
        MarkDownStock = markDownStock;
    }

    public int getMark_status() {
        return mark_status;
    }

    public void setMark_status(int mark_status) {
        this.mark_status = mark_status;
    }

    public String getWeightMode() {
        return WeightMode;
    }

    public void setWeightMode(String weightMode) {
        WeightMode = weightMode;
    }

    public double getTotal_amt() {
        return total_amt;
    }

    public void setTotal_amt(double total_amt) {
        this.total_amt = total_amt;
    }

    @Override
    public String toString() {

        // Null fields print as the text null; for example, productName Milk, code 101 and uom Ltr
        // give "Milk 101[Ltr]".
        return productName + " " + product_Code +"["+uom+"]";
    }

    public double getQty() {
        return qty;
    }

    public void setQty(double qty) {
        this.qty = qty;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public double getCalculated_value() {
        return calculated_value;
    }

    public void setCalculated_value(double calculated_value) {
        this.calculated_value = calculated_value;
    }

    public String getImageURL() {
        return ImageURL;
    }

    public void setImageURL(String imageURL) {
        ImageURL = imageURL;
    }

    /**
     * Leaves every field at its Java default: null for objects and Integers, and 0 or 0.0 for
     * primitives.
     */
    public ProductMaster() {
    }

    public double getCheckweight() {
        return checkweight;
    }

    public void setCheckweight(double checkweight) {
        this.checkweight = checkweight;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getIndentQuantity() {
        return IndentQuantity;
    }

    public void setIndentQuantity(double indentQuantity) {
        IndentQuantity = indentQuantity;
    }

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public String getDownloadDate() {
        return DownloadDate;
    }

    public void setDownloadDate(String downloadDate) {
        DownloadDate = downloadDate;
    }

    public Integer getProduct_Code() {
        return product_Code;
    }

    public void setProduct_Code(Integer product_Code) {
        this.product_Code = product_Code;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public Integer getProductGroup_Code() {
        return productGroup_Code;
    }

    public void setProductGroup_Code(Integer productGroup_Code) {
        this.productGroup_Code = productGroup_Code;
    }

    public Integer getProductSubGroup_Code() {
        return productSubGroup_Code;
    }

    public void setProductSubGroup_Code(Integer productSubGroup_Code) {
        this.productSubGroup_Code = productSubGroup_Code;
    }

    public Integer getMaximumOrderQty() {
        return maximumOrderQty;
    }

    public void setMaximumOrderQty(Integer maximumOrderQty) {
        this.maximumOrderQty = maximumOrderQty;
    }

    public Integer getUom_code() {
        return uom_code;
    }

    public void setUom_code(Integer uom_code) {
        this.uom_code = uom_code;
    }

    public String getHsc_code() {
        return hsc_code;
    }

    public void setHsc_code(String hsc_code) {
        this.hsc_code = hsc_code;
    }

    public String getUom() {
        return uom;
    }

    public void setUom(String uom) {
        this.uom = uom;
    }

    public Integer getMultiplicationFactor() {
        return multiplicationFactor;
    }

    public void setMultiplicationFactor(Integer multiplicationFactor) {
        this.multiplicationFactor = multiplicationFactor;
    }

    public Integer getIsActive1() {
        return isActive1;
    }

    public void setIsActive1(Integer isActive1) {
        this.isActive1 = isActive1;
    }

}
