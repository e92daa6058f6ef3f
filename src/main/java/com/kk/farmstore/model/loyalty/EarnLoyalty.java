/*
 * Holds eleven String values: transaction type, a date-time, a mobile number, MAC, counter id,
 * invoice number and amount, billing id, transaction source, salesman id and country code. Each
 * has one getter and one setter and no checks. Because the class is Serializable and every field
 * is a String, an instance can be written with standard Java serialization without extra handling.
 */
package com.kk.farmstore.model.loyalty;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class's structure. Adding,
 * removing or renaming a member changes that value, and earlier serialized copies then fail to
 * read back.
 */
public class EarnLoyalty implements Serializable {
    private String TxnType;
    private String Datetime;
    private String MobileNo;
    private String MAC;
    private String CounterId;
    private String InvoiceNo;
    /**
     * The amount is text, and no numeric check happens here.
     */
    private String InvoiceAmt;
    private String BillingId;
    private String TranSource;
    private String SalesmanId;
    private String CountryCode;

    public String getTxnType() {
        return TxnType;
    }

    public void setTxnType(String TxnType) {
        this.TxnType = TxnType;
    }

    public String getDatetime() {
        return Datetime;
    }

    public void setDatetime(String Datetime) {
        this.Datetime = Datetime;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public void setMobileNo(String MobileNo) {
        this.MobileNo = MobileNo;
    }

    public String getMAC() {
        return MAC;
    }

    public void setMAC(String MAC) {
        this.MAC = MAC;
    }

    public String getCounterId() {
        return CounterId;
    }

    public void setCounterId(String CounterId) {
        this.CounterId = CounterId;
    }

    public String getInvoiceNo() {
        return InvoiceNo;
    }

    public void setInvoiceNo(String InvoiceNo) {
        this.InvoiceNo = InvoiceNo;
    }

    public String getInvoiceAmt() {
        return InvoiceAmt;
    }

    public void setInvoiceAmt(String InvoiceAmt) {
        this.InvoiceAmt = InvoiceAmt;
    }

    public String getBillingId() {
        return BillingId;
    }

    public void setBillingId(String BillingId) {
        this.BillingId = BillingId;
    }

    public String getTranSource() {
        return TranSource;
    }

    public void setTranSource(String TranSource) {
        this.TranSource = TranSource;
    }

    public String getSalesmanId() {
        return SalesmanId;
    }

    public void setSalesmanId(String SalesmanId) {
        this.SalesmanId = SalesmanId;
    }

    public String getCountryCode() {
        return CountryCode;
    }

    public void setCountryCode(String CountryCode) {
        this.CountryCode = CountryCode;
    }
}
