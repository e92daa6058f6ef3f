/*
 * Declares the contract every paper-width layout implements: a whole-bill writer and a per-product
 * writer, both sending output to the given stream.
 */
package com.kk.farmstore.billFormat;

import android.content.Context;

import com.kk.farmstore.model.OfferModel;
import com.kk.farmstore.model.ProductMaster;
import com.kk.farmstore.room.repository.PrabhatRepository;

import java.io.OutputStream;
import java.text.DecimalFormat;
import java.util.List;

/**
 * A bill layout for one paper width, written as ESC/POS text to the printer's stream.
 */
public interface PrinterSizeSelection {
    /**
     * An interface field, so it is public, static and final and shared by all layouts; "0.00"
     * always shows two decimals, e.g. 2.5 prints as 2.50.
     */
    DecimalFormat df2 = new DecimalFormat("0.00");

    int writePrint1(Context context, PrabhatRepository mposRepository, List<ProductMaster> itemsList, String cust_mno,
                    String cust_name, String bill_number, OutputStream outputStream, OfferModel promoCodeModel, String SaleDate);

    /**
     * Takes one ProductMaster with its pos and weight text; each implementation defines its int
     * result.
     */
    int ProductPrintCommands(Context context, ProductMaster productMaster, int pos, OutputStream outputStream, String weight,
                             PrabhatRepository mposRepository);
}
