package se.calvenex.air.widgets.smokedyearspicker;

/**
 * Callback that receives the number of years chosen in the smoked-years picker dialog.
 */
public interface SmokedYearsPickerDialogListener {
    void onSmokedYearsPicked(int years);
}
