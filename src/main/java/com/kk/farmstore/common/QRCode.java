/*
 * Builds UPI payment URIs from payee and transaction fields and renders such a string as a QR
 * code. genrateQRCode returns both the bitmap and a Base64 PNG copy of it in a QRCodeModel, so
 * callers can show the image or pass it on as text.
 */
package com.kk.farmstore.common;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Base64;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import java.io.ByteArrayOutputStream;

public class QRCode {

    /**
     * The payee name and note are URI-encoded, so an '&', '=' or '#' in them stays in its field.
     * Spaces elsewhere become '+'.
     */
    public String getUPIString(String payeeAddress, String payeeName,
                                String trxnRefId, String trxnNote, String payeeAmount, String currencyCode) {
        String upiString = new StringBuilder()
                .append("upi://pay?")
                .append("pa=" + payeeAddress)
                .append("&pn=" + Uri.encode(payeeName))
                .append("&tr=" + trxnRefId)
                .append("&tn=" + Uri.encode(trxnNote))
                .append("&am=" + payeeAmount)
                .append("&cu=" + currencyCode).toString();
        upiString = upiString.replace(" ","+");
        return upiString;
    }

    /**
     * Unlike getUPIString, no field is URI-encoded, and the merchant code goes in as mc with no
     * note. Only spaces change, so payeeName "Farm Store" becomes pn=Farm+Store.
     */
    public String getUPIStringICICI(String payeeAddress, String payeeName,
                               String trxnRefId, String payeeAmount, String currencyCode, String mcccode) {
        String upiString = new StringBuilder()
                .append("upi://pay?")
                .append("pa=" + payeeAddress)
                .append("&pn=" + payeeName)
                .append("&tr=" + trxnRefId)
                .append("&am=" + payeeAmount)
                .append("&cu=" + currencyCode)
                .append("&mc=" + mcccode).toString();
        upiString = upiString.replace(" ","+");
        return upiString;
    }

    /**
     * On any encoding failure the exception is printed and the model comes back with both fields
     * null, so callers must check them.
     */
    public QRCodeModel genrateQRCode(String upistring) {
        QRCodeModel model = new QRCodeModel();
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        try {
            // 200 by 200 is the requested minimum size in pixels; ZXing makes the matrix larger if
            // the symbol needs more room.
            BitMatrix bitMatrix = multiFormatWriter.encode(upistring, BarcodeFormat.QR_CODE, 200, 200);
            BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
            Bitmap bitmap = barcodeEncoder.createBitmap(bitMatrix);

            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            // Base64.DEFAULT breaks lines every 76 characters and ends with a newline, so a
            // consumer that rejects line breaks must strip them.
            String base64uncode= Base64.encodeToString(byteArray, Base64.DEFAULT);
            model.setQrcodestring(base64uncode);
            model.setQrcodebitmap(bitmap);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return  model;
    }

}
