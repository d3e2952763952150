/*
 * Derives spirometry figures from a list of flow samples taken at a fixed step, with volume as the
 * running sum of flow times 0.01. Public getters build on shared private helpers: getVolumeArray
 * and getPartialSum give cumulative volume, getPeak and getPeakIndex find the maximum flow, and
 * getVolumeFirstSecond back-extrapolates the start of a blow. Inspiratory figures first take
 * absolute values. trimAndPaddZeroes prepares a recording by removing leading and trailing zeros
 * and adding one zero at each end. Most methods throw on an empty list because they call
 * Collections.max or read the last element.
 */
package com.callefen.sdk.calculations;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SpirometryCalculationsUtil {

    // Cumulative volume at each sample of the flow array
    private static List<Float> getVolumeArray(List<Float> flowArray) {
        // Sums raw flows first, rounding each running total to three places, then scales by 0.01;
        // flows [1,2,3] give sums [1,3,6] and volumes [0.01,0.03,0.06].
        List<Float> volumeArray = getPartialSum(flowArray);
        volumeArray = multiplyArrayByValue(volumeArray, 0.01f);
        return volumeArray;
    }

    // Get the partial sum of input points (List<float>)
    private static List<Float> getPartialSum(List<Float> flowArray) {
        List<Float> result = new ArrayList<>();
        for (int i = 0; i < flowArray.size(); i++) {
            // The first total is the raw value with no rounding, and every later total is rounded
            // before it feeds the next one; an empty list gives an empty result.
            if (i == 0) {
                result.add(flowArray.get(i));
            } else {
                result.add(round(flowArray.get(i) + result.get(i - 1), 3));
            }
        }
        return result;
    }

    // Just multiply each value in flowArray with constant like 0.01f
    private static List<Float> multiplyArrayByValue(List<Float> flowArray, float multiplicationNumber) {
        List<Float> result = new ArrayList<>();
        for (float value : flowArray) {
            result.add(value * multiplicationNumber);
        }
        return result;
    }

    // Convert values list to positive float values
    private static List<Float> arrayToPositiveValues(List<Float> flowArray) {
        List<Float> positiveValues = new ArrayList<>();
        for (int i = 0; i < flowArray.size(); i++) {
            positiveValues.add(Math.abs(flowArray.get(i)));
        }
        return positiveValues;
    }

    // Volume after one second, counted from the back-extrapolated start of the blow
    private static float getVolumeFirstSecond(List<Float> flowArray) {
        // Scales before summing, so here the three-place rounding acts on volumes, unlike
        // getVolumeArray, which rounds the unscaled sums.
        List<Float> volumeArray = getPartialSum(multiplyArrayByValue(flowArray, 0.01f));
        List<Float> flowSum = getPartialSum(flowArray);
        Float peak = getPeak(flowArray);
        // Collections.max has already thrown NoSuchElementException for an empty list, so empty
        // input never reaches this zero check.
        if (peak == 0.0f) {
            return 0.0f;
        }
        int peakIndex = getPeakIndex(flowArray);
        // flowSum/peak is how many samples a ramp at peak flow would need to reach the volume seen
        // so far, so the start is moved that far back and 100 samples are added; peak 5 at index
        // 10 with running sum 20 gives 10 + 100 - 4 = 106.
        int index = (int) (peakIndex + Math.round(100.0) - Math.round(flowSum.get(peakIndex) / peak));
        // An index past the end or below zero throws IndexOutOfBoundsException, which is caught
        // and reported as zero volume.
        try {
            return volumeArray.get(index);
        } catch (Exception e) {
            return 0.0f;
        }
    }

    private static float getPeakAtPoint(List<Float> flowArray, int n) {
        List<Float> volumeArray = getVolumeArray(flowArray);
        // The target is n percent of the final cumulative volume, computed in float, so n = 50
        // with a final volume of 0.06 gives 0.03.
        float pointVolume = volumeArray.get(volumeArray.size() - 1) * n / 100;
        for (int i = 0; i < volumeArray.size(); i++) {
            // The first sample whose volume reaches the target is found, but the flow returned is
            // the one just before it, or the first flow when the match is at index 0; volumes
            // [0.01,0.03,0.06] with n = 50 stop at index 1 and return flow[0].
            if (volumeArray.get(i) >= pointVolume) {
                int checkIndex = (i == 0) ? 1 : i;
                return flowArray.get(checkIndex - 1);
            }
        }
        // Reached when no cumulative volume meets the target; an empty list has already thrown
        // from get(-1).
        return 0.0f;
    }

    private static float getPeakBetweenPoints(List<Float> flowArray, int from, int to) {
        List<Float> peakArray = new ArrayList<>();
        List<Float> volumeArray = getVolumeArray(flowArray);
        float max_volume = volumeArray.get(volumeArray.size() - 1);
        float min_volume = max_volume * from / 100;
        max_volume = max_volume * to / 100;
        for (int i = 0; i < volumeArray.size(); i++) {
            float volume = volumeArray.get(i);
            // Samples are picked by volume alone, not by position, and both band edges are
            // inclusive; their flows are averaged.
            if (volume >= min_volume && volume <= max_volume) {
                peakArray.add(flowArray.get(i));
            }
        }
        // When no sample falls in the band this divides 0 by 0 and returns NaN instead of
        // throwing.
        return sum(peakArray)/peakArray.size();
    }

    public static float getPIF(List<Float> flowArray) {
        // Taking absolute values first lets negative flows compete by magnitude, so [-7, 3] gives
        // 7.
        flowArray = arrayToPositiveValues(flowArray);
        return getPeak(flowArray);
    }

    private static float getPeak(List<Float> flowArray) {
        return Collections.max(flowArray);
    }

    public static float getFEV1(List<Float> flowArray) {
        return getVolumeFirstSecond(flowArray);
    }

    public static float getFEV6(List<Float> flowArray) {
        float result = 0;
        List<Float> volumeArray = getVolumeArray(flowArray);
        // Index 599 is the 600th sample; shorter recordings give their last volume, and an empty
        // one throws from get(-1).
        if (volumeArray.size() < 600) {
            result = volumeArray.get(volumeArray.size() - 1);
        } else {
            result = volumeArray.get(599);
        }
        return result;
    }

    public static float getFEF25(List<Float> flowArray) {
        return getPeakAtPoint(flowArray, 25);
    }

    public static float getFEF50(List<Float> flowArray) {
        return getPeakAtPoint(flowArray, 50);
    }

    public static float getFEF75(List<Float> flowArray) {
        return getPeakAtPoint(flowArray, 75);
    }

    public static float getFEF2575(List<Float> flowArray) {
        return getPeakBetweenPoints(flowArray, 25, 75);
    }

    public static float getFIVC(List<Float> flowArray) {
        // Scales each absolute flow by 0.01 before summing, and the last running sum is the
        // result.
        return getTotalVolume(arrayToPositiveValues(flowArray), 0.01f);
    }

    public static float getFIV1(List<Float> flowArray) {
        // Same back-extrapolated one-second volume as getFEV1, computed on absolute flows.
        return getVolumeFirstSecond(arrayToPositiveValues(flowArray));
    }

    private static Float getTotalVolume(List<Float> flowArray, float multiplicationNumber) {
        List<Float> newFlowArray =  new ArrayList<>();
        for (Float element : flowArray) {
            newFlowArray.add(element * multiplicationNumber);
        }
        List<Float> total = getPartialSum(newFlowArray);
        return total.get(total.size() - 1);
    }

    private static Float sum(List<Float> liste) {
        Float som = 0f;
        for(Float i : liste){
            som = som + i;
        }
        return som;
    }

    private static float round(float d, int decimalPlace) {
        if (decimalPlace >= 0) {
            // new BigDecimal keeps the exact binary value of the float, so HALF_UP rounds that
            // value rather than its shortest decimal text; a negative place count throws.
            BigDecimal bd = new BigDecimal(d);
            bd = bd.setScale(decimalPlace, RoundingMode.HALF_UP);
            return bd.floatValue();
        } else throw new IllegalArgumentException();
    }

    private static float getArrayDuration(List<Float> flowArray) {
        // 600 samples give 6.0.
        return flowArray.size() * 0.01f;
    }

    private static int getPeakIndex(List<Float> flowArray) {
        float max = Collections.max(flowArray);
        // indexOf returns the first position of the maximum, so ties resolve to the earliest
        // sample.
        return flowArray.indexOf(max);
    }

    public static List<Float> trimAndPaddZeroes(List<Float> collections) {
        List<Float> startTrimmedArray;
        List<Float> trimmedArray;

        // Works on a copy, so the caller's list is left unchanged.
        startTrimmedArray = new ArrayList<>(collections);
        trimmedArray = performTrim(startTrimmedArray);
        // Reversing lets the same leading-zero trim remove trailing zeros, and the second reverse
        // restores the order: [0,0,1,2,0] becomes [1,2,0], then [0,2,1], then [2,1], then [1,2],
        // and padding yields [0,1,2,0].
        Collections.reverse(trimmedArray);

        startTrimmedArray = performTrim(trimmedArray);
        trimmedArray = startTrimmedArray;
        Collections.reverse(trimmedArray);

        // Padding changes the list in place, so its return value is not needed; an empty or
        // all-zero input ends as [0,0].
        paddWithZero(trimmedArray);
        return trimmedArray;
    }

    private static List<Float> performTrim(List<Float> array) {
        if (array.isEmpty()) {
            return array;
        }

        // Removes zeros from the front in place until a non-zero value is reached or the list is
        // empty, and interior zeros stay; -0.0f compares equal to 0.0f, so negative zeros are
        // removed too.
        do {
            float element = array.get(0);
            if (element != 0.0f) {
                break;
            }

            array.remove(0);
        } while (array.size() >= 1 && array.get(0) == 0.0f);

        return array;
    }

    private static List<Float> paddWithZero(List<Float> array) {
        array.add(0, 0F);
        array.add(array.size(), 0F);
        return array;
    }

}
