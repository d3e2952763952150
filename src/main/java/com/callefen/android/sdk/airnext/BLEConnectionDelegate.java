/*
 * Callbacks for a connected BLE device and a firmware revision check.
 */
package com.callefen.android.sdk.airnext;

import com.callefen.sdk.AirNextDevice;

public interface BLEConnectionDelegate {
    void checkFirmwareRevision();

    void onBLEDeviceConnected(AirNextDevice airNextDevice);
}
