/*
 * Declares no members of its own, only the Bluetooth manager callbacks it extends.
 */
package com.callefen.sdk.internal;

import no.nordicsemi.android.ble.BleManagerCallbacks;

public interface AirNextManagerCallbacks extends BleManagerCallbacks {
}
