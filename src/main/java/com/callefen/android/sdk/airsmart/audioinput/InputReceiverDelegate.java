package com.callefen.android.sdk.airsmart.audioinput;

// Interface for declaring the input receiver delegate methods
public interface InputReceiverDelegate {

    // Callback when a new packet of audio data is received from the device
    void onPacketReceived(short[] packet);

    // Callback when an error occurs with the audio
    void onListeningError(Error error);
}
