/*
 * Controls one trial: start, end, destroy, query its state and device type, and subscribe a
 * listener.
 */
package com.callefen.android.sdk;

public interface SpirometerTrial {
    void destroy();

    void endTrial();

    String getDeviceType();

    boolean isRunning();

    void start();

    void subscribe(SpirometryTrialDelegate spirometryTrialDelegate);
}
