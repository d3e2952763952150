package se.calvenex.air.widgets.heightpicker;

/**
 * Callback that receives the height chosen in the height picker dialog, in centimetres.
 */
public interface HeightPickerDialogListener {
    void onHeightPicked(int heightCm);
}
