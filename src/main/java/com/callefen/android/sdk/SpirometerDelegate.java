/*
 * Callbacks a spirometer uses to report start-up completion, battery warnings, the dazzle signal,
 * device errors and the start, values and end of a measurement. Audio-jack and power-connection
 * callbacks come from the two parent interfaces, so one listener receives both kinds.
 */
package com.callefen.android.sdk;

import com.callefen.android.sdk.airsmart.broadcastrecievers.AudioJackDetectorDelegate;
import com.callefen.android.sdk.airsmart.broadcastrecievers.PowerConnectionDetectorDelegate;

public interface SpirometerDelegate extends PowerConnectionDetectorDelegate, AudioJackDetectorDelegate {
    void onSpirometerBatteryWarningReceived();

    void onSpirometerDazzleSignalReceived();

    void onSpirometerDeviceError();

    void onSpirometerMeasurementFinished();

    void onSpirometerMeasurementReceived(float value);

    void onSpirometerMeasurementStarted();

    void onSpirometerStartUpFinished();
}
