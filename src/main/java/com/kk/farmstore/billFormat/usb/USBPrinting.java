/*
 * Turns one bitmap into printer commands. EscCommand collects a reset, centered alignment, a line
 * feed, font B with all four mode switches off, and the bitmap as a raster image.
 * GpUtils.ByteTo_byte then converts the result to bytes, and USBUtility.dividePackage splits those
 * bytes into chunks for sending.
 */
package com.kk.farmstore.billFormat.usb;

import android.graphics.Bitmap;

import java.util.ArrayList;

public class USBPrinting {

    Bitmap bitmap;
    /**
     * The constructor always overwrites this. Only the value 2 selects the 400 raster width below;
     * any other flag selects 565.
     */
    int printer_flag=2;
    public USBPrinting(int flag, Bitmap bitmap2) {
        this.printer_flag=flag;
        this.bitmap=bitmap2;
    }



    public ArrayList<byte[]> getFinalBytesForPrinting(){

        EscCommand esc = new EscCommand();
        // the reset goes first, so it does not clear the centering
        esc.initilizePrinter();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//设置打印居中
        esc.addPrintAndLineFeed();
        esc.addSelectPrintModes(EscCommand.FONT.FONTB, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
        // raster width depends on the printer type
        if(printer_flag==2)
        {
            esc.addRastBitImage(bitmap, 400, 2);
        }
        else
        {
            esc.addRastBitImage(bitmap, 565, 2);
        }

        byte[] bytes = GpUtils.ByteTo_byte(esc.getCommand());

        USBUtility usbUtility=new USBUtility();
        return usbUtility.dividePackage(bytes);


    }

}
