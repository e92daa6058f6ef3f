/*
 * Holds a customer's loyalty balance: name, mobile and card number, enrolment date and date of
 * birth, earned, voided, burned and available points, their money values, an OTP value and a bill
 * discount percentage. Each value is stored and returned unchanged. No method derives one figure
 * from another, such as available points from earned minus burned. The class is Serializable, so
 * it can be passed whole where Java serialization is used.
 */
package com.kk.farmstore.model.loyalty;

import java.io.Serializable;

public class CustomerLoyaltyPoints implements Serializable {
    private String txnType;
    private String mobileNo;
    private String counterId;
    /**
     * The point figures are doubles that start at 0.0, so a figure that was never set cannot be
     * told apart from a real zero.
     */
    private double PointsEarned;
    private double availablePoints;
    private String customerName;
    private String cardNo;
    /**
     * pointsAsAmt is stored as given, not computed from availablePoints or PointsValue.
     */
    private double pointsAsAmt;

    private double PointsVoided;

    private double PointsValue;

    private double PointsBurned ;

    /**
     * BurnPointsAsAmount is likewise independent of PointsBurned; keeping the two consistent is up
     * to whoever sets them.
     */
    private double BurnPointsAsAmount;
    /**
     * OTPValue is only stored; this class does not generate, compare or expire it.
     */
    private String OTPValue ;

    private String enrolledOn ;
    private String dOB ;
    /**
     * A plain double with no range check, so values outside 0 to 100 are accepted as set.
     */
    private double billDiscountPercentage ;

    public double getPointsBurned() {
        return PointsBurned;
    }

    public void setPointsBurned(double pointsBurned) {
        PointsBurned = pointsBurned;
    }

    public double getPointsValue() {
        return PointsValue;
    }

    public void setPointsValue(double pointsValue) {
        PointsValue = pointsValue;
    }

    public double getBurnPointsAsAmount() {
        return BurnPointsAsAmount;
    }

    public void setBurnPointsAsAmount(double burnPointsAsAmount) {
        BurnPointsAsAmount = burnPointsAsAmount;
    }

    public String getOTPValue() {
        return OTPValue;
    }

    public void setOTPValue(String OTPValue) {
        this.OTPValue = OTPValue;
    }

    public double getPointsVoided() {
        return PointsVoided;
    }

    public void setPointsVoided(double pointsVoided) {
        PointsVoided = pointsVoided;
    }

    public double getPointsEarned() {
        return PointsEarned;
    }

    public void setPointsEarned(double pointsEarned) {
        PointsEarned = pointsEarned;
    }

    public String getTxnType() {
        return txnType;
    }

    public void setTxnType(String txnType) {
        this.txnType = txnType;
    }

    public String getCounterId() {
        return counterId;
    }

    public void setCounterId(String counterId) {
        this.counterId = counterId;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public double getAvailablePoints() {
        return availablePoints;
    }

    public void setAvailablePoints(double availablePoints) {
        this.availablePoints = availablePoints;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public double getPointsAsAmt() {
        return pointsAsAmt;
    }

    public void setPointsAsAmt(double pointsAsAmt) {
        this.pointsAsAmt = pointsAsAmt;
    }

    public String getEnrolledOn() {
        return enrolledOn;
    }

    public void setEnrolledOn(String enrolledOn) {
        this.enrolledOn = enrolledOn;
    }

    public String getdOB() {
        return dOB;
    }

    public void setdOB(String dOB) {
        this.dOB = dOB;
    }

    public double getBillDiscountPercentage() {
        return billDiscountPercentage;
    }

    public void setBillDiscountPercentage(double billDiscountPercentage) {
        this.billDiscountPercentage = billDiscountPercentage;
    }
}
