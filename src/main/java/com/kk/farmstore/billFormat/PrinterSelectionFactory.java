/*
 * Chooses one bill layout per printer type and forwards printing to it. getInstance builds the
 * factory around either the 80 mm or the 58 mm layout, and writePrint1 passes every argument
 * straight through, so the layout fixed at creation decides the whole output.
 */
package com.kk.farmstore.billFormat;

import android.content.Context;

import com.kk.farmstore.model.OfferModel;
import com.kk.farmstore.model.ProductMaster;
import com.kk.farmstore.room.repository.PrabhatRepository;

import java.io.OutputStream;
import java.util.List;

/**
 * Picks the bill layout for a printer width and writes the bill with it.
 */
public class PrinterSelectionFactory {
    /**
     * Set once in the constructor and never replaced.
     */
    private final PrinterSizeSelection layout;

    private PrinterSelectionFactory(PrinterSizeSelection layout) {
        this.layout = layout;
    }

    public static PrinterSelectionFactory getInstance(PrinterType printerType) {
        // Only the 80 mm type picks the wide layout; any other value, including null (the == test
        // is then false), falls back to 58 mm.
        if (printerType == PrinterType.EIGHTYMMTHREEINCHBLUETOOTH) {
            return new PrinterSelectionFactory(new EightyMMThreeInchBluetooth());
        }
        return new PrinterSelectionFactory(new FiftyEightMMTwoInchBluetooth());
    }

    public int writePrint1(Context context, PrabhatRepository mposRepository, List<ProductMaster> itemsList, String cust_mno,
                           String cust_name, String bill_number, OutputStream outputStream, OfferModel promoCodeModel, String SaleDate) {
        // Returns whatever int the chosen layout returns.
        return layout.writePrint1(context, mposRepository, itemsList, cust_mno, cust_name, bill_number, outputStream, promoCodeModel, SaleDate);
    }
}
