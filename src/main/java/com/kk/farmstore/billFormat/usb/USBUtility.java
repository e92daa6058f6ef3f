/*
 * Splits a byte array into consecutive chunks for USB transfer, keeping their order.
 */
package com.kk.farmstore.billFormat.usb;

import java.util.ArrayList;

public class USBUtility {

    // splits the data into chunks of at most 16000 bytes
    public ArrayList<byte[]> dividePackage(byte[] data) {
        if (data == null)
            return null;
        ArrayList<byte[]> command = new ArrayList<byte[]>();

        int nTotal = data.length;
        int nUnitNum = 16000;
        // nTotal counts the bytes not yet copied, so data.length - nTotal is where the next chunk
        // starts. For 35000 bytes this yields chunks of 16000, 16000 and 3000. Empty input gives
        // an empty list.
        while (nTotal >= nUnitNum) {
            byte[] dstbyte = new byte[nUnitNum];
            System.arraycopy(data, data.length - nTotal, dstbyte, 0, nUnitNum);
            nTotal -= nUnitNum;
            command.add(dstbyte);
        }
        if (nTotal > 0) {
            byte[] dstbyte = new byte[nTotal];
            System.arraycopy(data, data.length - nTotal, dstbyte, 0, nTotal);
            command.add(dstbyte);
        }
        return command;
    }


}
