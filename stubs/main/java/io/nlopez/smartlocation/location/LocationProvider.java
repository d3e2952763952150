// Stand-in for SmartLocation's LocationProvider (io.nlopez.smartlocation), not the library: a
// source of locations that can be started and stopped.
package io.nlopez.smartlocation.location;

import io.nlopez.smartlocation.OnLocationUpdatedListener;

public interface LocationProvider {

    void start(OnLocationUpdatedListener listener);

    void stop();
}
