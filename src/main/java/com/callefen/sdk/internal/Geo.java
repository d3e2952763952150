package com.callefen.sdk.internal;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import ch.hsr.geohash.GeoHash;

/**
 * Stores the geohash of the last known location in the SDK preferences, where
 * DeviceInfoRepository reads it.
 */
final class Geo {
    private static final int GEOHASH_PRECISION = 6;
    private final Context context;

    Geo(Context context) {
        this.context = context;
    }

    /**
     * Leaves the stored value as it is when no location is known or location access is not
     * granted.
     */
    void update() {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) return;
        Location location = null;
        try {
            for (String provider : locationManager.getProviders(true)) {
                Location candidate = locationManager.getLastKnownLocation(provider);
                if (candidate != null && (location == null || candidate.getTime() > location.getTime())) {
                    location = candidate;
                }
            }
        } catch (SecurityException e) {
            return;
        }
        if (location == null) return;

        String geoHash = GeoHash.geoHashStringWithCharacterPrecision(
                location.getLatitude(), location.getLongitude(), GEOHASH_PRECISION);
        context.getSharedPreferences(DeviceInfoRepository.PREFERENCE_FILE_KEY, Context.MODE_PRIVATE)
                .edit().putString("geohash", geoHash).apply();
    }
}
