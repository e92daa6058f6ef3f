/*
 * Holds one location record as nine String fields (JourneyStatus, Type, InOutType, DCID, creation,
 * userid, lati, longi, locality). Each has a plain getter and setter.
 */
package com.kk.farmstore.model;

public class LocationDetailesJson {

    /**
     * Coordinates are Strings, so no numeric range or format is checked. A caller needing numbers
     * must parse lati and longi and handle a null or malformed value itself.
     */
    private String JourneyStatus, Type, InOutType, DCID, creation, userid, lati, longi, locality;

    public String getJourneyStatus() {
        return JourneyStatus;
    }

    public void setJourneyStatus(String journeyStatus) {
        JourneyStatus = journeyStatus;
    }

    public String getDCID() {
        return DCID;
    }

    /**
     * Needs this. because the parameter has the field's exact name. setJourneyStatus, setType and
     * setInOutType instead rely on their lower-case parameter not shadowing the upper-case field.
     */
    public void setDCID(String DCID) {
        this.DCID = DCID;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getInOutType() {
        return InOutType;
    }

    public void setInOutType(String inOutType) {
        InOutType = inOutType;
    }

    public String getCreation() {
        return creation;
    }

    public void setCreation(String creation) {
        this.creation = creation;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getLati() {
        return lati;
    }

    public void setLati(String lati) {
        this.lati = lati;
    }

    public String getLongi() {
        return longi;
    }

    public void setLongi(String longi) {
        this.longi = longi;
    }

    public String getLocality() {
        return locality;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }
}
