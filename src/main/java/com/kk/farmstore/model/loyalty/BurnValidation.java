/*
 * Collects a loyalty point-burn request for one bill. It holds the transaction type and time, the
 * customer mobile and card number, the points and OTP, and the counter, billing, invoice and
 * salesman ids. It also holds discount and invoice amounts, several flag strings, the burn status
 * and lists of product and payment lines. Every scalar value is a string, so amounts and points
 * are stored exactly as supplied, with no parsing or arithmetic. Callers fill the object through
 * setters and read it through getters, and no method checks that fields agree with each other.
 */
package com.kk.farmstore.model.loyalty;

import java.io.Serializable;
import java.util.List;

public class BurnValidation implements Serializable {

    private String TxnType;
    private String Datetime;
    private String MobileNo;
    private String CardNo;
    /**
     * Points is text like the amount fields; no method here compares it with them.
     */
    private String Points;
    private String OTP;
    private String PaymentMode;
    private String DiscountFlag;
    private String BillModification;
    private String ProductFlag;
    private String MAC;
    private String Synchronization;
    private String CounterId;
    private String InvoiceNo;
    private String ReferralNo;
    private String BillingId;
    private String TranSource;
    private String FooterDiscountAmt;
    private String TotalDiscountAmt;
    private String SalesmanId;
    private String CountryCode;
    /**
     * InvoiceAmt is not derived from the product or payment lines; it keeps whatever string was
     * set, even if that differs from their sum.
     */
    private String InvoiceAmt;
    private String BurnStatus;
    /**
     * Both lists start null until their setters run, so a reader must handle null before
     * iterating.
     */
    private List<ProductDetail> ProductDetails;
    private List<PaymentDetail> PaymentDetails;


    public String getTxnType() {
        return TxnType;
    }

    public void setTxnType(String txnType) {
        TxnType = txnType;
    }

    public String getTranSource() {
        return TranSource;
    }

    public void setTranSource(String tranSource) {
        TranSource = tranSource;
    }

    public String getDatetime() {
        return Datetime;
    }

    public void setDatetime(String datetime) {
        Datetime = datetime;
    }

    public String getCounterId() {
        return CounterId;
    }

    public void setCounterId(String counterId) {
        CounterId = counterId;
    }

    public String getBillingId() {
        return BillingId;
    }

    public void setBillingId(String billingId) {
        BillingId = billingId;
    }

    public String getBurnStatus() {
        return BurnStatus;
    }

    public void setBurnStatus(String burnStatus) {
        BurnStatus = burnStatus;
    }

    public String getSalesmanId() {
        return SalesmanId;
    }

    public void setSalesmanId(String salesmanId) {
        SalesmanId = salesmanId;
    }

    public String getFooterDiscountAmt() {
        return FooterDiscountAmt;
    }

    public void setFooterDiscountAmt(String footerDiscountAmt) {
        FooterDiscountAmt = footerDiscountAmt;
    }

    public String getTotalDiscountAmt() {
        return TotalDiscountAmt;
    }

    public void setTotalDiscountAmt(String totalDiscountAmt) {
        TotalDiscountAmt = totalDiscountAmt;
    }

    public String getPaymentMode() {
        return PaymentMode;
    }

    public void setPaymentMode(String paymentMode) {
        PaymentMode = paymentMode;
    }

    public String getSynchronization() {
        return Synchronization;
    }

    public void setSynchronization(String synchronization) {
        Synchronization = synchronization;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }

    public String getInvoiceNo() {
        return InvoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        InvoiceNo = invoiceNo;
    }

    public String getInvoiceAmt() {
        return InvoiceAmt;
    }

    public void setInvoiceAmt(String invoiceAmt) {
        InvoiceAmt = invoiceAmt;
    }

    public String getPoints() {
        return Points;
    }

    public void setPoints(String points) {
        Points = points;
    }

    public String getCardNo() {
        return CardNo;
    }

    public void setCardNo(String cardNo) {
        CardNo = cardNo;
    }

    public String getCountryCode() {
        return CountryCode;
    }

    public void setCountryCode(String countryCode) {
        CountryCode = countryCode;
    }

    public String getReferralNo() {
        return ReferralNo;
    }

    public void setReferralNo(String referralNo) {
        ReferralNo = referralNo;
    }

    public String getOTP() {
        return OTP;
    }

    /**
     * Stores the OTP string as given; this class neither generates nor checks it.
     */
    public void setOTP(String OTP) {
        this.OTP = OTP;
    }

    public String getMAC() {
        return MAC;
    }

    public void setMAC(String MAC) {
        this.MAC = MAC;
    }

    public String getDiscountFlag() {
        return DiscountFlag;
    }

    public void setDiscountFlag(String discountFlag) {
        DiscountFlag = discountFlag;
    }

    public String getProductFlag() {
        return ProductFlag;
    }

    public void setProductFlag(String productFlag) {
        ProductFlag = productFlag;
    }

    public String getBillModification() {
        return BillModification;
    }

    public void setBillModification(String billModification) {
        BillModification = billModification;
    }

    /**
     * Returns the stored list itself, so changes made through the returned reference alter this
     * request.
     */
    public List<ProductDetail> getProductDetails() {
        return ProductDetails;
    }

    /**
     * Keeps the caller's list reference rather than copying it, so later edits by the caller show
     * up here too.
     */
    public void setProductDetails(List<ProductDetail> productDetails) {
        ProductDetails = productDetails;
    }

    public List<PaymentDetail> getPaymentDetails() {
        return PaymentDetails;
    }

    /**
     * Uses the same reference handling as the product list: the given list is stored as is, and
     * each PaymentDetail carries a type, an amount and a cheque date as strings.
     */
    public void setPaymentDetails(List<PaymentDetail> paymentDetails) {
        PaymentDetails = paymentDetails;
    }

    
}
