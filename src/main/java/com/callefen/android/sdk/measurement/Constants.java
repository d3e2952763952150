package com.callefen.android.sdk.measurement;

/**
 * The constants used for measurements.
 */
public class Constants
{
    /**
     * Multiplier which converts RPS to flow values.
     */
    public static final float RPS_TO_FLOW_MULTIPLIER = 0.026875f;
}
