/*
 * Finds a USB printer, keeps a connection to it, writes bytes to it and releases it. Callers must
 * call createConn before sending and closeConnection after; the three fields hold the open
 * connection between these calls. If no printer is found, the connection stays null and each send
 * throws IllegalStateException.
 */
package com.kk.farmstore.adapter;

import android.content.Context;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import java.util.List;

/**
 * Text printing on the first permitted USB printer (interface class 7), through its bulk-out
 * endpoint.
 */
public class USBAdapter {
    private UsbDeviceConnection connection;
    private UsbInterface usbInterface;
    private UsbEndpoint endpoint;

    public void createConn(Context context) {
        UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        // Devices are skipped unless their first interface is of printer class and the app already
        // has permission for them; no permission is requested here.
        for (UsbDevice device : usbManager.getDeviceList().values()) {
            if (device.getInterfaceCount() == 0 || device.getInterface(0).getInterfaceClass() != UsbConstants.USB_CLASS_PRINTER
                    || !usbManager.hasPermission(device)) {
                continue;
            }
            usbInterface = device.getInterface(0);
            for (int i = 0; i < usbInterface.getEndpointCount(); i++) {
                UsbEndpoint ep = usbInterface.getEndpoint(i);
                // The first bulk OUT endpoint found is used, and the device is opened and claimed
                // only at that point, so the search stops at the first usable printer.
                if (ep.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK && ep.getDirection() == UsbConstants.USB_DIR_OUT) {
                    endpoint = ep;
                    connection = usbManager.openDevice(device);
                    // The true argument makes Android detach a kernel driver holding the
                    // interface.
                    connection.claimInterface(usbInterface, true);
                    return;
                }
            }
        }
    }

    public void printMessage(Context context, String data) {
        send((data + "\n").getBytes());
    }

    // a bill already turned into printer command packets, then the cut
    public void printBill(Context context, List<byte[]> packets) {
        for (byte[] packet : packets) {
            send(packet);
        }
        // The command bytes after the packets are the cut that ends each bill.
        send(new byte[]{0x1B, 0x69});
    }

    private void send(byte[] bytes) {
        if (connection == null) {
            throw new IllegalStateException("No available USB print device");
        }
        // A timeout of 0 waits until the transfer ends.
        connection.bulkTransfer(endpoint, bytes, bytes.length, 0);
    }

    public void closeConnection(Context context) {
        if (connection != null) {
            connection.releaseInterface(usbInterface);
            connection.close();
            // Clearing the connection makes a second close do nothing and makes later sends throw
            // until createConn runs again.
            connection = null;
        }
    }
}
