package com.callefen.android.sdk.airsmart.broadcastrecievers;

/**
 * The {@link PowerConnectionDetectorDelegate} interface should be implemented by classes using
 * {@link PowerConnectionDetector} class to receive power plugged / unplugged events.
 */
public interface PowerConnectionDetectorDelegate {
    /**
     * This gets executed when a power connection has been plugged into the phone.
     */
    void onPowerConnectionPlugged();

    /**
     * This gets executed when a power connection has been unplugged from the phone.
     */
    void onPowerConnectionUnplugged();
}
