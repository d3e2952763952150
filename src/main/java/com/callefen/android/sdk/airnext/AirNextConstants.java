/*
 * Holds two scan durations in seconds: a default and one named infinite.
 */
package com.callefen.android.sdk.airnext;

public class AirNextConstants {
    public static final int SCAN_DURATION_INFINITE_SECONDS = 9999999;
    public static final int SCAN_DURATION_SECONDS = 8;
}
