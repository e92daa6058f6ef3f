/*
 * Carries the result of a loyalty customer search. Identity fields cover name, mobile, card
 * number, enrolment date and date of birth. Balance fields cover earned, voided, burned and
 * available points, their amount equivalents, an OTP value and a bill discount percentage. It has
 * the same fields and accessors as CustomerLoyaltyPoints but does not implement Serializable, and
 * values pass through the accessors unchanged, with nothing computed.
 */
package com.kk.farmstore.model.loyalty;

public class CustomerSearchResponce {
    private String txnType;
    private String mobileNo;
    private String counterId;
    /**
     * Numeric fields are primitive doubles defaulting to 0.0, while the string fields default to
     * null, so a missing count reads as zero.
     */
    private double PointsEarned;
    /**
     * availablePoints is stored independently; nothing here subtracts burned or voided points from
     * earned points to keep it in step.
     */
    private double availablePoints;
    private String customerName;
    private String cardNo;
    private double pointsAsAmt;

    private double PointsVoided;

    private double PointsValue;

    private double PointsBurned ;

    private double BurnPointsAsAmount;
    /**
     * Holds the OTP as text only; no check against an entered code happens in this class.
     */
    private String OTPValue ;

    private String enrolledOn ;
    /**
     * Both dates are strings in whatever format was supplied; no parsing occurs here.
     */
    private String dOB ;
    /**
     * Accepted as any double, so no range is enforced on the percentage.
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
