// Stand-in for SmartLocation (io.nlopez.smartlocation), not the library: only the calls this app
// makes. location(provider).start(listener) starts the provider; the one started last for a
// context's application is the one with(context).location().stop() stops.
package io.nlopez.smartlocation;

import android.content.Context;

import io.nlopez.smartlocation.location.LocationProvider;
import io.nlopez.smartlocation.location.providers.LocationGooglePlayServicesWithFallbackProvider;

import java.util.Map;
import java.util.WeakHashMap;

public class SmartLocation {

    private static final Map<Context, LocationProvider> RUNNING = new WeakHashMap<>();

    private final Context context;

    private SmartLocation(Context context) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
    }

    public static SmartLocation with(Context context) {
        return new Builder(context).build();
    }

    /** Control of the provider running for this context, if any, or of a new default one. */
    public LocationControl location() {
        LocationProvider running;
        synchronized (RUNNING) {
            running = RUNNING.get(context);
        }
        return location(running != null ? running : new LocationGooglePlayServicesWithFallbackProvider(context));
    }

    public LocationControl location(LocationProvider provider) {
        return new LocationControl(provider);
    }

    public static class Builder {

        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public SmartLocation build() {
            return new SmartLocation(context);
        }
    }

    public class LocationControl {

        private final LocationProvider provider;

        LocationControl(LocationProvider provider) {
            this.provider = provider;
        }

        public void start(OnLocationUpdatedListener listener) {
            synchronized (RUNNING) {
                LocationProvider previous = RUNNING.put(context, provider);
                if (previous != null && previous != provider) {
                    previous.stop();
                }
            }
            provider.start(listener);
        }

        public void stop() {
            synchronized (RUNNING) {
                if (RUNNING.get(context) == provider) {
                    RUNNING.remove(context);
                }
            }
            provider.stop();
        }
    }
}
