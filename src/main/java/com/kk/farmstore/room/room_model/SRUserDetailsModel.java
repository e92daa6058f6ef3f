/*
 * Holds one user record whose field names match the columns of the SRUserDetailsModel table
 * created in AppDatabase_Impl. It covers ids, names, role, center and plant codes, email and
 * mobile, password, address, GST and FSSAINo. Every field is a String except the int id, and each
 * accessor stores or returns its value as given, with no checks. A fresh instance has id 0 and
 * every String field null.
 */
package com.kk.farmstore.room.room_model;

public class SRUserDetailsModel {
    private int id;
    /**
     * userID and user_ID are two independent fields with their own accessors. Setting one leaves
     * the other unchanged, so code that fills the record must set each one it needs.
     */
    private String userID;
    private String firstName;
    private String lastName;
    private String role;
    private String center_Code;
    private String emailID;
    private String mobileNo;
    private String plantCode;
    private String plantName;
    private String user_ID;
    /**
     * Stored and returned as the same String, with no transformation in this class.
     */
    private String password;
    private String address;
    private String GST;
    private String FSSAINo;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getCenter_Code() {
        return center_Code;
    }

    public void setCenter_Code(String center_Code) {
        this.center_Code = center_Code;
    }

    public String getEmailID() {
        return emailID;
    }

    public void setEmailID(String emailID) {
        this.emailID = emailID;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getPlantCode() {
        return plantCode;
    }

    public void setPlantCode(String plantCode) {
        this.plantCode = plantCode;
    }

    public String getPlantName() {
        return plantName;
    }

    public void setPlantName(String plantName) {
        this.plantName = plantName;
    }

    public String getUser_ID() {
        return user_ID;
    }

    public void setUser_ID(String user_ID) {
        this.user_ID = user_ID;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getGST() {
        return GST;
    }

    public void setGST(String GST) {
        this.GST = GST;
    }

    public String getFSSAINo() {
        return FSSAINo;
    }

    public void setFSSAINo(String FSSAINo) {
        this.FSSAINo = FSSAINo;
    }
}
