/*
 * A plain holder for two bitmaps, a rendered bill and a QR code, which the USB bill renderer fills
 * and returns to its caller.
 */
package com.kk.farmstore.billFormat.usb;

import android.graphics.Bitmap;

public class USBBillQRcode {
    Bitmap bill_bitmap;
    Bitmap qr_code_bitmap;

    public Bitmap getBill_bitmap() {
        return bill_bitmap;
    }

    public void setBill_bitmap(Bitmap bill_bitmap) {
        this.bill_bitmap = bill_bitmap;
    }

    public Bitmap getQr_code_bitmap() {
        return qr_code_bitmap;
    }

    public void setQr_code_bitmap(Bitmap qr_code_bitmap) {
        this.qr_code_bitmap = qr_code_bitmap;
    }

}
