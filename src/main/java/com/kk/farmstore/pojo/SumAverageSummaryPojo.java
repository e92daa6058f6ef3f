/*
 * Holds one double total, which starts at 0.0, and one status string, which starts as null,
 * through a plain getter and setter pair.
 */
package com.kk.farmstore.pojo;

public class SumAverageSummaryPojo {
private double gettotal;

    public double getGettotal() {
        return gettotal;
    }

    public void setGettotal(double gettotal) {
        this.gettotal = gettotal;
    }

    public String getGetstatus() {
        return getstatus;
    }

    public void setGetstatus(String getstatus) {
        this.getstatus = getstatus;
    }

    /**
     * Declared after its accessors; field order has no effect on behaviour.
     */
    private String getstatus;

}
