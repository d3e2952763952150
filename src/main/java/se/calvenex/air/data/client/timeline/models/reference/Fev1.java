/*
 * Holds one actual and one predicted float, which Gson maps from the keys actual and predicted,
 * and renders both as text for the DocumentData contract.
 */
package se.calvenex.air.data.client.timeline.models.reference;

import com.google.gson.annotations.SerializedName;

import java.text.DecimalFormat;

import se.calvenex.air.data.constants.ApiConstants;

public class Fev1 implements DocumentData {
    @SerializedName("actual")
    private float actual;
    @SerializedName("predicted")
    private float predicted;

    public Fev1(float actual, float predicted) {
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
        // Prints exactly two decimals, using the default locale's symbols and half-even rounding,
        // so 3.456 gives 3.46 and 2 gives 2.00.
        DecimalFormat formatter = new DecimalFormat("0.00");
        return formatter.format(getActual());
    }

    @Override
    public String getPredictedText() {
        DecimalFormat formatter = new DecimalFormat("#");
        // The value is scaled before rounding. Math.round rounds halves up and clamps results
        // beyond the int range, and the # pattern then prints the whole number with no decimals or
        // grouping.
        int value = Math.round(getPredicted() * ApiConstants.REFERENCE_DATA_MULTIPLIER);
        return formatter.format(value);
    }

    @Override
    public String toString() {
        return "Fev1{" +
                "actual=" + actual +
                ", predicted=" + predicted +
                '}';
    }
}
