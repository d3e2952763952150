package com.callefen.sdk;

import android.util.Log;

/**
 * Debug log of the SDK. Nothing is written until {@link #setDefaultLogger()} has been called.
 */
public final class NuvoLog {
    private static final String TAG = "CalleFenSDK";
    private static boolean enabled = false;

    private NuvoLog() {
    }

    /**
     * Writes the messages to the Android log.
     */
    public static void setDefaultLogger() {
        enabled = true;
    }

    /**
     * @param message a message, or a {@link String#format} pattern when args are given
     */
    public static void d(String message, Object... args) {
        if (!enabled) return;
        Log.d(TAG, args.length == 0 ? message : String.format(message, args));
    }
}
