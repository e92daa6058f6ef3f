/*
 * Reads the last known fix once, in the constructor, trying the GPS provider before the network
 * provider, and keeps it for the getters; nothing refreshes it afterwards. canGetLocation reports
 * whether either provider was enabled, not whether a fix was found, so latitude and longitude can
 * stay 0.0. showSettingsAlert lets the user open the system location settings.
 */
package com.kk.farmstore.common;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

/**
 * The device's last known position from the GPS or network provider.
 */
public class GpsTracker {
    private final Context context;
    private boolean canGetLocation;
    private double latitude;
    private double longitude;

    public GpsTracker(Context context) {
        this.context = context;
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // The loop stops at the first provider that has a fix; an enabled GPS provider without one
        // falls through to the network provider.
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (locationManager.isProviderEnabled(provider)) {
                // Set as soon as a provider is enabled, before a fix is known.
                canGetLocation = true;
                try {
                    Location location = locationManager.getLastKnownLocation(provider);
                    if (location != null) {
                        latitude = location.getLatitude();
                        longitude = location.getLongitude();
                        break;
                    }
                } catch (SecurityException e) {
                    // Without location permission the call throws; the exception is logged, and
                    // the loop moves on to the next provider.
                    e.printStackTrace();
                }
            }
        }
    }

    public boolean canGetLocation() {
        return canGetLocation;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void showSettingsAlert() {
        new AlertDialog.Builder(context)
                .setTitle("GPS settings")
                .setMessage("GPS is not enabled. Do you want to go to settings menu?")
                .setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens the system screen for location sources; Cancel has no listener and
                        // only closes the dialog.
                        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }
}
