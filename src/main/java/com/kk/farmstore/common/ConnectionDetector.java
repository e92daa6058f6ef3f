/*
 * A lazily created singleton that keeps a Context and reports, through ConnectivityManager,
 * whether the device has an active network that is connected.
 */
package com.kk.farmstore.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public  class ConnectionDetector {
    Context context;
    private static ConnectionDetector INSTANCE = null;



    private ConnectionDetector(Context con) {
        context = con;
        System.out.println("single object");

    }
    private ConnectionDetector() {
    }

    public boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, which falls through to
        // false, as does an active network that is not connected.
        if (info != null) {
            if (info.isConnected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the first call's Context is kept; later calls return the same instance and ignore their
     * argument.
     */
    public static  ConnectionDetector getInstance(Context cont) {
        if (INSTANCE == null)
            INSTANCE = new ConnectionDetector(cont);
        return INSTANCE;
    }

}
