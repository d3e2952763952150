package com.callefen.sdk;

/**
 * The three values the device reports at the end of a test.
 */
public class SpirometryTestResult {
    final float pef;
    final float fvc;
    final float fev1;

    public SpirometryTestResult(float pef, float fvc, float fev1) {
        this.pef = pef;
        this.fvc = fvc;
        this.fev1 = fev1;
    }
}
