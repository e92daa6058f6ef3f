package com.kk.farmstore.services;

import android.content.Context;

import com.kk.farmstore.common.GpsTracker;

/**
 * The last known position, as GpsTracker reads it.
 */
public class LocationTrack extends GpsTracker {

    public LocationTrack(Context context) {
        super(context);
    }
}
