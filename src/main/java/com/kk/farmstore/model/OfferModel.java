/*
 * Describes an offer: an int offer type, a discount value as double, an associated ProductMaster
 * and a promo code. It has plain accessors, and no rule here links the type to the value.
 */
package com.kk.farmstore.model;

public class OfferModel {
    /**
     * offer_type starts at 0 and discount_val at 0.0, so an unset offer reads as type 0 with value
     * 0.0.
     */
    private int offer_type;
    private double discount_val;
    private ProductMaster productMaster;
    private String Promocode;

    public int getOffer_type() {
        return offer_type;
    }

    public void setOffer_type(int offer_type) {
        this.offer_type = offer_type;
    }

    public double getDiscount_val() {
        return discount_val;
    }

    public void setDiscount_val(double discount_val) {
        this.discount_val = discount_val;
    }

    public ProductMaster getProductMaster() {
        return productMaster;
    }

    public void setProductMaster(ProductMaster productMaster) {
        this.productMaster = productMaster;
    }

    public String getPromocode() {
        return Promocode;
    }

    public void setPromocode(String promocode) {
        Promocode = promocode;
    }
}
