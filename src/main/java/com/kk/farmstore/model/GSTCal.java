/*
 * Holds three doubles for a GST result: total with GST, amount without GST and the GST percentage.
 * They are set and read through plain accessors, and no arithmetic happens here.
 */
package com.kk.farmstore.model;

public class GSTCal {

    private double gst_total_amt,without_gst_amount,gst_per;

    public double getGst_total_amt() {
        return gst_total_amt;
    }

    public void setGst_total_amt(double gst_total_amt) {
        this.gst_total_amt = gst_total_amt;
    }

    public double getWithout_gst_amount() {
        return without_gst_amount;
    }

    public void setWithout_gst_amount(double without_gst_amount) {
        this.without_gst_amount = without_gst_amount;
    }

    public double getGst_per() {
        return gst_per;
    }

    public void setGst_per(double gst_per) {
        this.gst_per = gst_per;
    }
}
