/*
 * Opens TCP connections to a fixed host and port given at construction. getWifiOutputStream and
 * getWifiSocket each open a fresh Socket and store it in wifiSocket. closeWifiSocket closes only
 * the most recently stored one.
 */
package com.kk.farmstore.networkingBluetoothWifiUsb;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;

public class GetWifi {
    String ip_address;
    int port_number;
    Socket wifiSocket;
    public GetWifi(String ip, int port){
        ip_address = ip;
        port_number = port;
    }
    /**
     * Connects synchronously; any IOException, such as an unreachable host, is turned into a null
     * return.
     */
    public OutputStream getWifiOutputStream() {
        OutputStream opstream;
        try {
            wifiSocket =  new Socket(ip_address, port_number);
            opstream = wifiSocket.getOutputStream();
            return opstream;
        } catch (IOException e) {
            return null;
        }
    }
    /**
     * Opens its own new connection and does not reuse the one from getWifiOutputStream; on failure
     * it returns null.
     */
    public Socket getWifiSocket(){
        try {
            wifiSocket = new Socket(ip_address,port_number);
        } catch (IOException e) {
            return null;
        }
        return wifiSocket;
    }

    public void closeWifiSocket(){
        try {
            wifiSocket.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
