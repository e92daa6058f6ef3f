/*
 * Serializable carrier for one offer-discount line: product ID as int, price as String, and
 * quantity and discount amount as doubles, each with a bare getter and setter.
 */
package com.kk.farmstore.model;

public class DiscountModel implements java.io.Serializable {
    private int OfferProductID;
    private String OfferProductPrice;
    /**
     * Doubles allow fractional quantities but round in binary, so summed discount amounts may need
     * rounding before display or comparison.
     */
    private double OfferQuantity;
    private double DiscountAmount;

    public double getOfferQuantity() {
        return OfferQuantity;
    }

    public void setOfferQuantity(double offerQuantity) {
        OfferQuantity = offerQuantity;
    }

    public int getOfferProductID() {
        return OfferProductID;
    }

    public void setOfferProductID(int offerProductID) {
        OfferProductID = offerProductID;
    }

    public String getOfferProductPrice() {
        return OfferProductPrice;
    }

    public void setOfferProductPrice(String offerProductPrice) {
        OfferProductPrice = offerProductPrice;
    }

    public double getDiscountAmount() {
        return DiscountAmount;
    }

    public void setDiscountAmount(double discountAmount) {
        DiscountAmount = discountAmount;
    }
}
