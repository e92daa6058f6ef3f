package com.kk.farmstore.services;

import android.app.Activity;
import android.content.Context;

import com.kk.farmstore.common.GpsTracker;
import com.kk.farmstore.common.SharedPref;

/**
 * Stores the last known position under "latitude" and "longitude", where the login reads it.
 */
public class GpsLocation {

    public GpsLocation(Context context, Activity activity) {
        GpsTracker tracker = new GpsTracker(context);
        if (tracker.canGetLocation()) {
            SharedPref.init(context.getApplicationContext());
            SharedPref.write("latitude", String.valueOf(tracker.getLatitude()));
            SharedPref.write("longitude", String.valueOf(tracker.getLongitude()));
        }
    }
}
