/*
 * Relays headset-plug broadcasts to an optional delegate that can be set or replaced at any time,
 * and skips each callback while it is null. A state extra of 0 reports a disconnect, and any other
 * value reports a connect, including the -1 default used when the extra is missing.
 */
package com.callefen.android.sdk.airsmart.broadcastrecievers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * This class detects when the audio jack is plugged or unplugged from the device.
 */
public class AudioJackDetector extends BroadcastReceiver {

    private AudioJackDetectorDelegate audioJackDetectorDelegate;

    public AudioJackDetectorDelegate getDelegate() {
        return audioJackDetectorDelegate;
    }

    public void setDelegate(AudioJackDetectorDelegate audioJackDetectorDelegate) {
        this.audioJackDetectorDelegate = audioJackDetectorDelegate;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // Broadcasts with any other action are ignored.
        if (intent.getAction().equals(Intent.ACTION_HEADSET_PLUG)) {
            int state = intent.getIntExtra("state", -1);
            switch (state) {
                case 0:
                    if (audioJackDetectorDelegate != null)
                        audioJackDetectorDelegate.onAudioJackDisconnected();
                    break;
                default:
                    if (audioJackDetectorDelegate != null)
                        audioJackDetectorDelegate.onAudioJackConnected();
                    break;
            }
        }
    }
}
