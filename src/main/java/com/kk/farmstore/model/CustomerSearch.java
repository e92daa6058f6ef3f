/*
 * Serializable request bean for a customer search. It holds billing, salesman and counter IDs, a
 * search type and its data, and MAC, country code, Datetime, TxnType and TranSource. All ten are
 * Strings that start null and have plain accessors with no validation.
 */
package com.kk.farmstore.model;

import java.io.Serializable;

public class CustomerSearch implements Serializable
{
    private String BillingId;
    private String SalesmanId;
    private String CounterId;
    private String SearchType;
    private String SearchData;
    private String MAC;
    private String CountryCode;
    /**
     * Datetime is a free-form String; no format or time zone is checked here.
     */
    private String Datetime;

    public String getTxnType() {
        return TxnType;
    }

    public void setTxnType(String txnType) {
        TxnType = txnType;
    }

    /**
     * Declared after its accessors; source order of fields has no effect on behavior.
     */
    private String TxnType;

    public String getTranSource() {
        return TranSource;
    }

    public void setTranSource(String tranSource) {
        TranSource = tranSource;
    }

    private String TranSource;

    public String getDatetime() {
        return Datetime;
    }

    public void setDatetime(String datetime) {
        Datetime = datetime;
    }



    public String getBillingId() {
        return BillingId;
    }

    /**
     * The setters assign through the bare field name because the lower-case parameter does not
     * shadow the upper-case field. setMAC needs this. because its parameter has the field's exact
     * name.
     */
    public void setBillingId(String billingId) {
        BillingId = billingId;
    }

    public String getSalesmanId() {
        return SalesmanId;
    }

    public void setSalesmanId(String salesmanId) {
        SalesmanId = salesmanId;
    }

    public String getCounterId() {
        return CounterId;
    }

    public void setCounterId(String counterId) {
        CounterId = counterId;
    }

    public String getSearchType() {
        return SearchType;
    }

    public void setSearchType(String searchType) {
        SearchType = searchType;
    }

    public String getSearchData() {
        return SearchData;
    }

    public void setSearchData(String searchData) {
        SearchData = searchData;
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
}
