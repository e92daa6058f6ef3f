/*
 * Sends a bill to a receipt printer over Bluetooth or Wi-Fi on a background thread. printBill
 * wraps the work in a Runnable that opens an OutputStream through GetBluetooth or GetWifi. It then
 * picks a bill layout from PrinterSelectionFactory and hands it the items, repository, customer
 * strings, bill number, offer and a creation date taken at write time. The caller gets control
 * back as soon as the thread starts, so no result is returned. A failed connection or write is
 * reported only by posting to mNoPrinterHandler.
 */
package com.kk.farmstore.model;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.kk.farmstore.R;
import com.kk.farmstore.billFormat.PrinterSelectionFactory;
import com.kk.farmstore.billFormat.PrinterType;
import com.kk.farmstore.common.MyUtility;
import com.kk.farmstore.common.SharedPref;
import com.kk.farmstore.networkingBluetoothWifiUsb.GetBluetooth;
import com.kk.farmstore.networkingBluetoothWifiUsb.GetWifi;
import com.kk.farmstore.room.repository.PrabhatRepository;
import com.valdesekamdem.library.mdtoast.MDToast;

import java.io.OutputStream;
import java.util.List;

public class Print {

    /**
     * Built with the no-argument Handler constructor, so it binds to the Looper of the thread that
     * creates this Print; creating one on a thread without a Looper throws. Its handleMessage
     * takes no action.
     */
    private Handler mPrintSuccessHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

        }
    };
    /**
     * Receives the messages posted from the catch blocks inside each finally; its handleMessage
     * takes no action.
     */
    private Handler mPrintErrorHandler =  new Handler() {
        @Override
        public void handleMessage(Message msg) {

        }
    };
    // Shown when no printer connection could be opened
    private Handler mNoPrinterHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            // Runs on the Looper thread the handler was bound to, not on the print thread, which
            // is what lets a background failure show a toast.
            MDToast.makeText(context, context.getString(R.string.msg26)).show();

        }
    };



    Context context;
    int no_of_prints;

    /**
     * Create this on the main thread so the handlers, which are built along with the instance,
     * deliver their messages there.
     */
    public Print(Context context, int no_of_prints){
        this.context = context;
        this.no_of_prints = no_of_prints;

    }

    /**
     * printer_type picks the transport: "0" for Bluetooth, "1" for Wi-Fi, and any other value
     * starts a thread that does nothing. printer_type must be non-null, because it is tested
     * inside run outside any try, where the outer catch cannot reach.
     */
    public void printBill(final String finalName, final String finalMno, String printer_type,String selected_blue_id,String printer_ip,final String printer, PrabhatRepository prabhatRepository, List<ProductMaster> itemsList,String bill_number_genearted, OfferModel promoCodeModel) {

        try {
            final Runnable printTask = new Runnable() {
                public void run() {
                    if(printer_type.equals("0")){

                        try {

                            OutputStream os = null;

                            // When selected_blue_id is empty, the address comes from the
                            // "printeripaddress" preference instead.
                            if(selected_blue_id.isEmpty()){
                                String bluetoothAddress = SharedPref.read("printeripaddress","");
                                GetBluetooth gtBlutooth = new GetBluetooth(bluetoothAddress);
                                os = gtBlutooth.getBluetoothOutputStream();
                            }else {
                                GetBluetooth gtBlutooth = new GetBluetooth(selected_blue_id);
                                os = gtBlutooth.getBluetoothOutputStream();
                            }


                            if (os == null) {
                                mNoPrinterHandler.sendEmptyMessage(0);
                            } else {

                                // The Bluetooth path always uses the FIFTYEIGHTMMTWOINCHBLUETOOTH
                                // layout, whatever the printer argument holds.
                                PrinterSelectionFactory.getInstance(PrinterType.FIFTYEIGHTMMTWOINCHBLUETOOTH).writePrint1(context, prabhatRepository,itemsList,finalMno,finalName,bill_number_genearted,os, promoCodeModel,new MyUtility().getCreationDate());
                            }
                        } catch (Exception e) {
                            // Errors while connecting or writing that reach here are logged and
                            // the user gets the msg26 toast.
                            e.printStackTrace();
                            mNoPrinterHandler.sendEmptyMessage(0);
                        } finally {
                            try {
                            } catch (Exception e) {
                                mPrintErrorHandler.sendEmptyMessage(0);
                            }
                        }



                    }else if(printer_type.equals("1")){
                        try {

                            OutputStream os = null;

                            // Connects to printer_ip on port 9100; if the stream comes back null,
                            // printing is skipped and only the toast is shown.
                            GetWifi getWifi = new GetWifi(printer_ip, 9100);
                            os = getWifi.getWifiOutputStream();
                            if (os == null) {
                                mNoPrinterHandler.sendEmptyMessage(0);
                            } else {

                                // A printer value of "1", ignoring case, selects the
                                // EIGHTYMMTHREEINCHBLUETOOTH layout; any other value falls to
                                // FIFTYEIGHTMMTWOINCHBLUETOOTH, even though this path writes to a
                                // Wi-Fi stream.
                                if(printer.equalsIgnoreCase("1")){
                                    PrinterSelectionFactory.getInstance(PrinterType.EIGHTYMMTHREEINCHBLUETOOTH).writePrint1(context, prabhatRepository,itemsList,finalMno,finalName,bill_number_genearted,os, promoCodeModel,new MyUtility().getCreationDate());
                                }else {
                                    PrinterSelectionFactory.getInstance(PrinterType.FIFTYEIGHTMMTWOINCHBLUETOOTH).writePrint1(context, prabhatRepository,itemsList,finalMno,finalName,bill_number_genearted,os, promoCodeModel,new MyUtility().getCreationDate());
                                }


                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            mNoPrinterHandler.sendEmptyMessage(0);
                        } finally {
                            try {
                            } catch (Exception e) {
                                mPrintErrorHandler.sendEmptyMessage(0);
                            }
                        }


                    }
                }
            };
            // Each call starts a new thread, so printBill returns before any connection is
            // attempted.
            Thread thread = new Thread(printTask);
            thread.start();
        } catch (final Exception e) {
            e.printStackTrace();

        }
    }
}
