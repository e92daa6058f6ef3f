/*
 * Bean for one hotkey mapping: int id and key_id, plus Strings Hotkey, pro_id, prodcutname and
 * dowloadDate, each with a plain getter and setter.
 */
package com.kk.farmstore.model;

public class HotKeys {
    private int id,key_id;
    /**
     * pro_id is a String while id and key_id are ints, so matching it against an int product ID
     * needs parsing.
     */
    private String Hotkey,pro_id,prodcutname,dowloadDate;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getHotkey() {
        return Hotkey;
    }

    public void setHotkey(String hotkey) {
        Hotkey = hotkey;
    }

    public String getPro_id() {
        return pro_id;
    }

    public void setPro_id(String pro_id) {
        this.pro_id = pro_id;
    }

    public int getKey_id() {
        return key_id;
    }

    public void setKey_id(int key_id) {
        this.key_id = key_id;
    }

    public String getProdcutname() {
        return prodcutname;
    }

    public void setProdcutname(String prodcutname) {
        this.prodcutname = prodcutname;
    }

    public String getDowloadDate() {
        return dowloadDate;
    }

    public void setDowloadDate(String dowloadDate) {
        this.dowloadDate = dowloadDate;
    }
}
