/*
 * Declares what an app can do with one spirometer: connect, disconnect, read its current state,
 * fetch battery level and firmware revision through a Callback rather than a return value, and
 * start one of three tests whose events go to the interface passed with the profile.
 */
package com.callefen.sdk;

import com.callefen.sdk.internal.NAFreeBlowTestInterface;
import com.callefen.sdk.internal.NAFullLoopTestInterface;
import com.callefen.sdk.internal.NARegularTestInterface;
import com.callefen.sdk.predicted.CalleFenProfile;

/**
 * An AirNext spirometer reached over Bluetooth LE. Obtain instances from {@link CalleFenSDK}.
 */
public interface AirNextDevice {
    void connect();

    void disconnect();

    String getAddress();

    String getFirmwareVersion();

    void setDeviceListener(AirNextDeviceListener deviceListener);

    AirNextDeviceListener getDeviceListener();

    ConnectionState getConnectionState();

    ErrorState getErrorState();

    void readBattery(Callback<BatteryLevel> batteryLevelCallback);

    void readFirmwareRevision(Callback<String> firmwareRevisionCallback);

    /**
     * A free blow interface only receives flow values, so this test yields no result object.
     */
    void startFreeBlow(CalleFenProfile profile, NAFreeBlowTestInterface freeBlowTestInterface);

    void startRegularTest(CalleFenProfile profile, NARegularTestInterface regularTestInterface);

    void startFullLoopTest(CalleFenProfile profile, NAFullLoopTestInterface fullLoopTestInterface);

    void stopMeasurement();
}
