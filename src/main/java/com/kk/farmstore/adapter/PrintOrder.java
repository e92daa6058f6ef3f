package com.kk.farmstore.adapter;

import android.content.Context;

public class PrintOrder {

    /**
     * Opens the USB connection, prints, then closes it, also after an exception while printing.
     */
    public void Print(Context context, String data) {

        USBAdapter printer = new USBAdapter();
        printer.createConn(context);

        try {
            printer.printMessage(context,data);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            printer.closeConnection(context);
        }
    }
}
