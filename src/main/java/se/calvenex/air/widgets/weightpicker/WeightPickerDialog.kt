/*
 * Shows a dialog with a number wheel for body weight, in pounds or kilograms depending on the unit
 * argument, and reports the chosen weight in kilograms to a listener. The caller builds it through
 * newInstance with a weight in kilograms (0 means none) and a unit string, then calls setListener.
 * onCreateDialog inflates the view and keeps a reference to it so onSaveInstanceState can read the
 * wheel. onDestroyView drops that reference.
 */
package se.calvenex.air.widgets.weightpicker

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import se.calvenex.air.MainApplication
import se.calvenex.air.R
import se.calvenex.domain.utils.kgToPunds
import se.calvenex.domain.utils.poundsToKg

class WeightPickerDialog: DialogFragment() {

    companion object {
        val SELECTED_WEIGHT_METRIC_ARG = "se.calvenex.air.widgets.weightpicker.SELECTED_WEIGHT_METRIC_ARG"
        val UNIT_ARG = "se.calvenex.air.widgets.weightpicker.UNIT_ARG"

        val SELECTED_VALUE_INSTANCE_STATE =
                "se.calvenex.air.widgets.weightpicker.SELECTED_VALUE_INSTANCE_STATE"

        val MIN_WEIGHT_LBS = 23
        val MAX_WEIGHT_LBS = 440

        val MIN_WEIGHT_KG = 10
        val MAX_WEIGHT_KG = 200

        val DEFAULT_WEIGHT_KG = 70

        /**
         * Only the unit string "imperial" switches the dialog to pounds; any other string is shown
         * in kilograms.
         */
        fun newInstance(selectedWeightMetric: Int, unit: String) =
                WeightPickerDialog().apply {
                    arguments = Bundle().apply {
                        putInt(SELECTED_WEIGHT_METRIC_ARG, selectedWeightMetric)
                        putString(UNIT_ARG, unit)
                    }
                }
    }

    private var listener: WeightPickerDialogListener? = null
    /**
     * Held so the selectedWeightInKg getter can read the wheel; it is null before onCreateDialog
     * and after onDestroyView.
     */
    private var dialogViewWeak: View? = null
    private var unit: String? = null

    /**
     * Returns the wheel's raw value, which is in pounds when the unit is imperial, and 0 when no
     * view is held.
     */
    private val selectedWeightInKg: Int
        get() = dialogViewWeak?.findViewById<NumberPicker>(R.id.number_picker)?.value ?: 0

    fun setListener(listener: WeightPickerDialogListener) {
        this.listener = listener
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs on attach, which happens before onCreateDialog builds the dialog.
        MainApplication.get(context.applicationContext).applicationComponent.inject(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The saved value is the displayed one, so onCreateDialog restores it directly without
        // converting units.
        outState.putInt(SELECTED_VALUE_INSTANCE_STATE,
                selectedWeightInKg)

        super.onSaveInstanceState(outState)
    }

    @Suppress("DEPRECATION")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        unit = arguments!!.getString(UNIT_ARG, "metric")
        //values are taken as kg in either case
        val selectedWeightMetric = arguments!!.getInt(SELECTED_WEIGHT_METRIC_ARG, 0)

        val builder = AlertDialog.Builder(activity!!)
        val view = View.inflate(activity, R.layout.weight_dialog_layout, null)
        dialogViewWeak = view
        builder.setView(view)
        builder.setPositiveButton(R.string.save) {
            _, _ ->
            dialog!!.dismiss()
            // In imperial mode the wheel holds pounds, so the value is converted back to kilograms
            // before the listener sees it; if no listener has been set, the picked weight is
            // dropped.
            var newWeight = view.findViewById<NumberPicker>(R.id.number_picker).value
            if (unit == "imperial") {//convert to kg
                newWeight = poundsToKg(newWeight)
            }
            listener?.onWeightPicked(newWeight)
        }
        builder.setTitle(" ")
        builder.setNegativeButton(R.string.cancel) { _, _ -> dialog!!.dismiss() }

        val dialog = builder.create()

        if (dialog.window != null) {
            dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        }

        // A missing or zero weight falls back to 70 kg, which imperial mode shows as
        // kgToPunds(70).
        val currentWeightMetric = if(selectedWeightMetric == 0) DEFAULT_WEIGHT_KG else selectedWeightMetric

        val title: String
        val const_MIN_WEIGHT: Int
        val const_MAX_WEIGHT: Int
        val current: Int

        // The range and start value follow the unit: 23 to 440 in pounds, or 10 to 200 in
        // kilograms.
        if (unit == "imperial") {
            title = getString(R.string.weight) + " (lbs)"
            const_MIN_WEIGHT = MIN_WEIGHT_LBS
            const_MAX_WEIGHT = MAX_WEIGHT_LBS
            current = kgToPunds(currentWeightMetric)
        } else {
            title = getString(R.string.weight) + " (kg)"
            const_MIN_WEIGHT = MIN_WEIGHT_KG
            const_MAX_WEIGHT = MAX_WEIGHT_KG
            current = currentWeightMetric
        }

        // After recreation, the saved wheel value takes precedence over the argument, so a scroll
        // the user has not yet saved survives a rotation.
        val selectedValue = if (savedInstanceState != null) {
            savedInstanceState.getInt(SELECTED_VALUE_INSTANCE_STATE)
        } else {
            current
        }

        dialog.setTitle(title)
        // Min and max are set before the value so the start value falls inside the new range.
        view.findViewById<NumberPicker>(R.id.number_picker).minValue = const_MIN_WEIGHT
        view.findViewById<NumberPicker>(R.id.number_picker).maxValue = const_MAX_WEIGHT
        view.findViewById<NumberPicker>(R.id.number_picker).value = selectedValue
        // With wrapping off, the wheel stops at the ends of the range instead of jumping from the
        // top to the bottom.
        view.findViewById<NumberPicker>(R.id.number_picker).wrapSelectorWheel = false

        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // From here on the selectedWeightInKg getter returns 0.
        dialogViewWeak = null
    }
}
