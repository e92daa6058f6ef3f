/*
 * Drives the sale records screen end to end: each test builds the home screen, sells two bills,
 * opens a records screen from a home tile and then checks listing, bill details, syncing to the
 * test server, reprinting and the server lookup of old bills. The records helper leaves the home
 * activity in main, and the sync test later returns to it to press logout. Rows are read through
 * laidOut-based helpers, so each test first waits until the adapter holds the expected count. The
 * class-level shadow config puts in the USB printer stub that the reprint test sends receipts to.
 */
package com.kk.farmstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.kk.farmstore.activities.LoginActivity;
import com.kk.farmstore.activities.MainActivity;
import com.kk.farmstore.activities.reports.OrderActivity;
import com.kk.farmstore.common.SharedPref1;
import com.kk.farmstore.room.db.AppDatabase;
import com.kk.farmstore.stubs.NetworkPrinter;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PrintTest.UsbPrinter.class)
public class RecordsTest extends AppTestBase {
    /**
     * Set by records and kept so a test can go back to the home screen later, as the sync test
     * does to press logout.
     */
    MainActivity main;

    /** Two bills sold at the store, then a sale records tile opened from the home screen. */
    OrderActivity records(int tile) {
        main = home();
        // Waits until the four seeded products reach the local ProductMaster table, so the sales
        // below can pick them.
        waitUntil(() -> count("ProductMaster") == 4);
        // Bill one is 2 kg tomato on counter 1 and bill two is 3 kg potato on counter 2. The tests
        // rely on this order, because the list shows the later bill first.
        sell(1, "9876500001", "Tomato", "2");
        sell(2, "9876500002", "Potato", "3");
        click(main, tile);
        // The tile only fires an intent. The records screen is then built from that same intent so
        // its extras reach it.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(OrderActivity.class, open).setup().get();
    }

    static RecyclerView list(OrderActivity records) {
        return laidOut(records, R.id.order_list);
    }

    /**
     * Needs the list laid out first. findViewHolderForAdapterPosition returns null for a position
     * with no bound view, and that would throw here.
     */
    static View row(OrderActivity records, int position) {
        return list(records).findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void saleRecordsListTheDevicesBillsNewestFirst() {
        OrderActivity records = records(R.id.store_report_print);
        waitUntil(() -> list(records).getAdapter() != null && list(records).getAdapter().getItemCount() == 2);
        // Position 0 is the potato bill sold second: 3 kg for a total of 75.00, on counter 2.
        View newest = row(records, 0);
        assertEquals("M.No : 9876500002", text(newest, R.id.txtmno));
        assertEquals("Counter : 2", text(newest, R.id.counter));
        assertEquals("Total Amount : 75.00", text(newest, R.id.totalAmount));
        assertTrue(text(newest, R.id.txtdate).startsWith("Delivery Date : 20"));
        // The print button stays hidden while the bill has no server bill number, that is, before
        // it is synced.
        assertEquals(View.INVISIBLE, newest.findViewById(R.id.btnprint).getVisibility());
        ((SearchView) records.findViewById(R.id.searchviewmenuid)).setQuery("500001", false);
        // The query matches part of the mobile number, so only the first bill, whose number ends
        // in 500001, stays in the list.
        waitUntil(() -> list(records).getAdapter().getItemCount() == 1);
        assertEquals("M.No : 9876500001", text(row(records, 0), R.id.txtmno));
    }

    @Test
    public void viewABill() {
        OrderActivity records = records(R.id.store_report_print);
        waitUntil(() -> list(records).getAdapter() != null && list(records).getAdapter().getItemCount() == 2);
        // Row 1 is the older tomato bill: 2 kg at 30.0 gives the 60.00 total.
        row(records, 1).findViewById(R.id.btnview).performClick();
        // Idles the main looper so the details dialog is showing before its views are read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The bill number part is empty because this bill has not been synced yet.
        assertEquals("Bill No:  Total Amt: 60.00", dialogText(R.id.tv_total));
        assertEquals("Mno : 9876500001 ( Asha )", dialogText(R.id.tv_sr_id));
        RecyclerView items = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.dialogrcv_id);
        // The dialog's list is measured and laid out by hand so that its view holders exist.
        items.measure(0, 0);
        items.layout(0, 0, 320, 1000);
        View item = items.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("1) Tomato [101]", text(item, R.id.txt_productName));
        assertEquals("Rate : 30.0 Quantity : 2.0 Amt :60.0", text(item, R.id.txt_product));
    }

    @Test
    public void syncABillThenReprintIt() throws Exception {
        // Starts the stub network printer on port 9100 and clears anything left over from earlier
        // prints.
        NetworkPrinter printer = NetworkPrinter.start(9100);
        printer.clear();
        OrderActivity records = records(R.id.store_report_print);
        waitUntil(() -> list(records).getAdapter() != null && list(records).getAdapter().getItemCount() == 2);

        // Keeps the real network info so it can be restored after no connection is simulated. With
        // no network active, the sync is refused with a toast.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        row(records, 0).findViewById(R.id.ImgStatus).performClick();
        assertEquals("No internet connectivity", latestToast());
        shadowOf(cm).setActiveNetworkInfo(online);

        // Lowers the server stock of the second product, potato, to 1.0, which is below the 3 kg
        // on the bill. The sync then fails with a toast and both bills stay pending.
        server.data().getJSONArray("products").getJSONObject(1).put("stock", 1.0);
        row(records, 0).findViewById(R.id.ImgStatus).performClick();
        waitUntil(() -> "Something went wrong".equals(latestToast()));
        assertEquals(2, AppDatabase.getAppDatabase(app).deliveryModelDao().fetchPendingOrder().size());

        // With stock back at 80 the sync goes through. One bill leaves pending, the server holds
        // one order for the second mobile, and potato stock falls by 3 to 77.
        server.data().getJSONArray("products").getJSONObject(1).put("stock", 80.0);
        row(records, 0).findViewById(R.id.ImgStatus).performClick();
        waitUntil(() -> AppDatabase.getAppDatabase(app).deliveryModelDao().fetchPendingOrder().size() == 1);
        JSONArray orders = server.data().getJSONArray("orders");
        assertEquals(1, orders.length());
        assertEquals("9876500002", orders.getJSONObject(0).getString("mobile_number"));
        assertEquals(77.0, server.data().getJSONArray("products").getJSONObject(1).getDouble("stock"), 0);
        // The server-assigned bill number reaches the row, and only then does the print button
        // become visible.
        waitUntil(() -> text(row(records, 0), R.id.txtbillNo).endsWith("50100001"));
        assertEquals(View.VISIBLE, row(records, 0).findViewById(R.id.btnprint).getVisibility());

        // Printer type 1 with a loopback address sends the reprint to the stub network printer
        // started above.
        SharedPref1.write("printer_type", "1");
        SharedPref1.write("printer_ip", "127.0.0.1");
        // A new records screen, opened with the flag extra set to 1, shows the synced bill with
        // its print button and uses the printer settings just written.
        OrderActivity again = Robolectric.buildActivity(OrderActivity.class, new Intent().putExtra("flag", 1)).setup().get();
        waitUntil(() -> list(again).getAdapter() != null && list(again).getAdapter().getItemCount() == 2);
        row(again, 0).findViewById(R.id.btnprint).performClick();
        // Waits for the closing Return Policy text, so the whole receipt has arrived before its
        // contents are checked.
        waitUntil(() -> printer.printed().contains("Return Policy"));
        assertTrue(printer.printed().contains("Bill No :50100001"));
        assertTrue(printer.printed().contains("Potato"));

        // one bill is still pending, so logout waits; after its sync the cashier can leave
        click(main, R.id.btn_logout);
        assertEquals("Synch the pending Record", dialogText(R.id.txt_title));
        // Row 1 of the new screen is the tomato bill, which is still unsynced.
        row(again, 1).findViewById(R.id.ImgStatus).performClick();
        waitUntil(() -> AppDatabase.getAppDatabase(app).deliveryModelDao().fetchPendingOrder().isEmpty());
        click(main, R.id.btn_logout);
        // With nothing pending, logout starts the login screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void reprintGoesToTheBluetoothOrUsbPrinter() throws Exception {
        // Pairs a Bluetooth printer through the settings test helper. Its address is stored below
        // as the printer address.
        android.bluetooth.BluetoothDevice device = SettingsTest.pairedPrinter(app);
        // This screen is used only to sell the two bills and is then closed. The device list is
        // opened directly instead.
        OrderActivity records = records(R.id.store_report_old);
        records.finish();
        OrderActivity local = Robolectric.buildActivity(OrderActivity.class, new Intent().putExtra("flag", 1)).setup().get();
        waitUntil(() -> list(local).getAdapter() != null && list(local).getAdapter().getItemCount() == 2);
        // Syncing row 1, the tomato bill, gives it bill number 50100001, and the Bluetooth receipt
        // must carry that number.
        row(local, 1).findViewById(R.id.ImgStatus).performClick();
        waitUntil(() -> AppDatabase.getAppDatabase(app).deliveryModelDao().fetchPendingOrder().size() == 1);

        // Type 0 sends the reprint over Bluetooth, to the address kept in the other preference
        // store.
        SharedPref1.write("printer_type", "0");
        com.kk.farmstore.common.SharedPref.write("printeripaddress", device.getAddress());
        // Bytes written to this shadow RFCOMM socket are read on a background thread, because read
        // blocks until data arrives or the stream ends.
        android.bluetooth.BluetoothSocket socket = device.createRfcommSocketToServiceRecord(java.util.UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
        java.io.InputStream sink = shadowOf(socket).getOutputStreamSink();
        StringBuilder got = new StringBuilder();
        Thread reader = new Thread(() -> {
            try {
                int c;
                while ((c = sink.read()) >= 0) {
                    // Guarded by got's lock because the test thread reads the same buffer inside
                    // waitUntil.
                    synchronized (got) {
                        got.append((char) c);
                    }
                }
            } catch (Exception ignored) {
            }
        });
        reader.start();
        OrderActivity bluetooth = Robolectric.buildActivity(OrderActivity.class, new Intent().putExtra("flag", 1)).setup().get();
        waitUntil(() -> list(bluetooth).getAdapter() != null && list(bluetooth).getAdapter().getItemCount() == 2);
        row(bluetooth, 1).findViewById(R.id.btnprint).performClick();
        waitUntil(() -> {
            synchronized (got) {
                return got.toString().contains("Return Policy");
            }
        });
        assertTrue(got.toString().contains("Bill No :50100001"));

        // Type 2 selects USB. With no device attached, the screen reports that in tvinfo.
        SharedPref1.write("printer_type", "2");
        OrderActivity usb = Robolectric.buildActivity(OrderActivity.class, new Intent().putExtra("flag", 1)).setup().get();
        waitUntil(() -> list(usb).getAdapter() != null && list(usb).getAdapter().getItemCount() == 2);
        row(usb, 1).findViewById(R.id.btnprint).performClick();
        waitUntil(() -> "No available USB print device".equals(((TextView) usb.findViewById(R.id.tvinfo)).getText().toString()));

        android.hardware.usb.UsbDevice printer = PrintTest.usbPrinter();
        // Attaches the USB printer stub from the print test. The permission broadcast then grants
        // access, and the screen reports the device as connected.
        shadowOf((android.hardware.usb.UsbManager) app.getSystemService(Context.USB_SERVICE)).addOrUpdateUsbDevice(printer, true);
        OrderActivity attached = Robolectric.buildActivity(OrderActivity.class, new Intent().putExtra("flag", 1)).setup().get();
        attached.sendBroadcast(new Intent("com.android.example.USB_PERMISSION").putExtra(android.hardware.usb.UsbManager.EXTRA_DEVICE, printer)
                .putExtra(android.hardware.usb.UsbManager.EXTRA_PERMISSION_GRANTED, true));
        waitUntil(() -> list(attached).getAdapter() != null && list(attached).getAdapter().getItemCount() == 2
                && "USB Device Connected".equals(((TextView) attached.findViewById(R.id.tvinfo)).getText().toString()));
        // Clears bytes left from earlier prints, so the size check counts only this receipt.
        PrintTest.UsbPrinter.received.reset();
        row(attached, 1).findViewById(R.id.btnprint).performClick();
        // A complete receipt is taken to be more than 10000 bytes ending with the ESC i pair.
        waitUntil(() -> PrintTest.UsbPrinter.received.size() > 10000 && new String(PrintTest.UsbPrinter.received.toByteArray(), java.nio.charset.StandardCharsets.ISO_8859_1).endsWith("\u001bi"));

        // the printer is unplugged: a reprint says so and sends nothing
        shadowOf((android.hardware.usb.UsbManager) app.getSystemService(Context.USB_SERVICE)).removeUsbDevice(printer);
        attached.sendBroadcast(new Intent(android.hardware.usb.UsbManager.ACTION_USB_DEVICE_DETACHED).putExtra(android.hardware.usb.UsbManager.EXTRA_DEVICE, printer));
        waitUntil(() -> "USB Device Disconnected".equals(((TextView) attached.findViewById(R.id.tvinfo)).getText().toString()));
        PrintTest.UsbPrinter.received.reset();
        row(attached, 1).findViewById(R.id.btnprint).performClick();
        waitUntil(() -> "No available USB print device".equals(((TextView) attached.findViewById(R.id.tvinfo)).getText().toString()));
        // Zero bytes confirm that nothing reached the stub after the detach.
        assertEquals(0, PrintTest.UsbPrinter.received.size());
    }

    @Test
    public void oldBillsOfAMobileComeFromTheServer() throws Exception {
        // Opens the old records screen. The device list then syncs the tomato bill, so the server
        // holds one old bill for the first mobile.
        OrderActivity records = records(R.id.store_report_old);
        OrderActivity local = Robolectric.buildActivity(OrderActivity.class, new Intent().putExtra("flag", 1)).setup().get();
        waitUntil(() -> list(local).getAdapter() != null && list(local).getAdapter().getItemCount() == 2);
        row(local, 1).findViewById(R.id.ImgStatus).performClick();
        waitUntil(() -> server.data().optJSONArray("orders").length() == 1);

        // Nine digits are one short of the mobile number, and after a second of idling still no
        // list is loaded.
        type(records, R.id.extmno, "987650000");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(null, list(records).getAdapter());
        // The full number fetches the single server bill, which carries its bill number and a
        // visible print button.
        type(records, R.id.extmno, "9876500001");
        waitUntil(() -> list(records).getAdapter() != null && list(records).getAdapter().getItemCount() == 1);
        assertTrue(text(row(records, 0), R.id.txtbillNo).endsWith("Bill No : 50100001"));
        assertEquals(View.VISIBLE, row(records, 0).findViewById(R.id.btnprint).getVisibility());
    }
}
