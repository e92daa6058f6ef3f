/*
 * Gives static read and write access to one SharedPreferences file, named after the package of the
 * Context first passed to init or getInstance, under the key constants declared here. One of those
 * two must run before any read, write or clearAll, because the static preferences and editor start
 * out null. Writes are committed at once, so a value read right after it is written is already
 * stored.
 */
package com.kk.farmstore.common;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPref {

    /**
     * An eager singleton with no fields of its own; getInstance returns it only as a handle, while
     * all state sits in the static fields below.
     */
    private static SharedPref mSharedPref = new SharedPref();

    private static SharedPreferences sharedPreferences;
    /**
     * The shared editor is used only by clearAll; the write methods open a fresh editor each time.
     */
    private static SharedPreferences.Editor editor;


    public static final String LOCALITY = "locality";
    
    public static final String SHOW_UPI = "show_upi";
    public static final String UPI_ID = "upi_id";

    public static final String USER_ID = "user_id";
    public static final String USER_ID_NEW = "user_id_new";

    public static final String NAME = "name";
    public static final String MOBILE = "mobile";
    public static final String EMAIL = "email";
    public static final String ADDRESS = "address";
    public static final String PASS_AMOUNT = "pass_amount";

    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";
    /**
     * These use the same stored keys as LATITUDE and LONGITUDE, so either pair of constants reads
     * and writes the same values.
     */
    public static final String LATITUDE1 = "latitude";
    public static final String LONGITUDE1 = "longitude";
    public static final String TIME = "time";

    public static final String PRINTERIPADDRESS = "printeripaddress";
    public static final String PRINTEROBJECT = "MyObject";

    public static final String PLANT_NAME = "plant_name";
    public static final String PLANT_CODE = "plant_code";

    public static final String ROLE = "role";
    public static final String CANCEL = "cancel";

    public static final String FEEDBACK_ID = "feedback_id";
    public static final String COUNTER_ID = "counter_id";
    public static final String GST = "gst";
    public static final String GST_TYPE = "gst_type";
    public static final String FSSAI = "fssai";
    public static final String CENTER_CODE = "center_code";
    public static final String COUNTER = "counter";

    //common lat long for depomanager
    public static final String LAT_DEPO = "lat_depo";
    public static final String LONGI_DEPO = "longi_depo";

    public static final String MAC_ID = "mac_id";
    
    public static final String LOGIN = "login";
    public static final String LOGIN_STATUS = "login_status";
    public static final String LOGIN_LIMIT = "login_limit";

    private SharedPref() {

    }

    /**
     * Opens the file only the first time, but takes a new editor on every call, replacing the one
     * clearAll uses.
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
    public static SharedPref getInstance(Context context) {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences(
                    context.getPackageName(), Context.MODE_PRIVATE);
            editor = sharedPreferences.edit();
        }
        return mSharedPref;
    }

    public static String read(String key, String defValue) {
        return sharedPreferences.getString(key, defValue);
    }

    /**
     * getInt throws ClassCastException if the key holds a value of another type, such as a string
     * stored under the same name.
     */
    public static Integer read(String key, int defValue) {
        return sharedPreferences.getInt(key, defValue);
    }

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
     * Removes every key in the file, not only those declared here, and commit writes the change at
     * once.
     */
    public static void clearAll() {
        editor.clear();
        editor.commit();
        editor.apply();
    }
}
