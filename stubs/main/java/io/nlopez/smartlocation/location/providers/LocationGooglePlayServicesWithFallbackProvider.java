// Stand-in for SmartLocation's LocationGooglePlayServicesWithFallbackProvider
// (io.nlopez.smartlocation), not the library: there are no Play services here, so it goes straight
// to the fallback, Android's LocationManager, and asks it for one location from the first enabled
// of the network, GPS and passive providers. Without the location permission it delivers nothing.
package io.nlopez.smartlocation.location.providers;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import io.nlopez.smartlocation.OnLocationUpdatedListener;
import io.nlopez.smartlocation.location.LocationProvider;

public class LocationGooglePlayServicesWithFallbackProvider implements LocationProvider {

    private static final String[] PROVIDERS = {
            LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER, LocationManager.PASSIVE_PROVIDER
    };

    private final LocationManager locationManager;
    private LocationListener active;

    public LocationGooglePlayServicesWithFallbackProvider(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    @Override
    public void start(final OnLocationUpdatedListener listener) {
        stop();
        if (locationManager == null) {
            return;
        }
        for (String provider : PROVIDERS) {
            if (!locationManager.isProviderEnabled(provider)) {
                continue;
            }
            active = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    // One location is all that is asked for.
                    stop();
                    listener.onLocationUpdated(location);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };
            try {
                locationManager.requestLocationUpdates(provider, 0L, 0f, active, Looper.getMainLooper());
            } catch (SecurityException noPermission) {
                active = null;
            }
            return;
        }
    }

    @Override
    public void stop() {
        if (active != null) {
            locationManager.removeUpdates(active);
            active = null;
        }
    }
}
