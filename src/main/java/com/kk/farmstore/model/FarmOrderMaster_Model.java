/*
 * Holds one farm-store sale header: seller, counter, store, date, and payments split into cash,
 * card, UPI and e-commerce ID. It also carries tax, cash taken and change, customer and loyalty
 * details, and the list of FarmOrderDetail_Model lines. Header amounts are Strings while
 * loyalty_amt and pass_amt are doubles, so callers convert between them. Fields are public and
 * also have getters and setters. No totals are computed here, so this class never keeps
 * TotalAmount in step with the detail lines.
 */
package com.kk.farmstore.model;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, with its FarmOrderDetail elements; the list instance itself must be serializable.
 */
public class FarmOrderMaster_Model implements Serializable {
    /**
     * All eighteen String fields start null, so any of them read before being set, such as
     * TotalAmount, returns null rather than a number.
     */
    public String SaleID, UserID, Counter, TotalCash, TotalCard, TotalUPI, TotalEComID, CustomerID, StoreID, SaleDate, TotalAmount, TotalTaxAmount, SentToServer, CashTaken, Change, OLDID, DiscountedCash, Promocode;

    /**
     * home_delivery and loyalty_customer are explicitly 0, the same as the int default. offer_type
     * has no initializer and also starts at 0.
     */
    public int home_delivery = 0, offer_type, loyalty_customer = 0;

    /**
     * Both start at 0.0, so an order with no loyalty or pass payment reads 0.0 without any setter
     * call.
     */
    public double loyalty_amt = 0.0, pass_amt = 0.0;

    /**
     * The bill numbers start as empty strings rather than null, so calling a String method on them
     * before they are set does not throw. mobile_number and cust_name start null.
     */
    public String mobile_number, cust_name, burn_bill_number = "", earn_bill_number = "";

    public String getBurn_bill_number() {
        return burn_bill_number;
    }

    public void setBurn_bill_number(String burn_bill_number) {
        this.burn_bill_number = burn_bill_number;
    }

    public String getEarn_bill_number() {
        return earn_bill_number;
    }

    public void setEarn_bill_number(String earn_bill_number) {
        this.earn_bill_number = earn_bill_number;
    }

    public int getLoyalty_customer() {
        return loyalty_customer;
    }

    public void setLoyalty_customer(int loyalty_customer) {
        this.loyalty_customer = loyalty_customer;
    }

    public double getLoyalty_amt() {
        return loyalty_amt;
    }

    public void setLoyalty_amt(double loyalty_amt) {
        this.loyalty_amt = loyalty_amt;
    }

    public double getPass_amt() {
        return pass_amt;
    }

    public void setPass_amt(double pass_amt) {
        this.pass_amt = pass_amt;
    }

    public int getHome_delivery() {
        return home_delivery;
    }

    public void setHome_delivery(int home_delivery) {
        this.home_delivery = home_delivery;
    }

    public int getOffer_type() {
        return offer_type;
    }

    public void setOffer_type(int offer_type) {
        this.offer_type = offer_type;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    public void setMobile_number(String mobile_number) {
        this.mobile_number = mobile_number;
    }

    /**
     * Starts null. setFarmOrderDetail stores the given list and the getter returns that same
     * instance, so callers share it and changes made through either side are visible to both.
     */
    public List<FarmOrderDetail_Model> FarmOrderDetail;

    public String getStoreID() {
        return StoreID;
    }

    public void setStoreID(String storeID) {
        StoreID = storeID;
    }

    public String getSaleDate() {
        return SaleDate;
    }

    public void setSaleDate(String saleDate) {
        SaleDate = saleDate;
    }

    public String getTotalAmount() {
        return TotalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        TotalAmount = totalAmount;
    }

    public String getTotalTaxAmount() {
        return TotalTaxAmount;
    }

    public String getSaleID() {
        return SaleID;
    }

    public void setSaleID(String saleID) {
        SaleID = saleID;
    }

    public void setTotalTaxAmount(String totalTaxAmount) {
        TotalTaxAmount = totalTaxAmount;
    }

    public String getCounter() {
        return Counter;
    }

    public String getCust_name() {
        return cust_name;
    }

    public void setCust_name(String cust_name) {
        this.cust_name = cust_name;
    }

    public void setCounter(String counter) {
        Counter = counter;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getTotalCash() {
        return TotalCash;
    }

    public void setTotalCash(String totalCash) {
        TotalCash = totalCash;
    }

    public String getTotalCard() {
        return TotalCard;
    }

    public void setTotalCard(String totalCard) {
        TotalCard = totalCard;
    }

    public String getTotalUPI() {
        return TotalUPI;
    }

    public void setTotalUPI(String totalUPI) {
        TotalUPI = totalUPI;
    }

    public String getTotalEComID() {
        return TotalEComID;
    }

    public void setTotalEComID(String totalEComID) {
        TotalEComID = totalEComID;
    }

    public String getCustomerID() {
        return CustomerID;
    }

    public void setCustomerID(String customerID) {
        CustomerID = customerID;
    }

    public String getSentToServer() {
        return SentToServer;
    }

    public void setSentToServer(String sentToServer) {
        SentToServer = sentToServer;
    }

    public String getCashTaken() {
        return CashTaken;
    }

    public void setCashTaken(String cashTaken) {
        CashTaken = cashTaken;
    }

    public String getChange() {
        return Change;
    }

    public void setChange(String change) {
        Change = change;
    }

    public String getOLDID() {
        return OLDID;
    }

    public void setOLDID(String OLDID) {
        this.OLDID = OLDID;
    }

    public String getDiscountedCash() {
        return DiscountedCash;
    }

    public void setDiscountedCash(String discountedCash) {
        DiscountedCash = discountedCash;
    }

    public String getPromocode() {
        return Promocode;
    }

    public void setPromocode(String promocode) {
        Promocode = promocode;
    }

    public List<FarmOrderDetail_Model> getFarmOrderDetail() {
        return FarmOrderDetail;
    }

    public void setFarmOrderDetail(List<FarmOrderDetail_Model> farmOrderDetail) {
        FarmOrderDetail = farmOrderDetail;
    }
}
