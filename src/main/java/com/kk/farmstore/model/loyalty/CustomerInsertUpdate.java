/*
 * Holds a loyalty customer insert or update request: transaction type and time, mobile and card
 * number, first and last name, gender and status. It also carries the same MAC, synchronization,
 * counter, billing, salesman, country, referral and source fields that the burn request uses. All
 * values are private strings with plain accessors, stored unchanged with no parsing or validation.
 */
package com.kk.farmstore.model.loyalty;

import java.io.Serializable;

public class CustomerInsertUpdate implements Serializable {

    /**
     * TxnType is free text; nothing here limits which values it may take.
     */
    private String TxnType;
    private String Datetime;
    /**
     * Mobile number and country code sit in separate fields; no code here joins or formats them.
     */
    private String MobileNo;
    private String CardNo;
    private String FirstName;
    private String LastName;
    /**
     * Gender and CustomerStatus are plain strings with no allowed set defined here.
     */
    private String Gender;
    private String CustomerStatus;
    /**
     * MAC and Synchronization are carried as opaque strings; this class never reads or computes
     * them.
     */
    private String MAC;
    private String Synchronization;
    private String CounterId;
    private String SalesmanId;
    private String CountryCode;
    private String BillingId;
    private String ReferralNo;
    /**
     * None of these fields has an initial value, so any that are never set stay null.
     */
    private String TranSource;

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

    public String getSalesmanId() {
        return SalesmanId;
    }

    public void setSalesmanId(String salesmanId) {
        SalesmanId = salesmanId;
    }

    public String getCustomerStatus() {
        return CustomerStatus;
    }

    public void setCustomerStatus(String customerStatus) {
        CustomerStatus = customerStatus;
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

    public String getCardNo() {
        return CardNo;
    }

    public void setCardNo(String cardNo) {
        CardNo = cardNo;
    }

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public String getLastName() {
        return LastName;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String gender) {
        Gender = gender;
    }

    public String getMAC() {
        return MAC;
    }

    public void setMAC(String MAC) {
        this.MAC = MAC;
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
}
