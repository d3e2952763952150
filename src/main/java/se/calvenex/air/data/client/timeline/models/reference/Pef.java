/*
 * Holds one actual and one predicted float, which Gson fills from the keys actual and predicted,
 * and turns both into display text for the DocumentData contract.
 */
package se.calvenex.air.data.client.timeline.models.reference;

import com.google.gson.annotations.SerializedName;

import java.text.DecimalFormat;

import se.calvenex.air.data.constants.ApiConstants;

public class Pef implements DocumentData {
    @SerializedName("actual")
    private float actual;
    @SerializedName("predicted")
    private float predicted;

    public Pef(float actual, float predicted) {
        this.actual = actual;
        this.predicted = predicted;
    }

    @Override
    public float getActual() {
        return actual;
    }

    @Override
    public void setActual(float actual) {
        this.actual = actual;
    }

    @Override
    public float getPredicted() {
        return predicted;
    }

    @Override
    public void setPredicted(float predicted) {
        this.predicted = predicted;
    }

    @Override
    public String getMeasuredText() {
        // Always shows two decimals with the default locale's symbols and half-even rounding, so
        // 6.457 shows as 6.46 and 7 shows as 7.00.
        DecimalFormat formatter = new DecimalFormat("0.00");
        return formatter.format(getActual());
    }

    @Override
    public String getPredictedText() {
        DecimalFormat formatter = new DecimalFormat("#");
        // The value is scaled, then rounded to an int, with halves rounding up and out-of-range
        // results clamped, and the # pattern shows it with no fraction and no grouping.
        int value = Math.round(getPredicted() * ApiConstants.REFERENCE_DATA_MULTIPLIER);
        return formatter.format(value);
    }

    @Override
    public String toString() {
        return "Pef{" +
                "actual=" + actual +
                ", predicted=" + predicted +
                '}';
    }
}
