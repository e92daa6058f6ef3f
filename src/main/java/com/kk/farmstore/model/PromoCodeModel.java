/*
 * Holds one promo code record: ids, coupon text, validity dates, discount amounts and limits,
 * product and group ids, and flags, each with a plain getter and setter. Fields mix primitives
 * (int, double) with wrappers (Integer, Boolean), which changes what an unset value looks like:
 * primitives read 0 or 0.0, wrappers read null. Nothing here checks ranges or relations between
 * fields.
 */
package com.kk.farmstore.model;

public class PromoCodeModel {
    /**
     * The int id defaults to 0 and is separate from PromoiD, an Integer that stays null until set.
     */
    private int id;
    private Integer PromoiD;
    private String couponCode;
    private String description;
    /**
     * validFrom and validTo are unparsed strings; comparing them to a date depends on the format
     * they were stored in.
     */
    private String validFrom;
    private String validTo;
    /**
     * The class attaches no meaning to discountType's values, and unboxing a null
     * getDiscountType() into an int throws NullPointerException.
     */
    private Integer discountType;
    /**
     * Amounts are double, so an unset value reads 0.0 and cannot be told from a real zero; a
     * record whose discountonTotalOrderValue was never set reports 0.0.
     */
    private double discountonTotalOrderValue;
    private double minimumOrderValue;
    /**
     * productID, quantity, offerProductID and offerQuantity are Integer and null when absent, so
     * arithmetic such as quantity times a price must check for null before unboxing.
     */
    private Integer productID;
    private Integer quantity;
    private Integer offerProductID;
    private Integer offerQuantity;
    private Integer applicableTo;
    /**
     * status and displayinApp are Boolean wrappers with three states, true, false or null when
     * unset; writing if (getStatus()) throws NullPointerException on null.
     */
    private Boolean status;
    private String creationDate;
    private String createdBy;
    private String updationDate;
    private Integer updatedBy;
    /**
     * isMultiple is an Integer, not a boolean, and its getter keeps the get prefix.
     */
    private Integer isMultiple;
    private Boolean displayinApp;
    /**
     * maxOfferValue has no link to the discount fields in this class; no cap is applied here to
     * any computed discount.
     */
    private double maxOfferValue;
    private Integer productGroupID;
    /**
     * Stored as a String, so numeric use requires parsing: Integer.parseInt("7") gives 7, while
     * null or empty text throws NumberFormatException.
     */
    private String daysAfterRegistrationDate;
    private Integer productGroupIDExclude;
    private String storeID;
    /**
     * These last three values, like the other doubles, default to 0.0 and accept negative values
     * without checks.
     */
    private double discountonProduct;
    private double gettingWalletBalance;
    private double offerProductPrice;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Integer getPromoiD() {
        return PromoiD;
    }

    public void setPromoiD(Integer PromoiD) {
        this.PromoiD = PromoiD;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getValidFrom() {
        return validFrom;
    }

    public void setValidFrom(String validFrom) {
        this.validFrom = validFrom;
    }

    public String getValidTo() {
        return validTo;
    }

    public void setValidTo(String validTo) {
        this.validTo = validTo;
    }

    public Integer getDiscountType() {
        return discountType;
    }

    public void setDiscountType(Integer discountType) {
        this.discountType = discountType;
    }

    public double getDiscountonTotalOrderValue() {
        return discountonTotalOrderValue;
    }

    public void setDiscountonTotalOrderValue(double discountonTotalOrderValue) {
        this.discountonTotalOrderValue = discountonTotalOrderValue;
    }

    public double getMinimumOrderValue() {
        return minimumOrderValue;
    }

    public void setMinimumOrderValue(double minimumOrderValue) {
        this.minimumOrderValue = minimumOrderValue;
    }

    public Integer getProductID() {
        return productID;
    }

    public void setProductID(Integer productID) {
        this.productID = productID;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public Integer getOfferProductID() {
        return offerProductID;
    }

    public void setOfferProductID(Integer offerProductID) {
        this.offerProductID = offerProductID;
    }

    public Integer getOfferQuantity() {
        return offerQuantity;
    }

    public void setOfferQuantity(Integer offerQuantity) {
        this.offerQuantity = offerQuantity;
    }

    public Integer getApplicableTo() {
        return applicableTo;
    }

    public void setApplicableTo(Integer applicableTo) {
        this.applicableTo = applicableTo;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getUpdationDate() {
        return updationDate;
    }

    public void setUpdationDate(String updationDate) {
        this.updationDate = updationDate;
    }

    public Integer getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(Integer updatedBy) {
        this.updatedBy = updatedBy;
    }

    public Integer getIsMultiple() {
        return isMultiple;
    }

    public void setIsMultiple(Integer isMultiple) {
        this.isMultiple = isMultiple;
    }

    public Boolean getDisplayinApp() {
        return displayinApp;
    }

    public void setDisplayinApp(Boolean displayinApp) {
        this.displayinApp = displayinApp;
    }

    public double getMaxOfferValue() {
        return maxOfferValue;
    }

    public void setMaxOfferValue(double maxOfferValue) {
        this.maxOfferValue = maxOfferValue;
    }

    public Integer getProductGroupID() {
        return productGroupID;
    }

    public void setProductGroupID(Integer productGroupID) {
        this.productGroupID = productGroupID;
    }

    public String getDaysAfterRegistrationDate() {
        return daysAfterRegistrationDate;
    }

    public void setDaysAfterRegistrationDate(String daysAfterRegistrationDate) {
        this.daysAfterRegistrationDate = daysAfterRegistrationDate;
    }

    public Integer getProductGroupIDExclude() {
        return productGroupIDExclude;
    }

    public void setProductGroupIDExclude(Integer productGroupIDExclude) {
        this.productGroupIDExclude = productGroupIDExclude;
    }

    public String getStoreID() {
        return storeID;
    }

    public void setStoreID(String storeID) {
        this.storeID = storeID;
    }

    public double getDiscountonProduct() {
        return discountonProduct;
    }

    public void setDiscountonProduct(double discountonProduct) {
        this.discountonProduct = discountonProduct;
    }

    public double getGettingWalletBalance() {
        return gettingWalletBalance;
    }

    public void setGettingWalletBalance(double gettingWalletBalance) {
        this.gettingWalletBalance = gettingWalletBalance;
    }

    public double getOfferProductPrice() {
        return offerProductPrice;
    }

    public void setOfferProductPrice(double offerProductPrice) {
        this.offerProductPrice = offerProductPrice;
    }
}
