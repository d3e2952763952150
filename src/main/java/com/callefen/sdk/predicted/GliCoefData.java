package com.callefen.sdk.predicted;

/**
 * One row of res/raw/gli_coef.json: the GLI-2012 coefficients of the mean (M) equation for one
 * sex and measure. a0 is the intercept, a1 multiplies ln(height), a2 ln(age), and a3 to a6 are the
 * terms for African American, North East Asian, South East Asian and other/mixed ethnicity.
 */
public class GliCoefData {
    private String key;
    private double a0;
    private double a1;
    private double a2;
    private double a3;
    private double a4;
    private double a5;
    private double a6;

    public String getKey() {
        return key;
    }

    public double getA0() {
        return a0;
    }

    public double getA1() {
        return a1;
    }

    public double getA2() {
        return a2;
    }

    public double getAfroAmerican() {
        return a3;
    }

    public double getNorthEastAsian() {
        return a4;
    }

    public double getSouthEastAsian() {
        return a5;
    }

    public double getOther() {
        return a6;
    }
}
