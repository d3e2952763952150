/*
 * Declares the single query a Spirometer must answer: its SampleRate.
 */
package com.callefen.android.sdk;

public interface Spirometer {
    SampleRate getSampleRate();
}
