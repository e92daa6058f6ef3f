/*
 * Prints bills and product labels to a printer reached through an OutputStream. writePrint1 builds
 * fixed-width text rows and passes them to FontStyleSelection print calls, while writePrint draws
 * the same bill onto one tall Bitmap and hands it to printBillImage. Both group items by IGST rate
 * to split each price into a tax-exclusive amount and tax, then list a GST table, any promo
 * discount, the net amount, a return policy and an optional feedback QR code. The fields os, os1
 * and printer keep the stream from the latest call, and print() reads os1, so ProductPrintCommands
 * must set it first. The remaining helpers pack pixels into 24-dot stripes and render ZXing
 * barcodes.
 */
package com.kk.farmstore.billFormat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.kk.farmstore.billFormat.bluetooth.StringAlignUtils;
import com.kk.farmstore.billFormat.bluetooth.UnicodeFormatter;
import com.kk.farmstore.billFormat.usb.USBBillQRcode;
import com.kk.farmstore.common.ConnectionDetector;
import com.kk.farmstore.common.MyUtility;
import com.kk.farmstore.common.QRCode;
import com.kk.farmstore.common.QRCodeModel;
import com.kk.farmstore.common.SharedPref;
import com.kk.farmstore.model.GSTCal;
import com.kk.farmstore.model.OfferModel;
import com.kk.farmstore.model.ProductMaster;
import com.kk.farmstore.room.repository.PrabhatRepository;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.stream.Collectors;

/**
 * Implements PrinterSizeSelection; the text route lays rows out in 45 or 48 columns and the image
 * route draws on a canvas 565 pixels wide.
 */
public class EightyMMThreeInchBluetooth implements PrinterSizeSelection {

    PrabhatRepository mposRepository;
    ConnectionDetector checkinternet;
    Context context;
    /**
     * os is overwritten by every print entry point; os1 and printer are set only by
     * ProductPrintCommands, and print() writes to os1.
     */
    OutputStream os, os1, printer;
    /**
     * size is the square edge in pixels for generateQrCode; size_width and size_height are the
     * requested CODE_128 dimensions in CreateImage.
     */
    private int size = 660, size_width = 360, size_height = 50;
    /**
     * Grows by one boxed Byte for each byte passed to addArrayToCommand, in order.
     */
    Vector<Byte> Command = new Vector<>();

    /**
     * Prints the bill as text and returns 1 once done; an empty itemsList writes nothing at all,
     * not even the header or the cut.
     */
    @Override
    public int writePrint1(Context context, PrabhatRepository mposRepository1, List<ProductMaster> itemsList, String
            cust_mno, String cust_name, String bill_number, OutputStream outputStream, OfferModel promoCodeModel,
                           String SaleDate) {
        FontStyleSelection fontStyle = new FontStyleSelection();
        os = outputStream;
        SharedPref.read("line_spacing", 30);
        String plant_name = SharedPref.read("plant_name", "");
        String address = SharedPref.read("address", "");
        String mobile = SharedPref.read("mobile", "");
        String fassai = SharedPref.read("fssai", "");
        String GSt = SharedPref.read("gst", "");
        String sale = SharedPref.read("name", "");
        String show_upi = SharedPref.read("show_upi", "0");
        String feedback = SharedPref.read("feedback_id", "");
        // "1" selects the grouped layout with a GST table; any other value lists items in list
        // order and shows the GST total as zero.
        String gst_type = SharedPref.read("gst_type", "1");
        // A String.format pattern, two decimals by default, used to round each item's GST share
        // before it is summed.
        String round_off = SharedPref.read("round_off", "%.2f");
        FontStyleSelection fontStyleSelection12 = new FontStyleSelection();
        FontStyleSelection fontStyleSelection10 = new FontStyleSelection();
        // The centre and left formatters pad to 45 columns; the 48-column one is used for the
        // small-font return policy lines.
        StringAlignUtils alignCenterFormat = new StringAlignUtils(45, StringAlignUtils.Alignment.CENTER);
        StringAlignUtils alignLeftFormat = new StringAlignUtils(45, StringAlignUtils.Alignment.LEFT);
        StringAlignUtils alignLeftWideFormat = new StringAlignUtils(48, StringAlignUtils.Alignment.LEFT);
        MyUtility myUtility = new MyUtility();
        mposRepository = mposRepository1;
        double items_total = 0.00;
        String shop_text = "";
        String hsc_code;
        if (itemsList.size() != 0) {
            shop_text = alignCenterFormat.format("Example Farm Stores Co");
            fontStyleSelection12.printBold(shop_text, 1, os);
            shop_text = "";
            shop_text = shop_text + alignCenterFormat.format("" + plant_name);
            shop_text = shop_text + alignCenterFormat.format("" + address);
            shop_text = shop_text + alignCenterFormat.format("Phone No : " + mobile);
            shop_text = shop_text + alignCenterFormat.format("GSTIN  : " + GSt);
            shop_text = shop_text + alignCenterFormat.format("FSSAI  : " + fassai);
            shop_text = shop_text + alignCenterFormat.format("TAX INVOICE");
            fontStyleSelection12.printNormal(shop_text, 1, os);
            shop_text = "";
            shop_text = shop_text + "--------------------------------------------\n";
            fontStyleSelection12.printNormal(shop_text, 1, os);
            shop_text = alignCenterFormat.format("Bill No :" + bill_number);
            fontStyleSelection12.printNormal(shop_text, 1, os);
            // An empty SaleDate means a fresh sale and stamps the current date and time; a stored
            // SaleDate is printed as given, and a null one throws here.
            if (SaleDate.isEmpty()) {
                shop_text = alignLeftFormat.format("Print Time:" + myUtility.getDatabaseFormatedDate() + "," + myUtility.getTime());
            } else {
                shop_text = alignLeftFormat.format("Print Time:" + SaleDate);
            }
            fontStyleSelection12.printNormal(shop_text, 1, os);
            shop_text = alignLeftFormat.format("Mobile No :" + cust_mno);
            fontStyleSelection12.printNormal(shop_text, 1, os);
            shop_text = alignLeftFormat.format("Customer Name :" + cust_name);
            fontStyleSelection12.printNormal(shop_text, 1, os);
            shop_text = "";
            shop_text = shop_text + "--------------------------------------------\n";
            fontStyleSelection12.printNormal(shop_text, 1, os);
            // Header columns are 23, 5, 5 and 10 characters wide, separated by single spaces.
            shop_text = String.format("%-23s %5s %5s %10s%n", "Item", " Qty", "  Rate", " Total");
            fontStyleSelection10.printBold(shop_text, 1, os);
            shop_text = "";
            shop_text = shop_text + "--------------------------------------------\n";
            fontStyleSelection12.printNormal(shop_text, 1, os);
            // Only the non-GST branch walks this iterator, so only that branch keeps the list
            // order.
            Iterator<ProductMaster> iterator = itemsList.iterator();
            String item_name;
            String dec_value = "";
            String output_string = "";
            // Serial number shown before each item name; it keeps counting across GST groups, so
            // numbers follow the printed order.
            int i = 1;
            // Holds one GSTCal per distinct IGST rate, filled below and read by the tax table.
            ArrayList<GSTCal> gst_list = new ArrayList<>();
            if (gst_type.equals("1")) {
                // On API levels below 24 this block is skipped, so no item rows are printed and
                // gst_list stays empty, leaving the tax table with only zero totals.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // groupingBy makes no promise about map order, so groups, and the items
                    // printed within them, may come out in a different order from itemsList.
                    Map<Double, List<ProductMaster>> mapped_list = itemsList.stream().collect(Collectors.groupingBy(ProductMaster::getIGST));
                    for (Map.Entry<Double, List<ProductMaster>> products : mapped_list.entrySet()) {
                        try {
                            GSTCal gst_total = new GSTCal();
                            gst_total.setGst_per(products.getKey());

                            double gst_total_value = 0;
                            double gst_total_without_gst_value = 0;
                            // last GST share within this group, carried over to items without GST
                            double per_value = 0;
                            // Every item in a group shares the group's IGST, so a group takes only
                            // the first branch or only the second; per_value is therefore still
                            // zero whenever the second branch runs.
                            for (ProductMaster item : products.getValue()) {
                                double gst_per;
                                if (item.getIGST() > 0) {
                                    gst_per = item.getIGST();
                                    // Tax is backed out of a GST-inclusive price: rate 50 and
                                    // quantity 2 at 5% give price 100, per_value 100 / 105 * 5 =
                                    // 4.7619, rounded by round_off to 4.76, leaving 95.24
                                    // tax-exclusive.
                                    double price = Double.parseDouble(df2.format(item.getRate() * item.getQty()));
                                    double per = item.getIGST();
                                    per_value = (price / (per + 100)) * per;
                                    // Double.parseDouble needs a dot as the decimal separator; if
                                    // the default locale formats with a comma, this throws and the
                                    // catch below drops the whole group.
                                    per_value = Double.parseDouble(String.format(round_off, per_value));
                                    gst_total_without_gst_value = gst_total_without_gst_value + (price - per_value);
                                    gst_total_value = gst_total_value + per_value;
                                } else {
                                    double price = Double.parseDouble(df2.format(item.getRate() * item.getQty()));
                                    gst_total_without_gst_value = gst_total_without_gst_value + (price - per_value);
                                    gst_total_value = gst_total_value + per_value;
                                    gst_per = 0;
                                }
                                // items_total adds getTotal_amt rather than rate times quantity;
                                // only the non-GST layout prints it.
                                items_total = items_total + item.getTotal_amt();
                                String srNo = String.valueOf(i);
                                String product_name;
                                // A null, empty or "0" HSN code all count as no code, so no HSN
                                // suffix is added.
                                if (item.getHsc_code() == null) {
                                    hsc_code = "";
                                } else if (item.getHsc_code().isEmpty()) {
                                    hsc_code = "";
                                } else if (item.getHsc_code().equalsIgnoreCase("0")) {
                                    hsc_code = "";
                                } else {
                                    hsc_code = item.getHsc_code();
                                }
                                // The "-@GST" suffix appears only when both an HSN code and a
                                // positive rate exist, e.g. "3.Milk (HSN Code 0401-@GST 5.0%)",
                                // since the double rate prints with one decimal.
                                if (hsc_code.isEmpty()) {
                                    product_name = srNo + "." + item.getProductName();
                                } else if (gst_per > 0) {
                                    product_name = srNo + "." + item.getProductName() + " (HSN Code " + hsc_code + "-@GST " + gst_per + "%)";
                                } else {
                                    product_name = srNo + "." + item.getProductName() + " (HSN Code " + hsc_code + ")";
                                }

                                // Names fit a 25-character column; longer names are cut at 25 and
                                // the rest goes on one or two follow-up lines, e.g. 40 characters
                                // print as 25 plus 15, and 60 as 25, 25 and 10.
                                if (product_name.length() <= 25) {
                                    output_string = output_string + String.format("%-25s %-5s %-5s %-5s%n", product_name
                                            , df2.format(item.getQty())
                                            , "" + item.getRate()
                                            , df2.format(item.getRate() * item.getQty()));
                                } else {
                                    item_name = product_name.trim();
                                    output_string = output_string + String.format("%-25s %-5s %-5s %-5s%n", item_name.substring(0, 25)
                                            , df2.format(item.getQty())
                                            , "" + item.getRate()
                                            , df2.format(item.getRate() * item.getQty()));
                                    // The split counts from the trimmed name, so leading blanks do
                                    // not use up the first 25 characters.
                                    product_name = item_name.substring(25);
                                    if (product_name.length() <= 25) {
                                        output_string = output_string + alignLeftFormat.format(" " + product_name);
                                    } else {
                                        output_string = output_string + alignLeftFormat.format(" " + product_name.substring(0, 25));
                                        // Whatever lies past 75 characters stays on this third
                                        // line without any further split.
                                        output_string = output_string + alignLeftFormat.format(" " + product_name.substring(25, product_name.length()));
                                    }
                                }
                                i++;
                            }

                            // Both totals are passed through df2 and parsed back, so the table
                            // works with the figures df2 produces rather than the raw sums.
                            gst_total.setWithout_gst_amount(Double.parseDouble(df2.format(gst_total_without_gst_value)));
                            gst_total.setGst_total_amt(Double.parseDouble(df2.format(gst_total_value)));

                            gst_list.add(gst_total);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }


            } else {
                // Flat layout: items in list order, with the HSN code but never a GST rate.
                while (iterator.hasNext()) {
                    ProductMaster item = iterator.next();
                    try {
                        String product;
                        String srNo = String.valueOf(i);
                        if (item.getIGST() > 0) {
                            Double.parseDouble(df2.format(item.getRate() * item.getQty()));
                        }

                        if (item.getHsc_code() == null) {
                            hsc_code = "";
                        } else if (item.getHsc_code().isEmpty()) {
                            hsc_code = "";
                        } else if (item.getHsc_code().equalsIgnoreCase("0")) {
                            hsc_code = "";
                        } else {
                            hsc_code = item.getHsc_code();
                        }

                        if (hsc_code.isEmpty()) {
                            product = srNo + "." + item.getProductName();
                        } else {
                            product = srNo + "." + item.getProductName() + " (HSN Code " + hsc_code + ")";
                        }


                        items_total = items_total + item.getTotal_amt();
                        if (product.length() <= 25) {
                            // Each field carries leading spaces, so the %4s and %5s widths act
                            // only as minimums.
                            output_string = output_string + String.format("%-25s %4s %4s %5s%n", product
                                    , " " + df2.format(item.getQty())
                                    , "  " + item.getRate()
                                    , "  " + df2.format(item.getRate() * item.getQty()));
                        } else {
                            product = product.trim();
                            output_string = output_string + String.format("%-25s %4s %4s %5s%n", product.substring(0, 25)
                                    , " " + df2.format(item.getQty())
                                    , "  " + item.getRate()
                                    , "  " + df2.format(item.getRate() * item.getQty()));
                            // This branch prints at most one continuation line, however long the
                            // name.
                            product = product.substring(25, product.length());
                            output_string = output_string + alignLeftFormat.format("  " + product);
                        }

                        ++i;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
            // All item rows go out in one call, after every group has been built.
            fontStyleSelection12.printNormal(output_string, 1, os);
            shop_text = "";
            shop_text = shop_text + "--------------------------------------------\n";
            fontStyleSelection12.printNormal(shop_text, 1, os);
            shop_text = alignLeftFormat.format("Total Items:" + itemsList.size());
            fontStyleSelection12.printNormal(shop_text, 1, os);
            // Tax table: one row per IGST group, followed by a totals row.
            if (gst_type.equals("1")) {
                shop_text = String.format("%-5s %-8s %8s %8s %8s%n", "GST", "Tax Amt"
                        , " CGST", "  SGST"
                        , " Total Amt");
                fontStyleSelection10.printBold(shop_text, 1, os);
                double gsttotal = 0.00;
                double gstpertotal = 0.00;
                double total_with_gst = 0;
                for (GSTCal gstmodel : gst_list) {
                    // Zero-rate groups show a blank rate and 0% for both halves; their amount adds
                    // to the taxable total but nothing to the tax total.
                    if (gstmodel.getGst_per() <= 0) {
                        gsttotal = gsttotal + gstmodel.getWithout_gst_amount();
                        total_with_gst = gstmodel.getWithout_gst_amount() + gstmodel.getGst_total_amt();
                        item_name = String.format("%-7s %-8s %-8s %-8s %-8s%n",
                                "",
                                "" + gstmodel.getWithout_gst_amount(),
                                "   0%",
                                "   0%",
                                "" + total_with_gst);
                        dec_value = dec_value + item_name;
                    } else {
                        gsttotal = gsttotal + gstmodel.getWithout_gst_amount();
                        double gst_per = gstmodel.getGst_per();
                        gstpertotal = gstpertotal + gstmodel.getGst_total_amt();
                        total_with_gst = gstmodel.getWithout_gst_amount() + gstmodel.getGst_total_amt();
                        // The group's tax is split evenly into CGST and SGST and printed
                        // unformatted, so 4.76 shows 2.38 twice while 4.75 shows 2.375 twice.
                        double half_gst = gstmodel.getGst_total_amt() / 2;
                        item_name = String.format("%-7s %-8s %-8s %-8s %-8s%n"
                                , gstmodel.getGst_per() + "%"
                                , "" + gstmodel.getWithout_gst_amount()
                                , "  " + half_gst
                                , "  " + half_gst
                                , "" + total_with_gst);
                        dec_value = dec_value + item_name;
                    }
                }
                fontStyleSelection12.printNormal(dec_value, 1, os);
                shop_text = "";
                // Grand totals reuse the group figures: 95.24 taxable plus 4.76 tax give
                // total_with_gst 100, with 2.38 for each half.
                double gst_total_amount = gstpertotal;
                double half_gst_total = gstpertotal / 2;
                total_with_gst = gsttotal + gst_total_amount;
                shop_text = shop_text + "--------------------------------------------\n";
                fontStyleSelection12.printNormal(shop_text, 1, os);
                shop_text = "";
                fontStyleSelection10.printBold(String.format("%-5s %-8s %8s %8s %8s%n", "   "
                        , df2.format(gsttotal)
                        , " " + df2.format(half_gst_total)
                        , "  " + df2.format(half_gst_total)
                        , " " + df2.format(total_with_gst)), 1, os);
                shop_text = shop_text + "--------------------------------------------\n";
                fontStyleSelection12.printNormal(shop_text, 1, os);
                double discount = 0;
                // Offer type 1 only prints the free product line and takes nothing off; type 2
                // subtracts discount_val; any other type is ignored.
                if (promoCodeModel != null) {
                    int offer_type = promoCodeModel.getOffer_type();
                    // free product offer
                    if (offer_type == 1) {
                        ProductMaster productMaster = promoCodeModel.getProductMaster();
                        if (productMaster != null) {
                            String discountMsz = "Total Discount " + "" +
                                    "Free:(" + productMaster.getProductName() + " Qty:" + productMaster.getQty() + ")";
                            fontStyleSelection12.printNormal(alignLeftFormat.format(discountMsz), 1, os);
                        }
                    }
                    // discount amount offer
                    else if (offer_type == 2) {
                        double discountPrice = promoCodeModel.getDiscount_val();
                        discount = discountPrice;

                        String discountMsz = "Total Discount " + ":" + df2.format(promoCodeModel.getDiscount_val());
                        fontStyleSelection12.printNormal(alignLeftFormat.format(discountMsz), 1, os);
                    }
                }
                // The discount is rounded half up to a whole number before subtracting, so a 10.5
                // discount on 100 leaves 89, formatted by df2.
                discount = Math.round(discount);

                shop_text = alignLeftFormat.format("Net Amount:" + df2.format(total_with_gst - discount));
                fontStyleSelection12.printNormal(shop_text, 1, os);

            } else {
                // The sum of item totals is rounded to whole units before printing, and GST is
                // always shown as 0.0.
                items_total = Math.round(items_total);
                shop_text = alignLeftFormat.format("Gross Amount:" + String.valueOf(items_total));
                fontStyleSelection12.printNormal(shop_text, 1, os);
                double gst_total_amount = 0.00;
                double total_gst = Math.round(gst_total_amount);
                shop_text = alignLeftFormat.format("Total GST Amount:" + String.valueOf(total_gst));
                fontStyleSelection12.printNormal(shop_text, 1, os);
                double discount = 0;
                if (promoCodeModel != null) {
                    int offer_type = promoCodeModel.getOffer_type();
                    // free product offer
                    if (offer_type == 1) {
                        ProductMaster productMaster = promoCodeModel.getProductMaster();

                        if (productMaster != null) {
                            String discountMsz = "Total Discount " + "" +
                                    "Free:(" + productMaster.getProductName() + " Qty:" + productMaster.getQty() + ")";
                            fontStyleSelection12.printNormal(alignLeftFormat.format(discountMsz), 1, os);
                        }
                    }
                    // discount amount offer
                    else if (offer_type == 2) {
                        double discountPrice = promoCodeModel.getDiscount_val();
                        discount = discountPrice;

                        String discountMsz = "Total Discount " + ":" + df2.format(promoCodeModel.getDiscount_val());
                        fontStyleSelection12.printNormal(alignLeftFormat.format(discountMsz), 1, os);
                    }
                }
                discount = Math.round(discount);
                // Worked example: item totals 249.6 round to 250, a 10.4 discount rounds to 10,
                // and the net prints as 240.0.
                items_total = Math.round(total_gst + items_total - discount);
                shop_text = alignLeftFormat.format("Net Amount:" + String.valueOf(items_total));
                fontStyleSelection12.printNormal(shop_text, 1, os);
            }


            shop_text = "";
            shop_text = shop_text + "--------------------------------------------\n";
            fontStyleSelection12.printNormal(shop_text, 1, os);
            shop_text = alignLeftFormat.format("Operator Name: " + sale);
            fontStyleSelection12.printNormal(shop_text, 1, os);
            shop_text = alignLeftFormat.format("Return Policy:");
            fontStyleSelection12.printNormal(shop_text, 1, os);
            shop_text = alignLeftWideFormat.format("If there are any product quality related issues");
            fontStyleSelection12.printSmall(shop_text, 1, os);
            shop_text = alignLeftWideFormat.format("Please return them to the store with invoice");
            fontStyleSelection12.printSmall(shop_text, 1, os);
            shop_text = alignLeftWideFormat.format("within 24 hours of purchase");
            fontStyleSelection12.printSmall(shop_text, 1, os);
            shop_text = alignLeftFormat.format("");
            fontStyleSelection12.printNormal(shop_text, 1, os);
            shop_text = alignLeftFormat.format("");
            fontStyleSelection12.printNormal(shop_text, 1, os);
            String qr_code = "";
            try {
                // The feedback QR, encoding feedback_id, is printed only when show_upi is "1"; any
                // failure is logged and the receipt continues without it.
                if (show_upi.equals("1")) {
                    Bitmap bitmap_qr = new QRCode().genrateQRCode(feedback).getQrcodebitmap();
                    fontStyleSelection12.printPhotoNew(bitmap_qr, os);
                    fontStyleSelection12.printNormal("Scan QR to share Feedback", 1, os);
                    // This newline separates the QR caption from the rule line; without a QR the
                    // rule follows straight on.
                    qr_code = "\n";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            qr_code = qr_code + "--------------------------------------------\n";
            qr_code = qr_code + "\n";
            fontStyleSelection12.printNormal(qr_code + "\n", 1, os);
            String item_name_title = "";
            item_name_title = item_name_title.replaceAll("\\P{Print}", "");
            try {
                // Runs after every line has been sent; a failure is only logged.
                fontStyle.feedCut(os);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 1;
    }

    /**
     * Renders the bill as an image: each row is drawn on a Canvas at y = line, advanced 30 pixels
     * per row, then the bitmap is cut to the used height and printed. Returns 1 once done.
     */
    public int writePrint(Context context, PrabhatRepository mposRepository1, List<ProductMaster>
            itemsList, String cust_mno, String cust_name, String bill_number, OutputStream outputStream,
                          OfferModel promoCodeModel, String saleDate) {
        CanvasFormatting canvasFormatting = new CanvasFormatting();
        FontStyleSelection fontStyle = new FontStyleSelection();
        os = outputStream;
        // These header values default to null; a null plant_name fails at trim and is caught,
        // skipping the plant name, while a null mobile, GSTIN or FSSAI prints as the text null.
        String plant_name = SharedPref.read("plant_name", null);
        String address = SharedPref.read("address", null);
        String mobile = SharedPref.read("mobile", null);
        String fassai = SharedPref.read("fssai", null);
        String GSt = SharedPref.read("gst", null);
        String sale = SharedPref.read("name", "");
        String show_upi = SharedPref.read("show_upi", "0");
        String feedback = SharedPref.read("feedback_id", "");
        String round_off = SharedPref.read("round_off", "%.2f");
        Rect rect = new Rect();
        // Bitmap height is estimated up front: 50 pixels per item plus 5000 with the QR or 7500
        // without, e.g. 10 items with the QR give a 565 by 5500 bitmap.
        int line_break = (itemsList.size() * 50);
        if (show_upi.equals("1")) {
            line_break = line_break + 5000;
        } else {
            line_break = line_break + 7500;
        }
        Bitmap bitmap = Bitmap.createBitmap(565, line_break, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        canvas.drawColor(Color.WHITE);
        // Horizontal centre for the centred text helpers, 282 on a 565-pixel canvas.
        int center = canvas.getWidth() / 2;
        mposRepository = mposRepository1;
        // Baseline of the next row; each row advances it first and then draws.
        int line = 30;
        if (itemsList.size() != 0) {
            MyUtility myUtility = new MyUtility();
            StringAlignUtils alignCenterFormat = new StringAlignUtils(45, StringAlignUtils.Alignment.CENTER);
            StringAlignUtils alignLeftFormat = new StringAlignUtils(45, StringAlignUtils.Alignment.LEFT);
            StringAlignUtils alignLeftWideFormat = new StringAlignUtils(48, StringAlignUtils.Alignment.LEFT);

            try {
                canvasFormatting.textBoldThirtyCenter(paint, canvas, center, line, "Example Farm Stores Co");
                // Names up to 28 characters take one line; longer ones split at 28, with the whole
                // remainder on a second line.
                if (plant_name.trim().length() <= 28) {
                    line = line + 30;
                    canvasFormatting.textBoldTwentyFiveCenter(paint, canvas, center, line, plant_name.toUpperCase());
                } else {
                    line = line + 30;
                    canvasFormatting.textBoldTwentyFiveCenter(paint, canvas, center, line, plant_name.substring(0, 28).toUpperCase());
                    line = line + 30;
                    canvasFormatting.textBoldTwentyFiveCenter(paint, canvas, center, line, plant_name.substring(28).toUpperCase());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The address is skipped when null or the literal text "null"; addresses of 45
            // characters or more are split over two lines.
            if (address != null) {
                try {
                    if (!address.equals("null")) {
                        if (address.length() < 45) {
                            line = line + 30;
                            canvasFormatting.textNormalTwentyCenter(paint, canvas, center, line, "" + address);
                        } else {
                            line = line + 30;
                            canvasFormatting.textNormalTwentyCenter(paint, canvas, center, line, "" + address.substring(0, 45));
                            line = line + 30;
                            canvasFormatting.textNormalTwentyCenter(paint, canvas, center, line, "" + address.substring(45 + 1));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            line = line + 30;
            canvasFormatting.textNormalTwentyCenter(paint, canvas, center, line, "Phone No : " + mobile);
            line = line + 30;
            canvasFormatting.textNormalTwentyCenter(paint, canvas, center, line, "GSTIN  : " + GSt);
            line = line + 30;
            canvasFormatting.textNormalTwentyCenter(paint, canvas, center, line, "FSSAI  : " + fassai);
            line = line + 30;
            canvasFormatting.textNormalTwentyCenter(paint, canvas, center, line, "TAX INVOICE");
            line = line + 30;
            canvasFormatting.textBoldTwentyFiveLeft(paint, canvas, line, rect, "----------------------------------------------------------------------");
            line = line + 30;
            // Same SaleDate rule as writePrint1, but the bill number and time share one row.
            if (saleDate.isEmpty()) {
                canvasFormatting.textNormalTwentyLeft(paint, canvas, line, rect, "Bill No :" + bill_number + "            Print Time :" + myUtility.getDatabaseFormatedDate() + ", " + myUtility.getTime());
            } else {
                canvasFormatting.textNormalTwentyLeft(paint, canvas, line, rect, "Bill No :" + bill_number + "            Print Time :" + saleDate);
            }
            line = line + 30;
            canvasFormatting.textNormalTwentyLeft(paint, canvas, line, rect, "Mobile No :" + cust_mno);
            line = line + 30;
            canvasFormatting.textNormalTwentyLeft(paint, canvas, line, rect, "Customer Name :" + cust_name);
            line = line + 30;
            canvasFormatting.textBoldTwentyFiveLeft(paint, canvas, line, rect, "----------------------------------------------------------------------");
            line = line + 30;
            canvasFormatting.textBoldTwentyFiveLeft(paint, canvas, line, rect, "Item                                             Qty      Rate      Total");
            line = line + 30;
            canvasFormatting.textBoldTwentyFiveLeft(paint, canvas, line, rect, "------------------------------------------------------------------------------------------");
            int i = 1;
            ArrayList<GSTCal> gst_list = new ArrayList<>();
            // Unlike writePrint1 there is no gst_type check, so this route always uses the GST
            // grouping and table, and on API levels below 24 prints no item rows.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Map<Double, List<ProductMaster>> mapped_list = itemsList.stream().collect(Collectors.groupingBy(ProductMaster::getIGST));
                for (Map.Entry<Double, List<ProductMaster>> products : mapped_list.entrySet()) {
                    try {
                        GSTCal gst_total = new GSTCal();
                        gst_total.setGst_per(products.getKey());

                        double gst_total_value = 0;
                        double gst_total_without_gst_value = 0;
                        // last GST share within this group, carried over to items without GST
                        double per_value = 0;
                        // Same tax split as in writePrint1, e.g. a price of 100 at 5% gives 4.76
                        // tax and 95.24 taxable.
                        for (ProductMaster item2 : products.getValue()) {
                            double gst_per;
                            String hsc_code;
                            if (item2.getIGST() > 0) {
                                gst_per = item2.getIGST();
                                double price = Double.parseDouble(df2.format(item2.getRate() * item2.getQty()));
                                double per = item2.getIGST();
                                per_value = Double.parseDouble(String.format(round_off, (price / (per + 100)) * per));
                                gst_total_value = gst_total_value + per_value;
                                gst_total_without_gst_value = gst_total_without_gst_value + (price - per_value);
                            } else {
                                double price = Double.parseDouble(df2.format(item2.getRate() * item2.getQty()));
                                gst_total_value = gst_total_value + per_value;
                                gst_total_without_gst_value = gst_total_without_gst_value + (price - per_value);
                                gst_per = 0;
                            }
                            if (item2.getHsc_code() == null) {
                                hsc_code = "";
                            } else {
                                if (!item2.getHsc_code().isEmpty() && !item2.getHsc_code().equalsIgnoreCase("0")) {
                                    hsc_code = item2.getHsc_code();
                                } else {
                                    hsc_code = "";
                                }
                            }

                            String product;
                            String srNo = String.valueOf(i);

                            if (hsc_code.isEmpty()) {
                                product = srNo + "." + item2.getProductName();
                            } else {
                                if (gst_per > 0) {
                                    product = srNo + "." + item2.getProductName() + " (HSN Code " + hsc_code + "-@GST "
                                            + gst_per + "%)";
                                } else {
                                    product = srNo + "." + item2.getProductName() + " (HSN Code " + hsc_code + ")";
                                }
                            }
                            // Item rows put the name at the left edge and quantity, rate and line
                            // total at x = 330, 400 and 480; unlike the text route, the rate goes
                            // through df2.
                            if (product.length() <= 25) {
                                line = line + 30;
                                canvasFormatting.textNormalTwentyThreeLeft(paint, canvas, line, rect, product.trim());
                                canvasFormatting.textNormalTwentyThreeLeft(paint, canvas, 330, line, rect, df2.format(item2.getQty()));
                                canvasFormatting.textNormalTwentyThreeLeft(paint, canvas, 400, line, rect, df2.format(item2.getRate()));
                                canvasFormatting.textNormalTwentyThreeLeft(paint, canvas, 480, line, rect, df2.format(item2.getRate() * item2.getQty()));
                            } else {
                                product = product.trim();
                                line = line + 30;
                                canvasFormatting.textNormalTwentyThreeLeft(paint, canvas, line, rect, product.substring(0, 25).trim());

                                canvasFormatting.textNormalTwentyThreeLeft(paint, canvas, 330, line, rect, df2.format(item2.getQty()));
                                canvasFormatting.textNormalTwentyThreeLeft(paint, canvas, 400, line, rect, df2.format(item2.getRate()));
                                canvasFormatting.textNormalTwentyThreeLeft(paint, canvas, 480, line, rect, df2.format(item2.getRate() * item2.getQty()));
                                // Up to three name lines: the first 25 characters beside the
                                // figures, then up to 25 more, then everything left.
                                product = product.substring(25);
                                if (product.length() <= 25) {
                                    line = line + 30;
                                    canvasFormatting.textNormalTwentyThreeLeft(paint, canvas, line, rect, product.trim());
                                } else {
                                    line = line + 30;
                                    canvasFormatting.textNormalTwentyThreeLeft(paint, canvas, line, rect, product.substring(0, 25).trim());
                                    product = product.substring(25, product.length());
                                    line = line + 30;
                                    canvasFormatting.textNormalTwentyThreeLeft(paint, canvas, line, rect, product.trim());
                                }
                            }
                            i++;
                        }

                        gst_total.setWithout_gst_amount(Double.parseDouble(df2.format(gst_total_without_gst_value)));
                        gst_total.setGst_total_amt(Double.parseDouble(df2.format(gst_total_value)));

                        gst_list.add(gst_total);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            line = line + 30;
            canvasFormatting.textBoldTwentyFiveLeft(paint, canvas, line, rect, "----------------------------------------------------------------------");
            line = line + 30;
            canvasFormatting.textNormalTwentyLeft(paint, canvas, line, rect, "Total Items: " + itemsList.size());
            line = line + 30;
            // Tax rows below place the rate at the left edge and taxable amount, CGST, SGST and
            // total at x = 115, 230, 330 and 450.
            canvasFormatting.textBoldTwentyFiveLeftHeading(paint, canvas, line, rect, " GST      Tax Amt       CGST       SGST        Total Amt");
            double gsttotal = 0.00;
            double gstpertotal = 0.00;
            double total_with_gst = 0;
            for (GSTCal gstmodel : gst_list) {
                if (gstmodel.getGst_per() <= 0) {
                    gsttotal = gsttotal + gstmodel.getWithout_gst_amount();
                    total_with_gst = gstmodel.getWithout_gst_amount() + gstmodel.getGst_total_amt();

                    line = line + 30;
                    // Zero-rate rows draw an empty string in the rate column, so that cell stays
                    // blank.
                    canvasFormatting.textNormalTwentyThreeLeft(paint, canvas, line, rect, "");

                    canvasFormatting.textNormalTwentyThreeLeft(paint, canvas, 115, line, rect, "" + gstmodel.getWithout_gst_amount());

                    canvasFormatting.textNormalTwentyThreeLeft(paint, canvas, 230, line, rect, "0%");

                    canvasFormatting.textNormalTwentyThreeLeft(paint, canvas, 330, line, rect, "0%");

                    canvasFormatting.textNormalTwentyThreeLeft(paint, canvas, 450, line, rect, "" + total_with_gst);
                } else {
                    line = line + 30;
                    gsttotal = gsttotal + gstmodel.getWithout_gst_amount();
                    double gst_per = gstmodel.getGst_per();
                    gstpertotal = gstpertotal + gstmodel.getGst_total_amt();
                    total_with_gst = gstmodel.getWithout_gst_amount() + gstmodel.getGst_total_amt();
                    double half_gst = gstmodel.getGst_total_amt() / 2;

                    canvasFormatting.textNormalTwentyThreeLeft(paint, canvas, line, rect, " " + gstmodel.getGst_per() + "%");

                    canvasFormatting.textNormalTwentyThreeLeft(paint, canvas, 115, line, rect, "" + gstmodel.getWithout_gst_amount());

                    canvasFormatting.textNormalTwentyThreeLeft(paint, canvas, 230, line, rect, "" + half_gst);

                    canvasFormatting.textNormalTwentyThreeLeft(paint, canvas, 330, line, rect, "" + half_gst);

                    canvasFormatting.textNormalTwentyThreeLeft(paint, canvas, 450, line, rect, "" + total_with_gst);

                }
            }
            double gst_total_amount = gstpertotal;
            double half_gst_total = gstpertotal / 2;
            total_with_gst = gsttotal + gst_total_amount;
            line = line + 30;
            canvasFormatting.textBoldTwentyFiveLeft(paint, canvas, line, rect, "----------------------------------------------------------------------");
            line = line + 30;
            // The totals row is aligned with literal spaces rather than x positions, so it lines
            // up under the heading only through this spacing.
            canvasFormatting.textBoldTwentyFiveLeftHeading(paint, canvas, line, rect, "                " + df2.format(gsttotal)
                    + "         " + df2.format(half_gst_total) + "        " + df2.format(half_gst_total)
                    + "        " + df2.format(total_with_gst));
            line = line + 30;
            canvasFormatting.textBoldTwentyFiveLeft(paint, canvas, line, rect, "----------------------------------------------------------------------");
            double discount = 0;
            if (promoCodeModel != null) {
                int offer_type = promoCodeModel.getOffer_type();
                // free product offer
                if (offer_type == 1) {
                    ProductMaster productMaster = promoCodeModel.getProductMaster();

                    if (productMaster != null) {
                        String discountMsz = "Total Discount " + "" +
                                "Free:(" + productMaster.getProductName() + " Qty:" + productMaster.getQty() + ")";
                        line = line + 30;
                        canvasFormatting.textNormalTwentyLeft(paint, canvas, line, rect, alignLeftFormat.format(discountMsz));
                    }
                }
                // discount amount offer
                else if (offer_type == 2) {
                    double discountPrice = promoCodeModel.getDiscount_val();
                    discount = discountPrice;

                    String discountMsz = "Total Discount " + ":" + df2.format(promoCodeModel.getDiscount_val());
                    line = line + 30;
                    canvasFormatting.textNormalTwentyLeft(paint, canvas, line, rect, alignLeftFormat.format(discountMsz));
                }
            }
            // Rounded half up to a whole number before subtraction, as in writePrint1.
            discount = Math.round(discount);
            line = line + 30;
            // Printed with String.valueOf, so the result shows raw double digits, e.g. 89.0,
            // rather than going through df2.
            canvasFormatting.textNormalTwentyLeft(paint, canvas, line, rect, "Net Amount:" + String.valueOf(total_with_gst - discount));
            line = line + 30;
            canvasFormatting.textBoldTwentyFiveLeft(paint, canvas, line, rect, "----------------------------------------------------------------------");
            line = line + 30;
            canvasFormatting.textNormalTwentyLeft(paint, canvas, line, rect, "Operator Name: " + sale);
            line = line + 30;
            canvasFormatting.textNormalTwentyLeft(paint, canvas, line, rect, "Return Policy:");
            line = line + 30;
            canvasFormatting.textNormalTwentyLeft(paint, canvas, line, rect, "If there are any product quality related issue issues");
            line = line + 30;
            canvasFormatting.textNormalTwentyLeft(paint, canvas, line, rect, "Please return them to the store with invoice");
            line = line + 30;
            canvasFormatting.textNormalTwentyLeft(paint, canvas, line, rect, "within 24 hours of purchase");
            line = line + 30;
            try {
                if (show_upi.equals("1")) {
                    canvasFormatting.textBoldTwentyFiveLeft(paint, canvas, line, rect, "------------------------------------------------------------------------------------------");
                    line = line + 30;
                    // The QR bitmap is drawn with its top-left corner at x = 200, 10 pixels below
                    // the current row.
                    QRCodeModel qrCodeModel = new QRCode().genrateQRCode(feedback);
                    line = line + 10;
                    canvas.drawBitmap(qrCodeModel.getQrcodebitmap(), (float) 200, (float) line, null);
                    canvasFormatting.textNormalTwentyCenter(paint, canvas, center, line, "Scan QR to share Feedback");
                    line = line + 30;
                }
                // Blank space is reserved below: 300 pixels when the QR was drawn, 200 otherwise.
                if (show_upi.equals("1")) {
                    line = line + 300;
                } else {
                    line = line + 200;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            canvasFormatting.textBoldTwentyFiveLeft(paint, canvas, line, rect, "------------------------------------------------------------------------------------------");
            line = line + 30;
        }
        // This also runs for an empty itemsList, so a blank bitmap 60 pixels tall is still
        // printed.
        line = line + 30;
        canvasFormatting.textBoldTwentyLeft(paint, canvas, line, rect, "");
        USBBillQRcode usbBillQRcode = new USBBillQRcode();
        try {
            // reconfigure cannot grow a bitmap past its original allocation, so the height
            // estimated at creation must exceed the final line; if not, the exception is caught
            // and nothing is printed.
            bitmap.reconfigure(565, line, Bitmap.Config.ARGB_8888);
            usbBillQRcode.setBill_bitmap(bitmap);
            // The height passed on is 30 pixels more than the bitmap's own height.
            fontStyle.printBillImage("Hello World", os, usbBillQRcode.getBill_bitmap(), line + 30);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return 1;
    }

    /**
     * Appends a fixed byte sequence to Command; it writes nothing to any stream itself.
     */
    public void addPrintQRCode() {
        byte[] bytePrintQRCode = new byte[]{0x1d, 0x28, 0x6b, 0x03, 0x00, 0x31, 0x51, 0x30};
        addArrayToCommand(bytePrintQRCode);
    }

    /**
     * Copies bytes into Command one at a time, keeping their order.
     */
    private void addArrayToCommand(byte[] bytes) {
        int size = bytes.length;
        for (int i = 0; i < size; i++) {
            Command.add(bytes[i]);
        }
    }

    /**
     * This prints a product label: date, bold name, weight with UOM, and product code, aligned to
     * 30 columns. os, os1 and printer all refer to outputStream. When salesModel is null, only
     * print() runs, and it prints no sample before a real label. Always returns 1.
     */
    @Override
    public int ProductPrintCommands(Context context, ProductMaster salesModel, int pos, OutputStream outputStream, String Weight, PrabhatRepository prabhatRepository) {
        os = outputStream;
        os1 = outputStream;
        printer = outputStream;
        mposRepository = prabhatRepository;
        if (salesModel == null) {
            print();
        } else {
            FontStyleSelection fontStyleSelection = new FontStyleSelection();
            FontStyleSelection fontStyleSelection1 = new FontStyleSelection();
            FontStyleSelection fontStyleSelection3 = new FontStyleSelection();
            String shop_text = "";
            StringAlignUtils alignCenterFormat = new StringAlignUtils(30, StringAlignUtils.Alignment.CENTER);
            StringAlignUtils alignLeftFormat = new StringAlignUtils(30, StringAlignUtils.Alignment.LEFT);
            try {
                // These raw bytes reach the stream before the date line.
                byte[] cc = new byte[]{0x1B, 0x0C};
                os.write(cc);
                MyUtility myUtility = new MyUtility();
                // Label text is laid out in 30 columns rather than the 45 used for bills.
                shop_text = alignCenterFormat.format(myUtility.getDatabaseFormatedDate());
                shop_text = shop_text + "";
                fontStyleSelection.printNormal(shop_text, 1, os);
                shop_text = "";
                shop_text = shop_text + alignCenterFormat.format("" + salesModel.getProductName());
                shop_text = shop_text + "";
                fontStyleSelection1.printBold(shop_text, 1, os);
                shop_text = "";
                // The SKU field shows the product's UOM, and Weight is printed exactly as the
                // caller passes it.
                shop_text = shop_text + alignLeftFormat.format("Weight: " + Weight + "  SKU: " + salesModel.getUom() + "\n");
                fontStyleSelection.CenterPrint(os);
                fontStyleSelection1.printBold(shop_text, 1, os);
                shop_text = "";
                shop_text = shop_text + alignCenterFormat.format(salesModel.getProduct_Code() + "\n");
                fontStyleSelection.CenterPrint(os);
                fontStyleSelection1.printNormal(shop_text, 1, os);
                // After the product code, two more fixed byte sequences are written before
                // flushing.
                byte[] cc1 = new byte[]{0x1B, 0x64, 0x03};
                os.write(cc1);
                byte[] printQRCommand = {(byte) 0x1b, (byte) 0x28};
                os.write(printQRCommand);
                String item_name_title = "";
                item_name_title = item_name_title.replaceAll("\\P{Print}", "");

                try {
                    // os and printer are the same stream, so it is flushed twice; a failed flush
                    // is only logged.
                    os.flush();
                    printer.flush();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 1;
    }

    /**
     * Writes a fixed sample bill to os1, followed by six single bytes; any failure, including os1
     * still being null, is logged under the "MainActivity" tag.
     */
    void print() {
        try {
            // The local os shadows the field, so the sample goes to os1 rather than to the stream
            // set by the latest bill call.
            OutputStream os = os1;
            String BILL = "";
            BILL = "                   XXXX MART    \n"
                    + "                   XX.AA.BB.CC.     \n"
                    + "                  NO 25 ABC ABCDE    \n"
                    + "                  XXXXX YYYYYY      \n"
                    + "                   MMM 590019091      \n"
                    + "-----------------------------------------------\n";

            BILL = BILL + String.format("%1$-10s %2$10s %3$13s %4$10s", "Item", "Qty", "Rate",
                    "Totel")
                    + "\n";
            BILL = BILL + "-----------------------------------------------";

            BILL = BILL + "\n " + String.format("%1$-10s %2$10s %3$11s %4$10s", "item-001", "5",
                    "10", "50.00");

            BILL = BILL + "\n " + String.format("%1$-10s %2$10s %3$11s %4$10s", "item-002", "10",
                    "5", "50.00");

            BILL = BILL + "\n " + String.format("%1$-10s %2$10s %3$11s %4$10s", "item-003", "20",
                    "10", "200.00");

            BILL = BILL + "\n " + String.format("%1$-10s %2$10s %3$11s %4$10s", "item-004", "50",
                    "10", "500.00") + "";

            BILL = BILL + "\n"
                    + "-----------------------------------------------";

            BILL = BILL + "\n\n "
                    + "                   Total Qty:      85\n";

            BILL = BILL + "                   Total Value:     700.00\n";
            BILL = BILL
                    + "-----------------------------------------------\n";

            // getBytes uses the platform default charset.
            os.write((BILL + "\n\n ").getBytes());

            // Each value goes through intToByte, which keeps only its lowest byte.
            os.write(intToByte(0x1d));
            os.write(intToByte('h'));
            os.write(intToByte(0xA2));
            os.write(intToByte(0x1d));
            os.write(intToByte('w'));
            os.write(intToByte(2));
        } catch (Exception e) {
            Log.e("MainActivity", "Exe ", e);
        }

    }

    /**
     * Returns the low-order byte of value: ByteBuffer writes the int big-endian, so index 3 holds
     * it, e.g. 0xA2 gives bytes 00 00 00 A2 and returns (byte) 0xA2, which is -94. Each of the
     * four bytes is also printed to standard output.
     */
    public static byte intToByte(int value) {
        byte[] b = ByteBuffer.allocate(4).putInt(value).array();
        for (int k = 0; k < b.length; k++) {
            System.out.println("Byte  [" + k + "] = " + "0x" + UnicodeFormatter.byteToHex(b[k]));
        }
        return b[3];
    }

    /**
     * Returns the value as two big-endian bytes, e.g. 300 gives {0x01, 0x2C}; values outside the
     * short range keep only their low 16 bits, so 70000 gives {0x11, 0x70}.
     */
    public byte[] shortToBytes(int val) {
        ByteBuffer buffer = ByteBuffer.allocate(2);
        buffer.putShort((short) val);
        ((Buffer) buffer).flip();
        return buffer.array();
    }

    public static final char ESC_CHAR = 0x1B;
    /**
     * Written once at the start of printImage, before any stripe.
     */
    public static final byte[] SET_LINE_SPACE_24 = new byte[]{ESC_CHAR, 0x33, 24};

    /**
     * Sends pixels as bit-image stripes 24 rows tall: each stripe is a mode command, a two-byte
     * width, three bytes per column, then a line feed. Every row must be at least as wide as the
     * first row of its stripe, and write errors are logged while printing continues.
     */
    private void printImage(int[][] pixels, OutputStream printPort) {
        try {
            printPort.write(SET_LINE_SPACE_24);
        } catch (IOException e1) {
            e1.printStackTrace();
        }

        for (int y = 0; y < pixels.length; y += 24) {
            // switch to bit image mode for this 24-dot stripe
            try {
                printPort.write(PrinterCommands.SELECT_BIT_IMAGE_MODE);
                // Set nL and nH based on the width of the image
                printPort.write(new byte[]{(byte) (0x00ff & pixels[y].length)
                        , (byte) ((0xff00 & pixels[y].length) >> 8)});
            } catch (IOException e) {
                e.printStackTrace();
            }

            for (int x = 0; x < pixels[y].length; x++) {
                // for each stripe, recollect (rePACK) the bytes to be sent to the
                // printer
                try {
                    // Each column sends three bytes covering the stripe's 24 vertical pixels.
                    printPort.write(recollectSlice(y, x, pixels));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }


            // Do a line feed, if not the printing will resume on the same line
            try {
                // The stream is flushed after every stripe, so data leaves one stripe at a time.
                printPort.write(PrinterCommands.FEED_LINE);
                printPort.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Packs column x of the 24-row stripe starting at y into three bytes of eight pixels each, top
     * pixel in the highest bit; e.g. a dark pixel at row y + 9 sets bit 6 of the second byte,
     * 0x40. Rows past the image end stay 0, so the last stripe is padded with blank dots.
     */
    private byte[] recollectSlice(int y, int x, int[][] img) {
        byte[] slices = new byte[]{0, 0, 0};
        for (int yy = y, i = 0; yy < y + 24 && i < 3; yy += 8, i++) {
            byte slice = 0;
            for (int b = 0; b < 8; b++) {
                int yyy = yy + b;
                if (yyy >= img.length) {
                    continue;
                }
                int col = img[yyy][x];
                boolean v = shouldPrintColor(col);
                slice |= (byte) ((v ? 1 : 0) << (7 - b));
            }
            slices[i] = slice;
        }
        return slices;
    }

    /**
     * A pixel prints only when fully opaque and darker than the threshold, using luminance 0.299 R
     * + 0.587 G + 0.114 B; pure red gives 76 and prints, mid-grey 128 gives 128 and stays blank.
     */
    private boolean shouldPrintColor(int col) {
        final int threshold = 127;
        int a, r, g, b, luminance;
        a = (col >> 24) & 0xff;
        if (a != 0xff) {// Ignore transparencies
            return false;
        }
        r = (col >> 16) & 0xff;
        g = (col >> 8) & 0xff;
        b = col & 0xff;

        luminance = (int) (0.299 * r + 0.587 * g + 0.114 * b);
        return luminance < threshold;
    }

    /**
     * Resizes the given bitmap in place to 400 wide and y tall, then copies its pixels into a
     * [row][column] array, the layout printImage reads. reconfigure throws if the new size needs
     * more memory than the bitmap was created with.
     */
    private int[][] getReconfiguredPixels(Bitmap image, int y) {
        image.reconfigure(400, y, Bitmap.Config.ARGB_8888);
        int width, height;
        height = image.getHeight();
        width = image.getWidth();
        Log.d("shi1", String.valueOf(y));
        int[][] result = new int[height][width];

        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {

                result[row][col] = image.getPixel(col, row);
                int pixel = image.getPixel(col, row);

            }
        }

        return result;
    }

    /**
     * Encodes data as a CODE_128 barcode at the requested 360 by 50 and converts it to an opaque
     * black-and-white bitmap; the loops use the matrix's own size, which ZXing may make wider than
     * requested.
     */
    public Bitmap CreateImage(String data) throws WriterException {
        BitMatrix bitMatrix;

        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        bitMatrix = multiFormatWriter.encode(data, BarcodeFormat.CODE_128, size_width, size_height);
        int width = bitMatrix.getWidth();
        int height = bitMatrix.getHeight();
        int pixels[] = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (bitMatrix.get(x, y)) {
                    pixels[y * width + x] = 0xff000000;
                } else
                    pixels[y * width + x] = 0xffffffff;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * Returns null for null contents or a format ZXing rejects with IllegalArgumentException; a
     * WriterException still reaches the caller.
     */
    Bitmap encodeAsBitmap(String contents, BarcodeFormat format, int img_width, int img_height)
            throws WriterException {
        if (contents == null) {
            return null;
        }

        Map<EncodeHintType, Object> hints = null;
        // A CHARACTER_SET hint is added only when the text needs UTF-8; otherwise hints stay null
        // and ZXing uses its default.
        String encoding = guessAppropriateEncoding(contents);
        if (encoding != null) {
            hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, encoding);
        }

        MultiFormatWriter writer = new MultiFormatWriter();
        BitMatrix result;
        try {
            result = writer.encode(contents, format, img_width, img_height, hints);
        } catch (IllegalArgumentException iae) {
            // Unsupported format
            return null;
        }

        int width = result.getWidth();
        int height = result.getHeight();
        int[] pixels = new int[width * height];

        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                pixels[offset + x] = result.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * Returns UTF-8 as soon as any character is above 0xFF, else null; "café" returns null because
     * é is 0xE9, while any character beyond Latin-1 returns UTF-8.
     */
    private static String guessAppropriateEncoding(CharSequence contents) {
        for (int i = 0; i < contents.length(); i++) {
            if (contents.charAt(i) > 0xFF) {
                return "UTF-8";
            }
        }
        return null;
    }

    /**
     * Encodes text as a QR code with the highest error correction level, H, at size by size pixels
     * (660 by default), setting each module black or white in an RGB_565 bitmap.
     */
    public Bitmap generateQrCode(String myCodeText) throws WriterException {
        Hashtable<EncodeHintType, ErrorCorrectionLevel> hintMap = new Hashtable<EncodeHintType, ErrorCorrectionLevel>();
        hintMap.put(EncodeHintType.ERROR_CORRECTION,
                ErrorCorrectionLevel.H);
        QRCodeWriter qrCodeWriter = new QRCodeWriter();
        BitMatrix bitMatrix = qrCodeWriter.encode(myCodeText,
                BarcodeFormat.QR_CODE, size, size,
                hintMap);
        int CodeWidth = bitMatrix.getWidth();
        Bitmap image = Bitmap.createBitmap(CodeWidth, CodeWidth,
                Bitmap.Config.RGB_565);
        for (int i = 0; i < CodeWidth; i++) {
            for (int j = 0; j < CodeWidth; j++) {
                image.setPixel(i, j, bitMatrix.get(j, i) ? Color.BLACK
                        : Color.WHITE);
            }
        }

        return Bitmap.createScaledBitmap(image, image.getWidth(), image.getHeight(),
                false);
    }
}
