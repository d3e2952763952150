package com.callefen.sdk;

import com.callefen.sdk.calculations.SpirometryCalculationsUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the three device-reported values of a full loop test and derives the other exhale values
 * from the exhale part of the processed data, and the inhale values from its inhale part.
 */
public class FullLoopTestResult {

    private final float fvc;
    private final float fev1;
    private final float pef;

    private final float fev6;
    private final float fef25;
    private final float fef50;
    private final float fef75;
    private final float fef2575;

    private final float fivc;
    private final float pif;
    private final float fiv1;

    /**
     * Array of volumetric flow values as received from device
     */
    private List<Float> liveArray;

    /**
     * Array of processed data received from device: the exhale (positive flow) followed by the
     * inhale (negative flow)
     */
    private List<Float> processedArray;

    /**
     * Exhale part of the processed data, trimmed and padded with zeroes
     */
    private List<Float> exhaleArray;

    /**
     * Inhale part of the processed data as positive flow, trimmed and padded with zeroes
     */
    private List<Float> inhaleArray;

    public FullLoopTestResult(SpirometryTestResult spirometryTestResult, List<Float> liveArray, List<Float> processedArray) {
        fvc = spirometryTestResult.fvc;
        fev1 = spirometryTestResult.fev1;
        pef = spirometryTestResult.pef;

        this.liveArray = liveArray;
        this.processedArray = processedArray;

        // The inhale starts at the first negative sample.
        int inhaleStart = 0;
        while (inhaleStart < processedArray.size() && processedArray.get(inhaleStart) >= 0) {
            inhaleStart++;
        }
        List<Float> inhale = new ArrayList<>();
        for (float element : processedArray.subList(inhaleStart, processedArray.size())) {
            inhale.add(Math.abs(element));
        }
        exhaleArray = SpirometryCalculationsUtil.trimAndPaddZeroes(processedArray.subList(0, inhaleStart));
        inhaleArray = SpirometryCalculationsUtil.trimAndPaddZeroes(inhale);

        fev6 = SpirometryCalculationsUtil.getFEV6(exhaleArray);
        fef25 = SpirometryCalculationsUtil.getFEF25(exhaleArray);
        fef50 = SpirometryCalculationsUtil.getFEF50(exhaleArray);
        fef75 = SpirometryCalculationsUtil.getFEF75(exhaleArray);
        fef2575 = SpirometryCalculationsUtil.getFEF2575(exhaleArray);

        fivc = SpirometryCalculationsUtil.getFIVC(inhaleArray);
        pif = SpirometryCalculationsUtil.getPIF(inhaleArray);
        fiv1 = SpirometryCalculationsUtil.getFIV1(inhaleArray);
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

    public float getFIVC() {
        return fivc;
    }

    public float getPIF() {
        return pif;
    }

    public float getFIV1() {
        return fiv1;
    }

    public List<Float> getLiveArray() {
        return liveArray;
    }

    public List<Float> getExhaleArray() {
        return exhaleArray;
    }

    public List<Float> getInhaleArray() {
        return inhaleArray;
    }

    /**
     * Test results verification based on presence of values, as for the regular test
     * @return true for valid results
     */
    public boolean isValid() {
        boolean result = fvc > 0 & fev1 > 0 & pef > 0;

        boolean emptyArray = true;
        for (float element : liveArray) {
            if (element != 0) {
                emptyArray = false;
                break;
            }
        }
        result &= !emptyArray;

        emptyArray = true;
        for (float element : processedArray) {
            if (element != 0) {
                emptyArray = false;
                break;
            }
        }
        result &= !emptyArray;

        return result;
    }
}
