/*
 * Draws a shop bill as one tall bitmap, 565 px wide, and returns it wrapped in a USBBillQRcode.
 * Shop details and switches are read from SharedPref, and the item rows and totals come from the
 * given product list and optional offer. A single y cursor walks down the canvas, and most printed
 * lines advance it by 30 px while CanvasFormatting does the actual text drawing. The gst_type
 * setting picks between two layouts: a per-rate tax breakdown with CGST/SGST halves, or a plain
 * gross-plus-GST summary. The bitmap is allocated oversized up front and then shrunk to the final
 * y with Bitmap.reconfigure.
 */
package com.kk.farmstore.billFormat.usb;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;

import com.kk.farmstore.billFormat.CanvasFormatting;
import com.kk.farmstore.billFormat.bluetooth.StringAlignUtils;
import com.kk.farmstore.common.MyUtility;
import com.kk.farmstore.common.QRCode;
import com.kk.farmstore.common.QRCodeModel;
import com.kk.farmstore.common.SharedPref;
import com.kk.farmstore.model.GSTCal;
import com.kk.farmstore.model.OfferModel;
import com.kk.farmstore.model.ProductMaster;
import com.kk.farmstore.room.repository.PrabhatRepository;

import java.io.OutputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Stateless apart from the repository reference stored on each call; each call to writePrint1
 * builds a fresh bitmap, canvas and paint, so calls do not share drawing state.
 */
public class USBFifityEightMMTwoInch {
    PrabhatRepository mposRepository;
    OutputStream os;
    OutputStream os1;
    Context context;

    /**
     * Formats amounts with at most two decimals and no trailing zeros, for example 12.0 becomes
     * "12" and 3.456 becomes "3.46"; DecimalFormat rounds HALF_EVEN by default. Several totals are
     * parsed back from this text, so the rounding also feeds later arithmetic.
     */
    DecimalFormat df2 = new DecimalFormat("#.##");





    /**
     * Builds the bill image for itemsList; saleDate must be non-null, since an empty value selects
     * the current time and a null one throws outside any catch. On an empty list, only the final
     * spacing runs, and a 60 px blank strip is returned. If the final resize throws, the returned
     * object carries no bitmap.
     */
    public USBBillQRcode writePrint1(Context context, final PrabhatRepository mposRepository, List<ProductMaster> itemsList, String cust_mno, String cust_name,
                                     String bill_number, OfferModel promoCodeModel,String saleDate) {
        // Vertical drawing cursor in pixels; it also becomes the bitmap's final height.
        int y = 30;
        CanvasFormatting canvasFormatting = new CanvasFormatting();
        StringAlignUtils alignLeft;
        String plantName = SharedPref.read("plant_name", null);
        String address = SharedPref.read("address", null);
        String mobile_no = SharedPref.read("mobile", null);
        String fssai = SharedPref.read("fssai", null);
        String gst = SharedPref.read("gst", null);
        String name = SharedPref.read("name", "");
        // "1" turns on the feedback QR footer; the same flag also picks the smaller height
        // allowance below.
        String show_feedback_mode=SharedPref.read("show_upi","0");
        // "1" selects the grouped GST layout; any other value gives the plain gross/GST layout.
        String clear_gst_type_pos=SharedPref.read("gst_type","1");
        String feedback_id=SharedPref.read("feedback_id","");
        // A format pattern used with String.format to round each item's GST share; the default
        // "%.2f" turns 15.2542 into 15.25.
        String round_price=SharedPref.read("round_off","%.2f");
        Rect rect = new Rect();

        // bitmap height; trimmed to the used height at the end
        int big = itemsList.size() * 90;
        // The fixed allowance covers the header, totals and footer. Only the item rows scale with
        // the list, at 90 px per item, the most one item takes. Any growth in fixed lines must
        // stay under this allowance, or the reconfigure at the end fails.
        if (show_feedback_mode.equals("1")) {
            big += 5000;
        } else {
            big += 7500;
        }

        // Canvas width in pixels; the item columns are drawn at x = 330, 400 and 480 and the tax
        // columns up to 450, all inside this width.
        int x = 565;
        Bitmap bmp = Bitmap.createBitmap(x, big, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        canvas.drawColor(Color.WHITE);
        int columnWidth, columnWidth1;
        columnWidth = canvas.getWidth();
        // Horizontal centre, passed to the centred text helpers as their x anchor.
        columnWidth1 = columnWidth / 2;
        this.mposRepository = mposRepository;


        if (itemsList.size() != 0) {
            String bold_text = "Example Grocers Limited";

            MyUtility m = new MyUtility();
            int startY;



            StringAlignUtils alignCenter, alignLeftWide;


            alignCenter = new StringAlignUtils(45, StringAlignUtils.Alignment.CENTER);
            alignLeft = new StringAlignUtils(45, StringAlignUtils.Alignment.LEFT);
            // Only alignLeft is used below, to pad the discount lines to 45 characters.
            alignLeftWide = new StringAlignUtils(48, StringAlignUtils.Alignment.LEFT);
            /*------------------Print Company Name----------------------------------------*/
            try {
                startY = y;
                canvasFormatting.textBoldThirtyCenter(paint, canvas, columnWidth1, startY, bold_text);
                /*------------------Print Plant Name----------------------------------------*/
                if (plantName.trim().length() <= 28) {
                    y += 30;
                    canvasFormatting.textBoldTwentyFiveCenter(paint, canvas, columnWidth1, y, plantName.toUpperCase());
                } else {

                    y += 30;
                    String sub_plantName = plantName.substring(0, 28);
                    canvasFormatting.textBoldTwentyFiveCenter(paint, canvas, columnWidth1, y, sub_plantName.toUpperCase());
                    y += 30;
                    sub_plantName = plantName.substring(28);
                    canvasFormatting.textBoldTwentyFiveCenter(paint, canvas, columnWidth1, y, sub_plantName.toUpperCase());
                }
            }catch (Exception ex){
                ex.printStackTrace();
            }

            /*------------------Print Address----------------------------------------*/
            try {
                if (address != null) {
                    // A stored literal "null" string is treated the same as a missing address.
                    if (!address.equals("null")) {
                        // The address splits at 45 characters, and the second line starts at index
                        // 45; at exactly 45 characters it is empty.
                        if (address.length() < 45) {
                            y += 30;
                            canvasFormatting.textNormalTwentyCenter(paint, canvas, columnWidth1, y, address);
                        } else {
                            y += 30;
                            String sub_address = address.substring(0, 45);
                            canvasFormatting.textNormalTwentyCenter(paint, canvas, columnWidth1, y, sub_address);
                            y += 30;
                            String sub1_address = address.substring(45);
                            canvasFormatting.textNormalTwentyCenter(paint, canvas, columnWidth1, y, sub1_address);

                        }
                    }
                }
            }catch (Exception ex){
                ex.printStackTrace();
            }
            /*------------------Print Phone Number----------------------------------------*/
            y += 30;
            // String concatenation prints a missing mobile, GST or FSSAI value as the text "null".
            canvasFormatting.textNormalTwentyCenter(paint, canvas, columnWidth1, y, "Phone No : " + mobile_no);
            /*------------------Print GST----------------------------------------*/
            y += 30;
            canvasFormatting.textNormalTwentyCenter(paint, canvas, columnWidth1, y, "GSTIN  : " + gst);
            y += 30;
            canvasFormatting.textNormalTwentyCenter(paint, canvas, columnWidth1, y, "FSSAI  : " + fssai);
            y += 30;
            canvasFormatting.textNormalTwentyCenter(paint, canvas, columnWidth1, y, "TAX INVOICE");

            y += 30;
            canvasFormatting.textBoldTwentyFiveLeft(paint, canvas, y, rect, "----------------------------------------------------------------------");
            /*------------------Print Bill Number----------------------------------------*/

            y += 30;
            // An empty saleDate means a fresh bill, so the print time comes from MyUtility's date
            // and time getters; otherwise the given sale date is printed as it is.
            if(saleDate.isEmpty()) {
                canvasFormatting.textNormalTwentyLeft(paint, canvas, y, rect, "Bill No :" + bill_number + "            Print Time :" + m.getDatabaseFormatedDate() + ", " + m.getTime());
            }else {
                canvasFormatting.textNormalTwentyLeft(paint, canvas, y, rect, "Bill No :" + bill_number + "            Print Time :" + saleDate);
            }
            /*------------------Print Customer Details----------------------------------------*/
            y += 30;
            canvasFormatting.textNormalTwentyLeft(paint, canvas, y, rect, "Mobile No :" + cust_mno );
            y += 30;
            canvasFormatting.textNormalTwentyLeft(paint, canvas, y, rect, "Customer Name :" + cust_name);
            /*------------------Print Item Details----------------------------------------*/
            y += 30;
            canvasFormatting.textBoldTwentyFiveLeft(paint, canvas, y, rect, "----------------------------------------------------------------------");
            y += 30;
            // The spacing of this header lines up with the fixed x positions used for the qty,
            // rate and total values in each item row.
            canvasFormatting.textBoldTwentyFiveLeft(paint, canvas, y, rect, "Item                                             Qty      Rate      Total");
            y += 30;
            canvasFormatting.textBoldTwentyFiveLeft(paint, canvas, y, rect, "------------------------------------------------------------------------------------------");
            String lineOut = "----------------------------------------------------------------------";

            int srno = 1;
            String srnoStr, hsn_code = "";
            String str = "";
            String a = "";
            String a1 = "";
            String a2 = "";
            Iterator<ProductMaster> bilItemsList = itemsList.iterator();
            String description1;
            double gross_amount_total = 0, gst_amount_total = 0;
            String gst_amount = df2.format(0);
            ArrayList<GSTCal> gstArrayList = new ArrayList<>();
            if(clear_gst_type_pos.equalsIgnoreCase("1")) {
                // The grouping uses the stream API, so below API 24 this branch draws no item rows
                // and leaves gstArrayList empty.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // Items are grouped by their IGST rate, and the rows are drawn group by group
                    // in the map's iteration order, not in list order. The serial number still
                    // runs across all groups.
                    Map<Double, List<ProductMaster>> groupByPersonAgeMap = itemsList.stream()
                            .collect(Collectors.groupingBy(ProductMaster::getIGST));
                    for (Map.Entry<Double, List<ProductMaster>> entry : groupByPersonAgeMap.entrySet()) {
                        try {

                            GSTCal gstCal = new GSTCal();
                            gstCal.setGst_per(entry.getKey());
                            double withoutGstAmount = 0;
                            double withGstAmount = 0;
                            double totalGstAmount = 0;
                            // Prices are treated as GST-inclusive. For each item, the gross is
                            // rate times qty, rounded through df2. Its GST share is gross / (rate
                            // + 100) × rate. For example, a gross of 100 at 18% gives a GST share
                            // of 15.25 after round_price and a taxable part of 84.75.
                            for (ProductMaster item : entry.getValue()) {
                                double gst1=0;
                                if(item.getIGST() > 0) {
                                    gst1=item.getIGST();
                                    double gross_amount=
                                            Double.parseDouble(df2.format(item.getRate()*item.getQty()));
                                    double gross_amount_without_gst = (gross_amount / (item.getIGST() + 100)) * item.getIGST();
                                    gross_amount_without_gst = Double.parseDouble(String.format(round_price, gross_amount_without_gst));
                                    // Despite its name, withoutGstAmount gathers the taxable part
                                    // (gross minus GST share), and totalGstAmount gathers the GST
                                    // share.
                                    withoutGstAmount += (gross_amount - gross_amount_without_gst);
                                    totalGstAmount += gross_amount_without_gst;
                                }else {
                                    gst1=0;
                                    double gross_amount=Double.parseDouble(df2.format(item.getRate()*item.getQty()));
                                    withoutGstAmount +=gross_amount-0;
                                    totalGstAmount +=0;
                                }

                                withGstAmount+=item.getTotal_amt();
                                srnoStr = String.valueOf(srno);
                                // An HSN code of null, empty or "0" counts as absent, and then the
                                // description is just the serial number and name.
                                if (item.getHsc_code() != null && !item.getHsc_code().isEmpty() && !item.getHsc_code().equalsIgnoreCase("0")) {
                                    hsn_code = item.getHsc_code();
                                } else {
                                    hsn_code = "";
                                }
                                if (hsn_code.isEmpty()) {
                                    description1 = srnoStr + "." + item.getProductName();
                                } else if (gst1 > 0) {
                                    description1 = srnoStr + "." + item.getProductName() + " (HSN Code " + hsn_code + "-@GST " + gst1 + "%)";
                                } else {
                                    description1 = srnoStr + "." + item.getProductName() + " (HSN Code " + hsn_code + ")";
                                }
                                // Descriptions wrap at 25 characters: the first slice shares its
                                // line with qty, rate and line total, and later slices go on lines
                                // of their own. A 60-character description, for example, takes
                                // lines of 25, 25 and 10.
                                if (description1.length() <= 25) {
                                    str = description1.trim();
                                    y = y + 30;
                                    canvasFormatting.textNormalTwentyThreeLeft(paint, canvas, y, rect, str.trim());
                                    canvasFormatting.textNormalTwentyThreeLeft(paint, canvas, 330, y, rect, df2.format(item.getQty()));
                                    canvasFormatting.textNormalTwentyThreeLeft(paint, canvas, 400, y, rect, df2.format(item.getRate()));
                                    // The line total shown is rate × qty, not the item's stored
                                    // total amount.
                                    canvasFormatting.textNormalTwentyThreeLeft(paint, canvas, 480, y, rect, df2.format(item.getRate() * item.getQty()));

                                } else {
                                    str = description1.trim();
                                    a = str.substring(0, 25);
                                    y = y + 30;
                                    canvasFormatting.textNormalTwentyThreeLeft(paint, canvas, y, rect, a.trim());
                                    canvasFormatting.textNormalTwentyThreeLeft(paint, canvas, 330, y, rect, df2.format(item.getQty()));
                                    canvasFormatting.textNormalTwentyThreeLeft(paint, canvas, 400, y, rect, df2.format(item.getRate()));
                                    canvasFormatting.textNormalTwentyThreeLeft(paint, canvas, 480, y, rect, df2.format(item.getRate() * item.getQty()));
                                    a1 = str.substring(25);
                                    if (a1.length() <= 25) {
                                        a1 = a1.trim();
                                        y = y + 30;
                                        canvasFormatting.textNormalTwentyThreeLeft(paint, canvas, y, rect, a1.trim());
                                    } else {
                                        // A third line takes whatever is left, with no further
                                        // limit, so a very long name can overrun the column.
                                        a2 = a1.substring(0, 25);
                                        y = y + 30;
                                        canvasFormatting.textNormalTwentyThreeLeft(paint, canvas, y, rect, a2.trim());
                                        a2 = a1.substring(25, a1.length());
                                        y = y + 30;
                                        canvasFormatting.textNormalTwentyThreeLeft(paint, canvas, y, rect, a2.trim());
                                    }
                                }
                                srno++;
                            }
                            // The group's sums go through df2, so the tax table works with values
                            // rounded to two decimals. If anything in the group throws, its rows
                            // already drawn stay on the canvas but the group gets no tax row.
                            gstCal.setWithout_gst_amount(Double.parseDouble(df2.format(withoutGstAmount)));
                            gstCal.setGst_total_amt(Double.parseDouble(df2.format(totalGstAmount)));
                            gstArrayList.add(gstCal);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }else {
                // The plain layout iterates the list in its own order and wraps descriptions into
                // at most two lines.
                while (bilItemsList.hasNext()) {
                    srnoStr = String.valueOf(srno);
                    ProductMaster item = bilItemsList.next();
                    description1 = srnoStr + "." + item.getProductName() ;
                    // The gross total sums each item's stored total amount, while the row shows
                    // rate × qty.
                    gross_amount_total += item.getTotal_amt();
                    str = description1;
                    if (str.length() <= 25) {
                        str = str.trim();
                        int diff = 25 - str.length();
                        for (int k = 0; k < diff; k++) {
                            str = str + " ";
                        }
                        y = y + 30;
                        canvasFormatting.textNormalTwentyThreeLeft(paint, canvas, y, rect, str.trim());
                        canvasFormatting.textNormalTwentyThreeLeft(paint, canvas, 330, y, rect, df2.format(item.getQty()));
                        canvasFormatting.textNormalTwentyThreeLeft(paint, canvas, 400, y, rect, df2.format(item.getRate()));
                        canvasFormatting.textNormalTwentyThreeLeft(paint, canvas, 480, y, rect, df2.format(item.getRate() * item.getQty()));

                    } else {
                        a = str.substring(0, 25);
                        y = y + 30;
                        canvasFormatting.textNormalTwentyThreeLeft(paint, canvas, y, rect, a.trim());
                        canvasFormatting.textNormalTwentyThreeLeft(paint, canvas, 330, y, rect, df2.format(item.getQty()));
                        canvasFormatting.textNormalTwentyThreeLeft(paint, canvas, 400, y, rect, df2.format(item.getRate()));
                        canvasFormatting.textNormalTwentyThreeLeft(paint, canvas, 480, y, rect, df2.format(item.getRate() * item.getQty()));
                        // Everything past 25 characters goes on one second line, however long it
                        // is.
                        a1 = str.substring(25);
                        a1 = a1.trim();
                        y = y + 30;
                        canvasFormatting.textNormalTwentyThreeLeft(paint, canvas, y, rect, a1.trim());

                    }
                    srno++;
                }
            }
            y += 30;
            canvasFormatting.textBoldTwentyFiveLeft(paint, canvas, y, rect, lineOut);
            y += 30;
            canvasFormatting.textNormalTwentyLeft(paint, canvas, y, rect, "Total Items: " + itemsList.size());
            y += 30;
            // Tax table: one row per rate group, then a totals row. A 5% group with a taxable
            // amount of 100 and GST of 5 prints CGST 2.5, SGST 2.5 and a total of 105.
            if (clear_gst_type_pos.equalsIgnoreCase("1")) {
                canvasFormatting.textBoldTwentyFiveLeftHeading(paint, canvas, y, rect, " GST      Tax Amt       CGST       SGST        Total Amt");
                double totalGstPer = 0;
                double totalGstAmount = 0;
                double withoutGstAmount = 0;
                for (GSTCal gstCal : gstArrayList) {
                    // Rows with a positive rate show the rate and split the group's GST equally
                    // into CGST and SGST. Zero-rate rows leave the rate blank and print "0%" in
                    // both tax columns.
                    if (gstCal.getGst_per() > 0) {
                        y += 30;
                        withoutGstAmount += gstCal.getWithout_gst_amount();
                        totalGstPer += gstCal.getGst_per();
                        totalGstAmount += gstCal.getGst_total_amt();
                        double total = gstCal.getWithout_gst_amount() + gstCal.getGst_total_amt();
                        double half_gst_amount = gstCal.getGst_total_amt() / 2;
                        canvasFormatting.textNormalTwentyThreeLeft(paint, canvas, y, rect, " " + gstCal.getGst_per() + "%");
                        canvasFormatting.textNormalTwentyThreeLeft(paint, canvas, 115, y, rect, String.valueOf(gstCal.getWithout_gst_amount()));
                        canvasFormatting.textNormalTwentyThreeLeft(paint, canvas, 230, y, rect, half_gst_amount + "");
                        canvasFormatting.textNormalTwentyThreeLeft(paint, canvas, 330, y, rect, half_gst_amount + "");
                        canvasFormatting.textNormalTwentyThreeLeft(paint, canvas, 450, y, rect, String.valueOf(total));
                    } else {
                        y += 30;
                        withoutGstAmount += gstCal.getWithout_gst_amount();
                        double total = gstCal.getWithout_gst_amount() + gstCal.getGst_total_amt();
                        canvasFormatting.textNormalTwentyThreeLeft(paint, canvas, y, rect, "");
                        canvasFormatting.textNormalTwentyThreeLeft(paint, canvas, 115, y, rect, String.valueOf(gstCal.getWithout_gst_amount()));
                        canvasFormatting.textNormalTwentyThreeLeft(paint, canvas, 230, y, rect, "0%");
                        canvasFormatting.textNormalTwentyThreeLeft(paint, canvas, 330, y, rect, "0%");
                        canvasFormatting.textNormalTwentyThreeLeft(paint, canvas, 450, y, rect, String.valueOf(total));
                    }
                }

                // The bill total is taxable plus GST over all groups, which equals the sum of the
                // rounded item grosses apart from the separate rounding.
                double total = withoutGstAmount + totalGstAmount;
                double half_gst_amount = totalGstAmount / 2;
                y += 30;
                canvasFormatting.textBoldTwentyFiveLeft(paint, canvas, y, rect, "----------------------------------------------------------------------");
                y += 30;
                canvasFormatting.textBoldTwentyFiveLeftHeading(paint, canvas, y, rect, "                "
                        + df2.format(withoutGstAmount) + "         " + df2.format(half_gst_amount) + "        "
                        + df2.format(half_gst_amount) + "        " + df2.format(total));
                y += 30;
                canvasFormatting.textBoldTwentyFiveLeft(paint, canvas, y, rect, "----------------------------------------------------------------------");
                double discount = 0;
                y += 30;
                // Offer type 1 is a free product and adds no money discount; type 2 subtracts
                // discount_val. Other types print nothing and leave the discount at 0.
                if (promoCodeModel != null) {
                    switch (promoCodeModel.getOffer_type()) {
                        case 1: {
                            ProductMaster productMaster = promoCodeModel.getProductMaster();
                            discount = 0;
                            if (productMaster != null) {
                                canvasFormatting.textNormalTwentyLeft(paint, canvas, y, rect, alignLeft.format("Total Discount Free:(" + productMaster.getProductName()
                                        + " Qty:" + productMaster.getQty() + ")"));
                                y += 30;
                            }
                            break;
                        }
                        case 2: {
                            discount = promoCodeModel.getDiscount_val();
                            canvasFormatting.textNormalTwentyLeft(paint, canvas, y, rect, alignLeft.format("Total Discount :" + df2.format(
                                    promoCodeModel.getDiscount_val())));
                            y += 30;
                        }
                    }
                }
                // Only the discount is rounded here. For example, a total of 105.4 with a discount
                // of 10.6 gives 105.4 − 11 = 94.4, so the net can keep decimals.
                canvasFormatting.textNormalTwentyLeft(paint, canvas, y, rect, "Net Amount:" + String.valueOf(total - Math.round(discount)));
            }else {
                // The plain layout rounds each part to whole units before combining them.
                double gross_amount = Math.round(gross_amount_total);
                y += 30;
                canvasFormatting.textNormalTwentyLeft(paint, canvas, y, rect, "Gross Amount:" + String.valueOf(gross_amount));
                // Nothing in this method adds to gst_amount_total, so this line prints 0.0. The
                // net is then the rounded gross minus the rounded discount, for example 250 − 10 =
                // 240.0.
                double gst_amount_round = Math.round(gst_amount_total);
                y += 30;
                canvasFormatting.textNormalTwentyLeft(paint, canvas, y, rect, "Total GST Amount:" + String.valueOf(gst_amount_round));
                double discount = 0;
                if (promoCodeModel != null) {
                    switch (promoCodeModel.getOffer_type()) {
                        case 1: {
                            ProductMaster productMaster = promoCodeModel.getProductMaster();
                            discount = 0;
                            if (productMaster != null) {
                                y += 30;
                                canvasFormatting.textNormalTwentyLeft(paint, canvas, y, rect, alignLeft.format("Total Discount Free:(" + productMaster.getProductName()
                                        + " Qty:" + productMaster.getQty() + ")"));
                            }
                            break;
                        }
                        case 2: {
                            discount = promoCodeModel.getDiscount_val();
                            y += 30;
                            canvasFormatting.textNormalTwentyLeft(paint, canvas, y, rect, alignLeft.format("Total Discount :" + df2.format(promoCodeModel.getDiscount_val())));
                        }
                    }
                }
                // Math.round yields a long, and it is widened back to double, so the net prints
                // with a trailing ".0".
                double net_amount = Math.round(gross_amount + gst_amount_round - Math.round(discount));
                y += 30;
                canvasFormatting.textNormalTwentyLeft(paint, canvas, y, rect, "Net Amount:" + String.valueOf(net_amount));
            }
            y += 30;
            canvasFormatting.textBoldTwentyFiveLeft(paint, canvas, y, rect, "----------------------------------------------------------------------");
            y = y + 30;
            canvasFormatting.textNormalTwentyLeft(paint, canvas, y, rect, "Operator Name: " + name);
            /*------------------Print Return Policy----------------------------------------*/
            y += 30;
            canvasFormatting.textNormalTwentyLeft(paint, canvas, y, rect, "Return Policy:");
            y += 30;
            canvasFormatting.textNormalTwentyLeft(paint, canvas, y, rect, "If there are any product quality related issue issues");
            y += 30;
            canvasFormatting.textNormalTwentyLeft(paint, canvas, y, rect, "Please return them to the store with invoice");
            y += 30;
            canvasFormatting.textNormalTwentyLeft(paint, canvas, y, rect, "within 24 hours of purchase");

            y += 30;
            try {
                if (show_feedback_mode.equals("1")) {
                    canvasFormatting.textBoldTwentyFiveLeft(paint, canvas, y, rect, "------------------------------------------------------------------------------------------");

                    QRCode QRCode = new QRCode();
                    y += 30;
                    // The QR encodes the stored feedback_id, which defaults to an empty string.
                    QRCodeModel qrModel = QRCode.genrateQRCode(feedback_id);


                    y = y + 10;
                    // The QR image's top edge sits at the current y, 200 px from the left. The
                    // caption is drawn at that same y, and the 300 px gap added below is what
                    // leaves room for the image.
                    canvas.drawBitmap(qrModel.getQrcodebitmap(), 200, y, null);
                    canvasFormatting.textNormalTwentyCenter(paint, canvas, columnWidth1, y, "Scan QR to share Feedback");
                    y += 30;
                }
                // blank space before the closing line; skipped when the QR code part fails
                try {
                    if (show_feedback_mode.equals("1")) {
                        y += 300;
                    } else {
                        y += 200;
                    }
                }catch (Exception ex){
                    y+=200;
                    ex.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Closing rule; it is only drawn for a non-empty list, after the footer spacing.
            canvasFormatting.textBoldTwentyFiveLeft(paint, canvas, y, rect, "------------------------------------------------------------------------------------------");
            y = y + 30;
        }
        // Extra margin so the last line is not cut off when the bitmap is trimmed to y.
        y = y + 30;

        canvasFormatting.textBoldTwentyLeft(paint, canvas, y, rect, "");
        USBBillQRcode usbBillQRcode = new USBBillQRcode();
        try {
            // This resize keeps the existing allocation and only works when x × y fits within it,
            // which is why the height allowance above must not be exceeded. On failure, the
            // exception is only printed and the returned object has no bitmap set.
            bmp.reconfigure(x, y, Bitmap.Config.ARGB_8888);
            usbBillQRcode.setBill_bitmap(bmp);
        }catch (Exception e){
            e.printStackTrace();
        }
        // The caller always gets a non-null wrapper, even when drawing or resizing failed.
        return usbBillQRcode;
    }
}
