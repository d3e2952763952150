package se.calvenex.air.widgets.weightpicker;

/**
 * Callback that receives the weight chosen in the weight picker dialog, in kilograms.
 */
public interface WeightPickerDialogListener {
    void onWeightPicked(int weightKg);
}
