package com.callefen.sdk.predicted;

/**
 * One row of res/raw/gli_spline.json: the M spline value for one sex, measure and age.
 */
public class GliSplineData {
    private String key;
    private double mSpline;

    public String getKey() {
        return key;
    }

    public double getMSpline() {
        return mSpline;
    }
}
