package com.kk.farmstore;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.widget.TextView;

import com.kk.farmstore.activities.MainActivity;
import com.kk.farmstore.billFormat.EightyMMThreeInchBluetooth;
import com.kk.farmstore.billFormat.FontStyleSelection;
import com.kk.farmstore.model.Print;
import com.kk.farmstore.model.ProductMaster;
import com.kk.farmstore.room.repository.PrabhatRepository;
import com.kk.farmstore.stubs.NetworkPrinter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowUsbDeviceConnection;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PrintTest.UsbPrinter.class)
public class PrintTest extends AppTestBase {

    /** The USB printer: keeps what the app sends through its connection. */
    @Implements(UsbDeviceConnection.class)
    public static class UsbPrinter extends ShadowUsbDeviceConnection {
        static final ByteArrayOutputStream received = new ByteArrayOutputStream();

        @Implementation
        protected int bulkTransfer(UsbEndpoint endpoint, byte[] buffer, int length, int timeout) {
            received.write(buffer, 0, length);
            return length;
        }
    }

    static List<ProductMaster> bill() {
        List<ProductMaster> items = new ArrayList<>();
        items.add(item(201, "Mango Pulp", 112, 2, 12));
        items.add(item(101, "Tomato", 30, 1.5, 0));
        return items;
    }

    static ProductMaster item(int code, String name, double rate, double qty, double gst) {
        ProductMaster p = new ProductMaster();
        p.setProduct_Code(code);
        p.setProductName(name);
        p.setRate(rate);
        p.setQty(qty);
        p.setTotal_amt(rate * qty);
        p.setIGST(gst);
        p.setHsc_code("0702");
        return p;
    }

    @Test
    public void aBillReachesTheNetworkPrinterInBothWidths() throws Exception {
        MainActivity main = home();
        NetworkPrinter printer = NetworkPrinter.start(9100);
        for (String width : new String[]{"1", "0"}) {
            printer.clear();
            new Print(main, 1).printBill("Asha", "9876543210", "1", "", "127.0.0.1", width, new PrabhatRepository(app), bill(), "B101", null);
            waitUntil(() -> printer.printed().contains("Scan QR") || printer.printed().contains("Return Policy") && printer.printed().endsWith("\n\n"));
            String text = printer.printed();
            assertTrue(text, text.contains("Farm Store Kothrud"));
            assertTrue(text.contains("Bill No :B101"));
            assertTrue(text.contains("Mango Pulp"));
            assertTrue(text.contains("Tomato"));
            assertTrue(text.contains("224.00"));
            assertTrue(text.contains("45.00"));
            assertTrue(text.contains("12.0%"));
            assertTrue(text.contains("Net Amount:269.00"));
            int widest = 0;
            for (String line : text.split("\n")) {
                widest = Math.max(widest, line.replaceAll("\\p{Cntrl}..", "").length());
            }
            assertTrue("line width " + widest, width.equals("1") ? widest > 32 : widest <= 34);
        }
    }

    @Test
    public void aBillReachesTheBluetoothPrinter() throws Exception {
        BluetoothDevice device = SettingsTest.pairedPrinter(app);
        MainActivity main = home();
        BluetoothSocket socket = device.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
        ByteArrayOutputStream got = new ByteArrayOutputStream();
        InputStream sink = shadowOf(socket).getOutputStreamSink();
        Thread reader = new Thread(() -> {
            byte[] b = new byte[1024];
            try {
                int n;
                while ((n = sink.read(b)) > 0) {
                    synchronized (got) {
                        got.write(b, 0, n);
                    }
                }
            } catch (Exception ignored) {
            }
        });
        reader.start();
        new Print(main, 1).printBill("Asha", "9876543210", "0", device.getAddress(), "", "0", new PrabhatRepository(app), bill(), "B102", null);
        waitUntil(() -> {
            synchronized (got) {
                return got.toString().contains("Return Policy");
            }
        });
        String text = got.toString(StandardCharsets.ISO_8859_1.name());
        assertTrue(text.contains("Bill No :B102"));
        assertTrue(text.contains("Net Amount:269.00"));
    }

    @Test
    public void noReachablePrinterSaysSo() {
        MainActivity main = home();
        // nothing listens on this loopback address
        new Print(main, 1).printBill("Asha", "9876543210", "1", "", "127.0.0.2", "0", new PrabhatRepository(app), bill(), "B103", null);
        waitUntil(() -> main.getString(R.string.msg26).equals(latestToast()));
    }

    @Test
    public void testPrintReachesThePermittedUsbPrinter() throws Exception {
        MainActivity main = home();
        click(main, R.id.store_print);
        assertEquals("No available USB print device", latestToast());

        UsbDevice device = usbPrinter();
        UsbManager usb = (UsbManager) app.getSystemService(Context.USB_SERVICE);
        shadowOf(usb).addOrUpdateUsbDevice(device, true);
        click(main, R.id.store_print);
        // the user allows the app to use the printer
        main.sendBroadcast(new Intent("com.android.example.USB_PERMISSION").putExtra(UsbManager.EXTRA_DEVICE, device)
                .putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, true));
        waitUntil(() -> "USB Device Connected".equals(((TextView) main.findViewById(R.id.tv_info)).getText().toString()));
        UsbPrinter.received.reset();
        click(main, R.id.store_print);
        byte[] sent = UsbPrinter.received.toByteArray();
        assertTrue("bytes " + sent.length, sent.length > 10000);
        assertEquals(0x1D, sent[sent.length > 0 ? indexOfRaster(sent) : 0]);
        assertEquals(0x69, sent[sent.length - 1]);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theLabelImageAndCodeFormats() throws Exception {
        home();
        EightyMMThreeInchBluetooth format = new EightyMMThreeInchBluetooth();
        // a product label carries the product and no sample bill
        ByteArrayOutputStream label = new ByteArrayOutputStream();
        format.ProductPrintCommands(app, bill().get(1), 0, label, "1.5", new PrabhatRepository(app));
        assertTrue(label.toString("ISO-8859-1").contains("Tomato"));
        assertFalse(label.toString("ISO-8859-1").contains("MART"));
        // the image bill is sent once
        ByteArrayOutputStream image = new ByteArrayOutputStream();
        format.writePrint(app, new PrabhatRepository(app), bill(), "9876543210", "Asha", "B104", image, null, "");
        // each 24-dot stripe is its mode bytes, 565 columns of 3 bytes and a line feed; the
        // stripe with the shop's name at the top comes once
        String sent = image.toString("ISO-8859-1");
        String top = sent.substring(0, 5 + 565 * 3 + 1);
        assertTrue(top.startsWith("\u001b*!5\u0002") && top.replace("\u0000", "").length() > 10);
        assertEquals(-1, sent.indexOf(top, 1));
        // a QR code, a two-byte value and the QR print command
        Bitmap qr = format.generateQrCode("B104");
        assertEquals(qr.getWidth(), qr.getHeight());
        assertArrayEquals(new byte[]{1, 2}, format.shortToBytes(0x0102));
        format.addPrintQRCode();
        // a logo of any size is scaled to the logo band
        ByteArrayOutputStream logo = new ByteArrayOutputStream();
        new FontStyleSelection().printLogoImage(logo, Bitmap.createBitmap(100, 40, Bitmap.Config.ARGB_8888), 40);
        assertTrue(logo.size() > 250 * 3);
        // raster rows of an odd width keep whole bytes; red is dark
        Bitmap odd = Bitmap.createBitmap(9, 9, Bitmap.Config.ARGB_8888);
        odd.eraseColor(Color.WHITE);
        odd.setPixel(0, 1, Color.RED);
        byte[] raster = FontStyleSelection.getBitmapData(odd);
        assertEquals(2, raster[2]);
        assertEquals(0, raster[4]);
        assertEquals((byte) 0x80, raster[10]);
    }

    private static int indexOfRaster(byte[] b) {
        for (int i = 0; i + 1 < b.length; i++) {
            if (b[i] == 0x1D && b[i + 1] == 0x76) {
                return i;
            }
        }
        return 0;
    }

    static UsbDevice usbPrinter() {
        UsbEndpoint out = new UsbEndpoint(0x01, UsbConstants.USB_ENDPOINT_XFER_BULK, 512, 0);
        UsbInterface printer = new UsbInterface(0, 0, "printer", UsbConstants.USB_CLASS_PRINTER, 1, 2);
        printer.setEndpoints(new UsbEndpoint[]{out});
        UsbConfiguration configuration = new UsbConfiguration(1, "config", 0, 50);
        configuration.setInterfaces(new UsbInterface[]{printer});
        UsbDevice device = new UsbDevice.Builder("/dev/bus/usb/001/002", 0x0416, 0x5011, 0, 0, 0, "Printer Co", "POS58", "1.0",
                new UsbConfiguration[]{configuration}, "S1", false, false, false, false, false).build(new android.hardware.usb.IUsbSerialReader.Stub() {
            @Override
            public String getSerial(String packageName) {
                return "S1";
            }
        });
        return device;
    }
}
