/*
 * Describes one order: an int id, its list of Orderitems, a boolean check flag and seventeen
 * String fields. The accessors store and return values directly; the item list is held by
 * reference, so the list passed in and the one returned are the same object.
 */
package com.kk.farmstore.model;

import java.util.ArrayList;

public class OrderHistory {
    /**
     * Defaults to 0 when never set, so an unset id reads the same as an id of 0.
     */
    private int OrderID;
    /**
     * Null until setOrderitems runs; callers iterating getOrderitems() must check for null first.
     */
    private ArrayList<Orderitems> orderitems;
    /**
     * A plain flag tied to no other field; it starts false.
     */
    private boolean check;
    private String BeatName;
    private String CustomerName;
    private String FlatRoomNo;
    private String Gcm_id;
    /**
     * Lat and Lng are strings, so any numeric use must parse them, and Double.parseDouble throws
     * NumberFormatException on text that is not a number.
     */
    private String Lat;
    private String Lng;
    private String MobileNo;
    private String NoofBox;
    private String PaymentOn;
    private String ProductWeight;
    private String SDT;
    private String SocietyAddress;
    private String Time;
    private String Time_slot;
    private String Kms;
    private String Order_status;
    private String Status;

    public int getOrderID() {
        return OrderID;
    }

    public void setOrderID(int OrderID) {
        this.OrderID = OrderID;
    }

    /**
     * Returns the stored list itself, not a copy: adding or removing items through the result
     * changes this order.
     */
    public ArrayList<Orderitems> getOrderitems() {
        return orderitems;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through getOrderitems().
     */
    public void setOrderitems(ArrayList<Orderitems> orderitems) {
        this.orderitems = orderitems;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getBeatName() {
        return BeatName;
    }

    public void setBeatName(String BeatName) {
        this.BeatName = BeatName;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public void setCustomerName(String CustomerName) {
        this.CustomerName = CustomerName;
    }

    public String getFlatRoomNo() {
        return FlatRoomNo;
    }

    public void setFlatRoomNo(String FlatRoomNo) {
        this.FlatRoomNo = FlatRoomNo;
    }

    public String getGcm_id() {
        return Gcm_id;
    }

    public void setGcm_id(String Gcm_id) {
        this.Gcm_id = Gcm_id;
    }

    public String getLat() {
        return Lat;
    }

    public void setLat(String Lat) {
        this.Lat = Lat;
    }

    public String getLng() {
        return Lng;
    }

    public void setLng(String Lng) {
        this.Lng = Lng;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public void setMobileNo(String MobileNo) {
        this.MobileNo = MobileNo;
    }

    public String getNoofBox() {
        return NoofBox;
    }

    public void setNoofBox(String NoofBox) {
        this.NoofBox = NoofBox;
    }

    public String getPaymentOn() {
        return PaymentOn;
    }

    public void setPaymentOn(String PaymentOn) {
        this.PaymentOn = PaymentOn;
    }

    public String getProductWeight() {
        return ProductWeight;
    }

    public void setProductWeight(String ProductWeight) {
        this.ProductWeight = ProductWeight;
    }

    public String getSDT() {
        return SDT;
    }

    public void setSDT(String SDT) {
        this.SDT = SDT;
    }

    public String getSocietyAddress() {
        return SocietyAddress;
    }

    public void setSocietyAddress(String SocietyAddress) {
        this.SocietyAddress = SocietyAddress;
    }

    public String getTime() {
        return Time;
    }

    public void setTime(String Time) {
        this.Time = Time;
    }

    public String getTime_slot() {
        return Time_slot;
    }

    public void setTime_slot(String Time_slot) {
        this.Time_slot = Time_slot;
    }

    public void setKms(String Kms) {
        this.Kms = Kms;
    }

    public void setOrder_status(String Order_status) {
        this.Order_status = Order_status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }
}
