// Stand-in for SmartLocation's OnLocationUpdatedListener (io.nlopez.smartlocation), not the
// library: told of the location found.
package io.nlopez.smartlocation;

import android.location.Location;

public interface OnLocationUpdatedListener {

    void onLocationUpdated(Location location);
}
