/*
 * Gives two lower-case hex digits per byte; the masking makes -1 come out as "ff".
 */
package com.kk.farmstore.billFormat.bluetooth;

public class UnicodeFormatter {

    public static String byteToHex(byte b) {
        char[] hex = "0123456789abcdef".toCharArray();
        return new String(new char[]{hex[(b >> 4) & 0x0f], hex[b & 0x0f]});
    }
}
