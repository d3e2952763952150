/*
 * Receives a trial's events: initialization, the measurement phases from start through inhale and
 * exhale values to stop, finish, cancel or confirm, plus notices of an unsupported device and
 * requests to show error views. Through its three parent interfaces the same listener also gets
 * audio-jack, power-connection and BLE connection callbacks. onMeasurementFinished hands over the
 * result as a MeasurementReference.
 */
package com.callefen.android.sdk;

import com.callefen.android.sdk.airnext.BLEConnectionDelegate;
import com.callefen.android.sdk.airsmart.broadcastrecievers.AudioJackDetectorDelegate;
import com.callefen.android.sdk.airsmart.broadcastrecievers.PowerConnectionDetectorDelegate;
import com.callefen.android.sdk.measurement.MeasurementReference;

public interface SpirometryTrialDelegate extends AudioJackDetectorDelegate, PowerConnectionDetectorDelegate, BLEConnectionDelegate {
    void onDeviceNotSupported(Throwable throwable);

    void onInitializationSuccess();

    void onMeasurementCancelled();

    void onMeasurementConfirmed();

    void onMeasurementExhaleReceived(float value);

    void onMeasurementFinished(MeasurementReference measurementReference);

    void onMeasurementInhaleReceived(float value);

    void onMeasurementInhaleStarted();

    void onMeasurementInhaleWaiting();

    void onMeasurementInitializing();

    void onMeasurementOptionalPhaseReached();

    void onMeasurementProcessing();

    void onMeasurementStart();

    void onMeasurementStopped();

    void showDeviceErrorView();

    void showNextDeviceErrorView();
}
