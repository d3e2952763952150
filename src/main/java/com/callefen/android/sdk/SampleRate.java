/*
 * Lists three sample rates, named by number, that a Spirometer can report.
 */
package com.callefen.android.sdk;

public enum SampleRate {
    _44100,
    _48000,
    _51200
}
