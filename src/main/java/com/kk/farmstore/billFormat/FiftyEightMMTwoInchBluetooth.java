/*
 * Writes a 58 mm text bill to an output stream, one font call at a time, using 32-character lines.
 * Items are listed, totalled and grouped by GST rate to show the GST included in the prices. The
 * offer line and net amount follow the same rounding as the sale screen, and an optional feedback
 * QR code comes before the cut. Item label commands are handed to the 80 mm class.
 */
package com.kk.farmstore.billFormat;

import android.content.Context;
import android.graphics.Bitmap;

import com.kk.farmstore.billFormat.bluetooth.StringAlignUtils;
import com.kk.farmstore.common.MyUtility;
import com.kk.farmstore.common.QRCode;
import com.kk.farmstore.common.SharedPref;
import com.kk.farmstore.model.OfferModel;
import com.kk.farmstore.model.ProductMaster;
import com.kk.farmstore.room.repository.PrabhatRepository;

import java.io.OutputStream;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The text-mode bill for a 58 mm (2 inch) printer, 32 characters a line: the header, one row per
 * item, the GST summary per rate (prices are GST-inclusive), the offer, the net amount and the
 * footer.
 */
public class FiftyEightMMTwoInchBluetooth implements PrinterSizeSelection {
    private static final String LINE = "--------------------------------\n";

    @Override
    public int writePrint1(Context context, PrabhatRepository mposRepository, List<ProductMaster> itemsList, String cust_mno,
                           String cust_name, String bill_number, OutputStream os, OfferModel promoCodeModel, String SaleDate) {
        // An empty item list prints nothing, not even the header, and still returns 1.
        if (itemsList.size() == 0) {
            return 1;
        }
        FontStyleSelection font = new FontStyleSelection();
        StringAlignUtils center = new StringAlignUtils(32, StringAlignUtils.Alignment.CENTER);
        StringAlignUtils left = new StringAlignUtils(32, StringAlignUtils.Alignment.LEFT);
        MyUtility myUtility = new MyUtility();
        // With gst_type "1", prices are taken as GST-inclusive and a per-rate summary is printed;
        // with any other value, no tax is split out and the whole amount counts as taxable.
        String gst_type = SharedPref.read("gst_type", "1");
        font.printBold(center.format("Example Farm Stores Co"), 1, os);
        font.printNormal(center.format(SharedPref.read("plant_name", "")) + center.format(SharedPref.read("address", ""))
                + center.format("Phone No : " + SharedPref.read("mobile", "")) + center.format("GSTIN : " + SharedPref.read("gst", ""))
                + center.format("FSSAI : " + SharedPref.read("fssai", "")) + center.format("TAX INVOICE") + LINE
                + left.format("Bill No :" + bill_number)
                + left.format("Print Time:" + (SaleDate.isEmpty() ? myUtility.getDatabaseFormatedDate() + "," + myUtility.getTime() : SaleDate))
                + left.format("Mobile No :" + cust_mno) + left.format("Customer Name :" + cust_name) + LINE, 1, os);
        font.printBold(String.format("%-14s %5s %5s %5s%n", "Item", "Qty", "Rate", "Amt"), 1, os);
        StringBuilder rows = new StringBuilder(LINE);
        // Keyed by GST rate, so the summary rows come out in rising rate order. Slot 0 holds the
        // taxable amount and slot 1 the tax.
        Map<Double, double[]> gst = new TreeMap<>();
        double gross = 0;
        int i = 1;
        for (ProductMaster item : itemsList) {
            double amount = item.getRate() * item.getQty();
            String name = i++ + "." + item.getProductName();
            // A numbered name over 14 characters gets its own line and leaves the name column of
            // the figures row blank; a shorter name goes in that column.
            rows.append(left.format(name.length() > 14 ? name : ""));
            rows.append(String.format("%-14s %5s %5s %5s%n", name.length() > 14 ? "" : name, df2.format(item.getQty()),
                    df2.format(item.getRate()), df2.format(amount)));
            // For example, 118 at 18 % gives a tax of 18 and a taxable 100, printed as CGST 9 and
            // SGST 9.
            double share = gst_type.equals("1") ? amount / (item.getIGST() + 100) * item.getIGST() : 0;
            double[] group = gst.containsKey(item.getIGST()) ? gst.get(item.getIGST()) : new double[2];
            group[0] += amount - share;
            group[1] += share;
            gst.put(item.getIGST(), group);
            gross += amount;
        }
        rows.append(LINE).append(left.format("Total Items:" + itemsList.size()));
        if (gst_type.equals("1")) {
            rows.append(String.format("%-5s %8s %8s %8s%n", "GST", "Tax Amt", "CGST", "SGST"));
            for (Map.Entry<Double, double[]> group : gst.entrySet()) {
                rows.append(String.format("%-5s %8s %8s %8s%n", group.getKey() + "%", df2.format(group.getValue()[0]),
                        df2.format(group.getValue()[1] / 2), df2.format(group.getValue()[1] / 2)));
            }
        }
        rows.append(LINE).append(left.format("Gross Amount:" + df2.format(gross)));
        double discount = 0;
        if (promoCodeModel != null && promoCodeModel.getOffer_type() == 1 && promoCodeModel.getProductMaster() != null) {
            rows.append(left.format("Total Discount Free:(" + promoCodeModel.getProductMaster().getProductName()
                    + " Qty:" + promoCodeModel.getProductMaster().getQty() + ")"));
        } else if (promoCodeModel != null && promoCodeModel.getOffer_type() == 2) {
            // The net amount subtracts the discount rounded to whole rupees, while the line above
            // shows it unrounded; for example, 49.60 shown and 50 taken off. A free item subtracts
            // nothing.
            discount = Math.round(promoCodeModel.getDiscount_val());
            rows.append(left.format("Total Discount :" + df2.format(promoCodeModel.getDiscount_val())));
        }
        rows.append(left.format("Net Amount:" + df2.format(gross - discount))).append(LINE)
                .append(left.format("Operator Name: " + SharedPref.read("name", ""))).append(left.format("Return Policy:"));
        font.printNormal(rows.toString(), 1, os);
        font.printSmall(left.format("If there are any product quality related issues please return them to the store"
                + " with invoice within 24 hours of purchase") + "\n", 1, os);
        // A failure while making or printing the QR code is caught, so the closing line and the
        // cut still print.
        try {
            if (SharedPref.read("show_upi", "0").equals("1")) {
                Bitmap qr = new QRCode().genrateQRCode(SharedPref.read("feedback_id", "")).getQrcodebitmap();
                font.printPhotoNew(qr, os);
                font.printNormal("Scan QR to share Feedback\n", 1, os);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        font.printNormal(LINE + "\n\n", 1, os);
        font.feedCut(os);
        return 1;
    }

    @Override
    public int ProductPrintCommands(Context context, ProductMaster productMaster, int pos, OutputStream outputStream, String weight,
                                    PrabhatRepository mposRepository) {
        // Item label printing is the same for both widths and goes through the 80 mm class.
        return new EightyMMThreeInchBluetooth().ProductPrintCommands(context, productMaster, pos, outputStream, weight, mposRepository);
    }
}
