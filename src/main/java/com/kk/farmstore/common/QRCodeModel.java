/*
 * Holds one generated QR code in two forms, the Base64 PNG text and the Bitmap, as filled in by
 * QRCode.genrateQRCode; either may be null.
 */
package com.kk.farmstore.common;

import android.graphics.Bitmap;

public class QRCodeModel {
    private String qrcodestring;
    private Bitmap qrcodebitmap;

    public String getQrcodestring() {
        return qrcodestring;
    }

    public void setQrcodestring(String qrcodestring) {
        this.qrcodestring = qrcodestring;
    }

    public Bitmap getQrcodebitmap() {
        return qrcodebitmap;
    }

    public void setQrcodebitmap(Bitmap qrcodebitmap) {
        this.qrcodebitmap = qrcodebitmap;
    }
}
