package com.kk.farmstore.common;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Date and time stamps in the formats the screens send and print, and the loyalty MAC.
 */
public class MyUtility {

    private String now(String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date());
    }

    // date stamped into downloads and sent as DeliveryDate
    public String getDatabaseFormatedDate() {
        return now("yyyy-MM-dd");
    }

    // yyyy-MM-dd, the shape the date pickers build
    public String getMyDate() {
        return now("yyyy-MM-dd");
    }

    public String getOrderMasterFormatedDate() {
        return now("yyyyMMddHHmmss");
    }

    // printed as "Print Time" and sent as the loyalty Datetime
    public String getCreationDate() {
        return now("yyyy-MM-dd HH:mm:ss");
    }

    // hh:mm a, parsed back with the same pattern
    public String getTime() {
        return now("hh:mm a");
    }

    // HMAC-MD5 of the message under the key, as lower-case hex
    public static String sStringToHMACMD5(String message, String key) throws Exception {
        Mac mac = Mac.getInstance("HmacMD5");
        mac.init(new SecretKeySpec(key.getBytes("UTF-8"), "HmacMD5"));
        StringBuilder hex = new StringBuilder();
        for (byte b : mac.doFinal(message.getBytes("UTF-8"))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
