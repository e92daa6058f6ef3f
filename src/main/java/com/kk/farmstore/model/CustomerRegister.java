/*
 * Serializable holder for customer registration data: mobile number, name, oid, customer_id, three
 * int flags and an attached EarnLoyalty object, each reached through a plain getter and setter
 * with no validation.
 */
package com.kk.farmstore.model;

import com.kk.farmstore.model.loyalty.EarnLoyalty;

import java.io.Serializable;

public class CustomerRegister implements Serializable
{
    private String mno;
    private String name;
    private String oid;
    private String customer_id;
    /**
     * Primitive ints default to 0, so an unset flag cannot be told apart from one explicitly set
     * to 0.
     */
    private int loyalty_found;
    private int customer_found;
    private int registration_loyalty;

    /**
     * It has no access modifier, so classes in this package can read it directly. Serializing this
     * object also serializes it, so a non-null value needs EarnLoyalty to be serializable, or
     * writing fails with NotSerializableException.
     */
    EarnLoyalty earnLoyalty;

    public EarnLoyalty getEarnLoyalty() {
        return earnLoyalty;
    }

    public void setEarnLoyalty(EarnLoyalty earnLoyalty) {
        this.earnLoyalty = earnLoyalty;
    }

    public String getMno() {
        return mno;
    }

    public void setMno(String mno) {
        this.mno = mno;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public int getLoyalty_found() {
        return loyalty_found;
    }

    public void setLoyalty_found(int loyalty_found) {
        this.loyalty_found = loyalty_found;
    }

    public int getCustomer_found() {
        return customer_found;
    }

    public void setCustomer_found(int customer_found) {
        this.customer_found = customer_found;
    }

    public int getRegistration_loyalty() {
        return registration_loyalty;
    }

    public void setRegistration_loyalty(int registration_loyalty) {
        this.registration_loyalty = registration_loyalty;
    }
}
