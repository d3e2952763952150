package com.callefen.sdk;

import com.callefen.sdk.calculations.SpirometryCalculationsUtil;

import java.util.List;

/**
 * Holds the three device-reported values and derives the FEV6 and FEF values from the trimmed
 * processed data.
 */
public class RegularTestResult{

    /**
     * Forced Vital Capacity (fvc) value
     */
    private final float fvc;

    /**
     * Forced Expiratory Volume in one sec (fev1) value
     */
    private final float fev1;

    /**
     * Peak exhalation flow value
     */
    private final float pef;

    /**
     * FEV6 value
     */
    Float fev6;

    /**
     * FEF25 value
     */
    Float fef25;

    /**
     * FEF50 value
     */
    Float fef50;

    /**
     * FEF75 value
     */
    Float fef75;

    /**
     * FEF25-75 value
     */
    Float fef2575;

    /**
     * Array of volumetric flow values as received from device
     */
    private List<Float> liveArray;

    /**
     * Array of processed data received from device
     */
    private List<Float> processedArray;

    /**
     * Processed data trimmed and padded with zeroes
     */
    private List<Float> exhaleArray;

    /**
     * The lists are kept as passed, so later changes by the caller show through the getters.
     */
    public RegularTestResult(SpirometryTestResult spirometryTestResult, List<Float> liveArray, List<Float> processedArray){
        fvc = spirometryTestResult.fvc;
        fev1 = spirometryTestResult.fev1;
        pef = spirometryTestResult.pef;

        this.liveArray = liveArray;
        this.processedArray = processedArray;

        // Must run before the five calculations below, which all read exhaleArray.
        exhaleArray = getExhaleArray(processedArray);
        fev6 = SpirometryCalculationsUtil.getFEV6(exhaleArray);
        fef25 = SpirometryCalculationsUtil.getFEF25(exhaleArray);
        fef50 = SpirometryCalculationsUtil.getFEF50(exhaleArray);
        fef75 = SpirometryCalculationsUtil.getFEF75(exhaleArray);
        fef2575 = SpirometryCalculationsUtil.getFEF2575(exhaleArray);
    }

    public float getFVC() {
        return fvc;
    }

    public float getFEV1() {
        return fev1;
    }

    public float getPEF() {
        return pef;
    }

    /**
     * This is float division and never throws. For example, 2.4 / 3.0 gives 0.8, and an fvc of 0
     * gives Infinity, or NaN when fev1 is also 0.
     */
    public float getFEV1FVC() {
        return fev1 / fvc;
    }

    /**
     * This unboxes the field, so a null value would throw NullPointerException.
     */
    public float getFEV6() {
        return fev6;
    }

    public float getFEF25() {
        return fef25;
    }

    public float getFEF50() {
        return fef50;
    }

    public float getFEF75() {
        return fef75;
    }

    public float getFEF2575() {
        return fef2575;
    }

    public List<Float> getLiveArray() {
        return liveArray;
    }

    public List<Float> getProcessedArray() {
        return processedArray;
    }

    public List<Float> getExhaleArray() {
        return exhaleArray;
    }

    /**
     * Trims the data and pads it with zeroes
     * @return List<Float> of trimmed data
     */
    private List<Float> getExhaleArray(List<Float> processedArray){
        return SpirometryCalculationsUtil.trimAndPaddZeroes(processedArray);
    }

    /**
     * Test results verification based on presence of values
     * @return true for valid results
     */
    public boolean isValid(){
        // All three values must be strictly positive. The non-short-circuit & evaluates every
        // comparison.
        boolean result = fvc > 0 & fev1 > 0 & pef > 0;

        //Check for whole lists being zeros
        boolean emptyArray = true;
        // An empty list counts as all zeros and makes the result invalid. A null list or a null
        // element throws NullPointerException.
        for(float element : liveArray){
            if(element != 0) {
                emptyArray = false;
                break;
            }
        }
        result &= ! emptyArray;

        emptyArray = true;
        for(float element : processedArray){
            if(element != 0) {
                emptyArray = false;
                break;
            }
        }
        result &= ! emptyArray;

        return result;
    }
}
