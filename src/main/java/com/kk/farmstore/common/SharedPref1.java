/*
 * Mirrors SharedPref with its own static preferences handle and key set, opening a file named
 * after the Context's package. When both classes get contexts from one app they share that file,
 * so keys such as role, mobile, user_id, time and printeripaddress hold the same stored values in
 * both. init or getInstance must run first, since read, write and clearAll use static fields that
 * start out null.
 */
package com.kk.farmstore.common;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPref1 {

    private static SharedPref1 mSharedPref = new SharedPref1();

    private static SharedPreferences sharedPreferences;
    private static SharedPreferences.Editor editor;

    public static final String ROLE = "role";

    public static final String MOBILE = "mobile";
    public static final String CUSTOMER_NAME = "customer_name";
    public static final String TIME = "time";
    public static final String USERNAME = "username";
    public static final String SRUSERMOBILE = "srusermobile";
    public static final String TRA_NAME = "tra_name";
    public static final String USER_ID = "user_id";
    public static final String TABLE_NAME = "table_name";
    public static final String DEPT_ID = "dept_id";
    public static final String SR_CUSTOMER_REG_ID = "sr_customer_reg_id";
    public static final String NAME2 = "name2";
    public static final String SERVER = "server";

    public static final String START_DATE2 = "start_date2";
    public static final String IP2 = "ip2";
    public static final String IP1 = "ip1";
    public static final String FLAG = "flag";

    public static final String PRINTER = "printer";

    /**
     * This is only a key name; the file used is still the one named after the package.
     */
    public static final String MYPREFERENCES2 = "homepreferences2";
    public static final String PRINTERIPADDRESS = "printeripaddress";
    public static final String USER_TYPE = "user_type";
    public static final String ACTIVATED = "active";
    public static final String DRAFTVALUE = "draftvalue";
    public static final String IP_ADDRESS2 = "ip_address2";
    public static final String USER_REG_ID = "user_reg_id";
    public static final String SYNC_HASH = "sync_hash";
    public static final String USER_ROLE = "user_role";
    public static final String PRINTER_IP = "printer_ip";
    public static final String PRINTER_TYPE = "printer_type";

    public static final String PAYMODE = "paymode";
    public static final String PRINTERNOCHAR = "printernochar";
    public static final String PRINTERSIZE = "printersize";
    public static final String PRINTERPORTNUMBER = "printerportnumber";
    public static final String PRINTERTYPE = "printertype";

    public static final String CCCode = "cccode";
    public static final String PRINTEROBJECT = "MyObject";

    private SharedPref1() {

    }

    /**
     * Opens the file only the first time, but replaces the editor that clearAll uses on every
     * call.
     */
    public static void init(Context context) {
        if (sharedPreferences == null)
            sharedPreferences = context.getSharedPreferences(
                    context.getPackageName(), Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();

    }

    /**
     * Unlike init, this sets the editor only when the file is first opened.
     */
    public static SharedPref1 getInstance(Context context) {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences(
                    context.getPackageName(), Context.MODE_PRIVATE);
            editor = sharedPreferences.edit();
        }
        return mSharedPref;
    }

    /**
     * Throws NullPointerException if neither init nor getInstance has run yet.
     */
    public static String read(String key, String defValue) {
        return sharedPreferences.getString(key, defValue);
    }

    public static Integer read(String key, int defValue) {
        return sharedPreferences.getInt(key, defValue);
    }

    /**
     * commit writes synchronously and returns a success flag, which is dropped here.
     */
    public static void write(String key, String value) {
        SharedPreferences.Editor settings = sharedPreferences.edit();
        settings.putString(key, value);
        settings.commit();
    }

    /**
     * putInt unboxes value, so a null Integer throws NullPointerException.
     */
    public static void write(String key, Integer value) {
        sharedPreferences.edit().putInt(key, value).commit();
    }

    /**
     * Wipes the whole file, so when both classes use one file this also removes values stored
     * through SharedPref.
     */
    public static void clearAll() {
        editor.clear();
        editor.commit();
        editor.apply();
    }
}
