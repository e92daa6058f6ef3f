package com.kk.farmstore.adapter;

import android.content.Context;

public class PrintOrder {

    /**
     * Opens the USB connection, prints, then closes. An exception while printing skips
     * closeConnection.
     */
    public void Print(Context context, String data) {

        USBAdapter printer = new USBAdapter();
        printer.createConn(context);

        try {
            printer.printMessage(context,data);
            printer.closeConnection(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
