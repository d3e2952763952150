package com.callefen.android.sdk.airsmart.broadcastrecievers;

/**
 * The {@link AudioJackDetectorDelegate} interface should be implemented by classes using the {@link AudioJackDetector} class to handle
 * audio jack plugged / unplugged functionality.
 */
public interface AudioJackDetectorDelegate {
    /**
     * Executed when the audio jack has been connected to the device.
     */
    void onAudioJackConnected();

    /**
     * Executed when the audio jack has been disconnected from the device.
     */
    void onAudioJackDisconnected();

}
