/*
 * Callbacks through which SignalAnalyzer reports each detected state's start and confirmation,
 * breath boundaries, and per-reading flow values.
 */
package com.callefen.android.sdk.airsmart.analyze;

public interface SignalAnalyzerDelegate {

    void onPowerUpStarted();
    void onPowerUpFinished();

    void onSelfTestErrorSignalStarted();
    void onSelfTestErrorSignalConfirmed();

    void onBatteryWarningSignalStarted();
    void onBatteryWarningSignalConfirmed();

    void onDazzleErrorSignalStarted();
    void onDazzleErrorSignalConfirmed();

    void onMeasurementStarted();
    void onMeasurementReceived(double flow);
    void onMeasurementFinished();
}
