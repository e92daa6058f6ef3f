/*
 * Opens an RFCOMM connection to one remote Bluetooth device, given by its address, and hands back
 * the socket's OutputStream for writing. The caller constructs it with the address, calls
 * getBluetoothOutputStream, writes to the stream, and later calls closeBluetoothSocket. The one
 * shared state is mBluetoothSocket: the connect call replaces it, and the getter and the close
 * method both use whatever socket was stored last.
 */
package com.kk.farmstore.networkingBluetoothWifiUsb;

import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;

public class GetBluetooth {
    BluetoothDevice mBluetoothDevice;
    BluetoothAdapter mBluetoothAdapter;
    private ProgressDialog mBluetoothConnectProgressDialog;
    private BluetoothSocket mBluetoothSocket;
    /**
     * The fixed service UUID used when creating the socket.
     */
    private UUID applicationUUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    String mDeviceAddress;

    /**
     * Only stores the address; no adapter lookup or connection happens until
     * getBluetoothOutputStream.
     */
    public GetBluetooth(String deviceAddress){
        mDeviceAddress = deviceAddress;
    }

    public OutputStream getBluetoothOutputStream() {
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        mBluetoothDevice = mBluetoothAdapter.getRemoteDevice(mDeviceAddress);

        try {
            mBluetoothSocket = mBluetoothDevice
                    .createRfcommSocketToServiceRecord(applicationUUID);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Discovery is cancelled before connect because an ongoing device scan slows or disturbs a
        // new connection.
        mBluetoothAdapter.cancelDiscovery();
        OutputStream opstream;
        try {
            mBluetoothSocket.connect();

        } catch (Exception e) {
            // If the first socket failed to connect, or was never created, this falls back to a
            // socket on RFCOMM channel 1 obtained by reflection. The first one is closed first.
            try {
                mBluetoothSocket.close();
            } catch (Exception closeError) {
                closeError.printStackTrace();
            }
            try {
                // if the connection failed try connecting again
                mBluetoothSocket = (BluetoothSocket) mBluetoothDevice.getClass()
                        .getMethod("createRfcommSocket", int.class)
                        .invoke(mBluetoothDevice, 1);
                mBluetoothSocket.connect();

            } catch (Exception e1) {
                // When both the normal and the fallback connect fail, the caller gets null and
                // must check for it before writing.
                return null;
            }
        }

        try {
            opstream = mBluetoothSocket.getOutputStream();
            return opstream;

        } catch (IOException e) {
            // Do Nothing
        }
        // Null is also returned when the socket connected but its output stream could not be
        // obtained.
        return null;
    }

    /**
     * Returns the socket from the most recent getBluetoothOutputStream call, or null if that
     * method has not run yet.
     */
    public BluetoothSocket getmBluetoothSocket(){
        return mBluetoothSocket;
    }

    /**
     * Closes whichever socket was stored last, which also ends the stream handed out earlier, so
     * call it only after getBluetoothOutputStream.
     */
    public void closeBluetoothSocket(){
        try {
            mBluetoothSocket.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
