/*
 * Callback with one method that receives the int picked in the dialog.
 */
package se.calvenex.air.widgets.cigsperdaypicker;

public interface CigsPerDayPickerDialogListener {
    void onCigsPerDayPicked(int number);
}
