/*
 * Draws a retail tax-invoice receipt onto a white bitmap 565 pixels wide for USB printing and
 * returns it wrapped in a USBBillQRcode. writePrint reads the shop details, operator name and row
 * spacing from SharedPref and allocates a tall bitmap sized from the product count. It then draws
 * the header, bill and customer lines, one or two rows per product, the totals, the operator name
 * and the return policy, moving a y offset down by mostly 30 pixels per row. CanvasFormatting
 * helpers do all the text drawing at fixed x positions. At the end the bitmap is shrunk to the
 * height actually used.
 */
package com.kk.farmstore.billFormat.usb;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.kk.farmstore.billFormat.CanvasFormatting;
import com.kk.farmstore.common.MyUtility;
import com.kk.farmstore.common.SharedPref;
import com.kk.farmstore.model.ProductMaster;
import com.kk.farmstore.room.repository.PrabhatRepository;

import java.io.OutputStream;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class USBEightyMMThreeInch {
    OutputStream os;
    String currency = "";
    /**
     * Prints at most two decimals and drops trailing zeros: 2.0 prints as 2, 12.5 as 12.5 and
     * 3.456 as 3.46.
     */
    DecimalFormat df2 = new DecimalFormat("#.##");
    boolean reprint = true;
    Context context;

    /**
     * Builds the bill image for the given products and prints the customer mobile, name and bill
     * id exactly as passed in. The returned holder has only its bill bitmap set. An empty product
     * map gives a blank bitmap 30 pixels tall.
     */
    public USBBillQRcode writePrint(Context context, PrabhatRepository repo, HashMap<String, ProductMaster> productResultMap, String customer_mno, String customer_name, String bill_id) {
        CanvasFormatting cf = new CanvasFormatting();
        // Spacing for the customer row only; every other row moves down by a fixed 30.
        int line_gap = SharedPref.read("line_spacing", 30);
        String plant_name = SharedPref.read("plant_name", null);
        // Phone, GST and FSSAI below are joined into their lines as they are, so a missing value
        // prints as the text "null".
        String address = SharedPref.read("address", null);
        String mobile = SharedPref.read("mobile", null);
        String fassai_number = SharedPref.read("fssai", null);
        String gst_number = SharedPref.read("gst", null);
        MyUtility myUtility;
        String operator_name = SharedPref.read("name", "");
        String show_upi = SharedPref.read("show_upi", "0");
        SharedPref.read("feedback_id", "");
        // Final image height: it stays 30 when there are no products, otherwise it becomes 70
        // below the last drawn row.
        int bottomhight = 30;
        double gst_amt = 0, net_total = 0.0;

        Rect bounds = new Rect();
        // The height is an upper bound: 60 per product, two rows for a long name, plus the
        // customer row's spacing and 1500, or 2200 when show_upi is "1". For example, 4 products
        // without UPI at the default spacing gives 240 + 30 + 1500 = 1770.
        int hight = productResultMap.size() * 60 + line_gap;

        try {
            if (show_upi.equals("1")) {
                hight += 2200;
            } else
                hight += 1500;
        } catch (Exception e) {
            // Any failure comparing show_upi, such as a null value, falls back to the smaller 1500
            // allowance.
            hight += 1500;
            e.printStackTrace();
        }

        // ARGB_8888 uses 4 bytes per pixel, so the 1770-row example needs about 4 MB before
        // trimming.
        Bitmap bitmap = Bitmap.createBitmap(565, hight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        // A new bitmap starts fully transparent, so this fill gives the receipt its white
        // background.
        canvas.drawColor(Color.WHITE);
        // Horizontal centre, 282 after integer division, used by the centred text helpers.
        int x = canvas.getWidth() / 2;
        // Top margin; the first header line is drawn one step below it
        int offset = 30;


        if (productResultMap.size() != 0) {
            myUtility = new MyUtility();

            try {
                // A null name throws here and the catch absorbs it, so nothing is drawn. The
                // length test uses the trimmed name, but the split is made at index 28 of the
                // untrimmed one, so a 35-character name prints as 28 and then 7 characters, both
                // upper-cased.
                if (!plant_name.isEmpty() && !plant_name.equals("null")) {
                    if (plant_name.trim().length() > 28) {
                        offset += 30;
                        cf.textBoldThirtyCenter(paint, canvas, x, offset, plant_name.substring(0, 28).toUpperCase());
                        offset += 30;
                        cf.textBoldThirtyCenter(paint, canvas, x, offset, plant_name.substring(28).toUpperCase());
                    } else {
                        offset += 30;
                        cf.textBoldThirtyCenter(paint, canvas, x, offset, plant_name.toUpperCase());
                    }
                }
            } catch (Exception ignored) {

            }
            // Address, split over two lines when long
            try {
                if (!address.isEmpty() && !address.equals("null")) {
                    // A null address is handled the same way as a null name. An address of 60
                    // characters prints as its first 45 and then 15, and the second line takes the
                    // rest whatever its length.
                    if (address.length() < 45) {
                        offset += 30;
                        cf.textNormalTwentyCenter(paint, canvas, x, offset, address);
                    } else {
                        offset += 30;
                        cf.textNormalTwentyCenter(paint, canvas, x, offset, address.substring(0, 45));
                        offset += 30;
                        cf.textNormalTwentyCenter(paint, canvas, x, offset, address.substring(45));
                    }
                }
            } catch (Exception ignored) {

            }

            offset += 30;
            cf.textNormalTwentyCenter(paint, canvas, x, offset, "Phone No : " + mobile);

            offset += 30;
            cf.textNormalTwentyCenter(paint, canvas, x, offset, "GSTIN  : " + gst_number);

            offset += 30;
            cf.textNormalTwentyCenter(paint, canvas, x, offset, "FSSAI  : " + fassai_number);

            offset += 30;
            cf.textBoldTwentyCenter(paint, canvas, x, offset, "TAX INVOICE \nCUM BILL OF SUPPLY  ");

            offset += 30;
            cf.textBoldTwentyFiveLeft(paint, canvas, offset, bounds, "------------------------------------------------------------------------------------------");

            offset += 30;
            // The print time is the current time from MyUtility when the bill is drawn.
            cf.textNormalTwentyLeft(paint, canvas, offset, bounds, "Bill No :" + bill_id + "            Print Time :" + myUtility.getDatabaseFormatedDate() + ", " + myUtility.getTime());

            offset += line_gap;
            cf.textNormalTwentyLeft(paint, canvas, offset, bounds, "Mobile No :" + customer_mno + "       Cust Name :" + customer_name);

            offset += 30;
            cf.textBoldTwentyFiveLeft(paint, canvas, offset, bounds, "------------------------------------------------------------------------------------------");
            // Rows follow HashMap iteration order, which is not insertion order, and count numbers
            // them from 1 in that order.
            Iterator<Map.Entry<String, ProductMaster>> iterator = productResultMap.entrySet().iterator();
            int count = 1;
            String inv_item;
            ProductMaster productMaster;
            df2.format(0.00);

            offset += 30;
            cf.textBoldTwentyFiveLeft(paint, canvas, offset, bounds, "Item                                             Qty      Rate      Total");
            offset += 30;
            cf.textBoldTwentyFiveLeft(paint, canvas, offset, bounds, "------------------------------------------------------------------------------------------");
            while (iterator.hasNext()) {
                Map.Entry<String, ProductMaster> mapElement = iterator.next();
                String key = mapElement.getKey();
                inv_item = String.valueOf(count);
                productMaster = productResultMap.get(key);
                inv_item += "." + productMaster.getProductName();
                // The running total adds each stored getTotal_amt, not the rate times quantity
                // shown in the row's Total column.
                net_total = net_total + productMaster.getTotal_amt();
                // A label such as "1.Milk" takes one row. A label of 31 characters puts its first
                // 25 on the product row and the remaining 6 on a second row below.
                if (inv_item.length() <= 25) {
                    StringBuilder inv_item1 = new StringBuilder(inv_item.trim());
                    int expansionCount = 25 - inv_item1.length();
                    for (int j = 0; j < expansionCount; j++) {
                        inv_item1.append(" ");
                    }

                    offset += 30;
                    cf.textNormalTwentyThreeLeft(paint, canvas, offset, bounds, inv_item1.toString().trim());

                    // Quantity, rate and line total sit at x = 330, 400 and 480. A rate of 42.5
                    // and a quantity of 2 print as 2, 42.5 and 85.
                    cf.textNormalTwentyThreeLeft(paint, canvas, 330, offset, bounds, df2.format(productMaster.getQty()));

                    cf.textNormalTwentyThreeLeft(paint, canvas, 400, offset, bounds, df2.format((productMaster.getRate())));

                    cf.textNormalTwentyThreeLeft(paint, canvas, 480, offset, bounds, df2.format(productMaster.getRate() * productMaster.getQty()));
                } else {
                    String inv_item1 = inv_item;
                    inv_item1 = inv_item1.substring(0, 25);
                    offset += 30;
                    cf.textNormalTwentyThreeLeft(paint, canvas, offset, bounds, inv_item1.trim());

                    cf.textNormalTwentyThreeLeft(paint, canvas, 330, offset, bounds, df2.format(productMaster.getQty()));

                    cf.textNormalTwentyThreeLeft(paint, canvas, 400, offset, bounds, df2.format(productMaster.getRate()));

                    cf.textNormalTwentyThreeLeft(paint, canvas, 480, offset, bounds, df2.format(productMaster.getRate() * productMaster.getQty()));

                    inv_item1 = inv_item;
                    inv_item1 = inv_item1.substring(25);
                    // This second row takes its own 30-pixel step, and the estimate of 60 per
                    // product allows for it.
                    offset += 30;

                    cf.textNormalTwentyThreeLeft(paint, canvas, offset, bounds, inv_item1.trim());
                }
                count += 1;
            }

            offset += 30;
            cf.textBoldTwentyFiveLeft(paint, canvas, offset, bounds, "------------------------------------------------------------------------------------------");

            offset += 30;
            // Counts map entries, one per product row, not units of quantity.
            cf.textNormalTwentyLeft(paint, canvas, offset, bounds, "Total Items:" + productResultMap.size());

            offset += 30;
            cf.textNormalTwentyLeft(paint, canvas, offset, bounds, "Total Amount:" + df2.format(net_total));

            offset += 30;
            cf.textNormalTwentyLeft(paint, canvas, offset, bounds, "Gross Amount:" + df2.format(net_total));

            offset += 30;
            cf.textNormalTwentyLeft(paint, canvas, offset, bounds, "Total GST Amount:" + df2.format(gst_amt));

            offset += 30;
            // Net Amount is gst_amt plus net_total; with gst_amt still at its starting 0, it
            // matches Total Amount.
            cf.textNormalTwentyLeft(paint, canvas, offset, bounds, "Net Amount:" + df2.format(gst_amt + net_total));
            offset += 30;
            cf.textBoldTwentyFiveLeft(paint, canvas, offset, bounds, "------------------------------------------------------------------------------------------");
            offset += 30;
            cf.textNormalTwentyLeft(paint, canvas, offset, bounds, "Operator Name: " + operator_name);
            offset += 30;
            cf.textNormalTwentyLeft(paint, canvas, offset, bounds, "Return Policy:");
            offset += 30;
            cf.textNormalTwentyFiveLeft(paint, canvas, offset, bounds, "If there are any product quality related issue issues");
            offset += 30;
            cf.textNormalTwentyFiveLeft(paint, canvas, offset, bounds, "Please return them to the store with invoice");
            offset += 30;
            cf.textNormalTwentyFiveLeft(paint, canvas, offset, bounds, "within 24 hours of purchase");
            offset += 30;
            cf.textBoldTwentyFiveLeft(paint, canvas, offset, bounds, "------------------------------------------------------------------------------------------");

            // Leaves 70 pixels below the last separator. With one product, a short name and
            // address, and the default spacing, the last separator lands at 810, so the height
            // becomes 880 against the 1590 allocated.
            bottomhight = offset + 70;
        }
        cf.textBoldTwentyLeft(paint, canvas, bottomhight, bounds, "");
        // reconfigure reuses the existing allocation and throws IllegalArgumentException if the
        // new size needs more bytes. bottomhight must therefore stay within the height estimated
        // above, for example 880 within 1590.
        bitmap.reconfigure(565, bottomhight, Bitmap.Config.ARGB_8888);

        USBBillQRcode usbBillQRcode = new USBBillQRcode();
        usbBillQRcode.setBill_bitmap(bitmap);
        return usbBillQRcode;
    }

}
