/*
 * Maps one SR entry, with its vehicle code and number, from JSON through Gson field-name
 * annotations, and offers a comparator that sorts such entries by vehicle code.
 */
package com.kk.farmstore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Comparator;

public class SRList implements Serializable {

    @SerializedName("VehicleCode")
    @Expose
    private int VehicleCode;
    @SerializedName("Vehicle_No")
    @Expose
    private String Vehicle_No;
    /**
     * Boxed, so an entry without an SRID key keeps null, whereas the int VehicleCode stays at 0.
     */
    @SerializedName("SRID")
    @Expose
    private Integer srid;
    @SerializedName("SRName")
    @Expose
    private String sRName;

    public int getVehicleCode() {
        return VehicleCode;
    }

    public void setVehicleCode(int vehicleCode) {
        VehicleCode = vehicleCode;
    }

    public String getVehicle_No() {
        return Vehicle_No;
    }

    public void setVehicle_No(String vehicle_No) {
        Vehicle_No = vehicle_No;
    }

    public Integer getSrid() {
        return srid;
    }

    public void setSrid(Integer srid) {
        this.srid = srid;
    }

    public String getsRName() {
        return sRName;
    }

    public void setsRName(String sRName) {
        this.sRName = sRName;
    }

    /**
     * Sorts ascending by vehicle code: codes 7 and 3 give 7 - 3 = 4, a positive result, so the
     * entry with code 3 comes first.
     */
    public static Comparator<SRList> StuRollno = new Comparator<SRList>() {

        public int compare(SRList s1, SRList s2) {
            return s1.getVehicleCode() - s2.getVehicleCode();
        }
    };
}
