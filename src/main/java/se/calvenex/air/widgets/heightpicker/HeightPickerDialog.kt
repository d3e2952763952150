/*
 * Shows a dialog for picking a height, either in centimetres on one wheel or in feet and inches on
 * two wheels, and passes the result in centimetres to a listener. onCreateDialog takes the unit
 * and the starting height from the arguments, or from saved state, and sets up the wheels. In
 * imperial mode, onFeetChanged limits the inch wheel's range at the smallest and largest foot
 * values. If the inch value is outside that range, it is handed to IncreaseValue, and saving stays
 * blocked until IncreaseValue's callback runs. onResume installs the real Save handler, which
 * reads selectedHeightInCm from the view reference that onDestroyView clears.
 */
package se.calvenex.air.widgets.heightpicker

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import kotlinx.android.synthetic.main.height_dialog_layout.view.*
import se.calvenex.air.MainApplication
import se.calvenex.air.R
import se.calvenex.air.ui.profile.details.IncreaseValue
import se.calvenex.domain.utils.feetToInch
import se.calvenex.domain.utils.inchToMetric
import se.calvenex.domain.utils.metricToFeet
import se.calvenex.domain.utils.metricToInch

class HeightPickerDialog : DialogFragment() {
    private var unit: String? = null

    private var dialogViewWeak: View? = null

    /**
     * Set by enableSaveButton and checked by the Save click handler, so Save does nothing while
     * the inch wheel is being adjusted.
     */
    private var isSaveButtonDisabled = false
    /**
     * These four bounds are computed only in imperial mode and stay 0 in metric mode.
     */
    private var maxFeet: Int = 0
    private var minFeet: Int = 0
    private var maxInchForMaxFeet: Int = 0
    private var minInchForMinFeet: Int = 0

    private var listener: HeightPickerDialogListener? = null

    /**
     * When true, the title gets the update string as a prefix; this flag is saved in and restored
     * from instance state.
     */
    private var isTitleRequiredType: Boolean = false

    /**
     * Only the exact string "imperial" takes the feet/inch path; null or any other unit reads the
     * single wheel as centimetres. Returns 0 when there is no view, for example after
     * onDestroyView.
     */
    private val selectedHeightInCm: Int
        get() = if (unit == "imperial") {
            val feet = dialogViewWeak?.number_picker
            val inch = dialogViewWeak?.number_picker2

            if (feet != null && inch != null) {
                inchToMetric(feetToInch(feet.value) + inch.value)
            } else {
                0
            }
        } else {
            dialogViewWeak?.number_picker?.value ?: 0
        }


    /**
     * The listener is not written to the saved state, so it has to be set again after the fragment
     * is recreated.
     */
    fun setListener(listener: HeightPickerDialogListener?) {
        this.listener = listener
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        MainApplication.get(context?.applicationContext).applicationComponent.inject(this)
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // "metric" is used only when the key is missing; a stored null stays null and then means
        // metric.
        unit = arguments?.getString(UNIT_ARG, "metric")
        // A missing key reads as 0, and 0 is replaced by DEFAULT_HEIGHT_CM further down.
        var selectedHeightValue = arguments?.getInt(SELECTED_HEIGHT_CM_ARG) ?: 0
        var isRequiredTitle = isTitleRequiredType
        val builder = AlertDialog.Builder(activity!!)

        @SuppressLint("InflateParams") val dialogLayout =
            View.inflate(activity, R.layout.height_dialog_layout, null)

        dialogViewWeak = dialogLayout

        builder.setView(dialogLayout)

        builder.setTitle(" ")

        // The empty handler only creates the button. AlertDialog buttons dismiss the dialog on
        // click, so the handler that can ignore a click is attached in onResume.
        builder.setPositiveButton(R.string.save) { _, _ -> }

        builder.setNegativeButton(R.string.cancel) { _, _ ->
            dialog!!.dismiss()
        }

        val dialog = builder.create()


        if (dialog.window != null) {
            dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        }

        // As alternative default value can be provided here
        if (selectedHeightValue == 0) {
            selectedHeightValue = DEFAULT_HEIGHT_CM
        }

        // Restore the height value if the fragment/activity is restarting
        // and overwrite the height value passed with the parameters
        savedInstanceState?.let {
            // A saved value takes priority over the argument; it is stored in cm, so both units
            // restore from it the same way.
            selectedHeightValue = it.getInt(SELECTED_VALUE_INSTANCE_STATE)
            isRequiredTitle = it.getBoolean(REQUIRED_VALUE_INSTANCE_STATE)
        }

        val requiredString = if (isRequiredTitle) "${getString(R.string.update)}: " else ""

        if (unit == "imperial") {
            dialog.setTitle(requiredString + getString(R.string.height))

            // The feet bounds and the leftover inches come from the 90 and 240 cm limits;
            // metricToInch gives the inch part within a foot, from 0 to 11.
            maxFeet = metricToFeet(MAX_HEIGHT_CM)
            minFeet = metricToFeet(MIN_HEIGHT_CM)
            maxInchForMaxFeet = metricToInch(MAX_HEIGHT_CM)
            minInchForMinFeet = metricToInch(MIN_HEIGHT_CM)

            dialogLayout.number_picker.minValue = minFeet
            dialogLayout.number_picker.maxValue = maxFeet
            dialogLayout.number_picker.wrapSelectorWheel = false

            dialogLayout.number_picker2.minValue = MIN_INCH
            dialogLayout.number_picker2.maxValue = MAX_INCH
            dialogLayout.number_picker2.wrapSelectorWheel = false

            dialogLayout.number_picker.setOnValueChangedListener { _, _, newVal ->
                onFeetChanged(newVal, dialogLayout)
            }

            val feet = metricToFeet(selectedHeightValue)
            val inch = metricToInch(selectedHeightValue)
            dialogLayout.number_picker.value = feet
            dialogLayout.number_picker2.value = inch

            // The value-changed listener fires only on user input, so it is called once here to
            // narrow the inch range for the starting feet value.
            onFeetChanged(feet, dialogLayout)
        } else {
            dialog.setTitle(requiredString + getString(R.string.height) + " (cm)")

            // hide the inch picker and the unit labels in cm mode
            dialogLayout.pickerText.visibility = View.GONE
            dialogLayout.picker2Text.visibility = View.GONE
            dialogLayout.number_picker2?.visibility = View.GONE


            // In cm mode the wheel runs from 90 to 240, and it starts at the argument, the saved
            // value or 165.
            dialogLayout.number_picker?.minValue = MIN_HEIGHT_CM
            dialogLayout.number_picker?.maxValue = MAX_HEIGHT_CM
            dialogLayout.number_picker?.value = selectedHeightValue

        }

        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dialogViewWeak = null
    }

    override fun onResume() {
        super.onResume()
        // The button exists only after the dialog is shown, so its click handler is replaced here
        // rather than in onCreateDialog.
        val dialog: AlertDialog = getDialog() as AlertDialog

        val positiveButton = dialog.getButton(Dialog.BUTTON_POSITIVE)
        positiveButton.setOnClickListener(View.OnClickListener {
            if (isSaveButtonDisabled) {
                return@OnClickListener
            }

            dialog.dismiss()

            listener?.onHeightPicked(selectedHeightInCm)
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saved in cm no matter which unit is shown, matching how onCreateDialog reads it back.
        outState.putInt(SELECTED_VALUE_INSTANCE_STATE, selectedHeightInCm)
        outState.putBoolean(
            REQUIRED_VALUE_INSTANCE_STATE, isTitleRequiredType
        )

        super.onSaveInstanceState(outState)
    }

    private fun onFeetChanged(feet: Int, view: View) {
        // At the top foot value the inches are capped; at the bottom foot value they get a floor;
        // every foot value in between allows 0 to 11.
        when (feet) {
            maxFeet -> {
                limitInchesForMaxFeet(view)
            }
            minFeet -> {
                limitInchesForMinFeet(view)
            }
            else -> {
                unlimitedInches(view)
            }
        }
    }

    private fun limitInchesForMaxFeet(view: View) {
        val inch = view.number_picker2.value
        val max = maxInchForMaxFeet

        // Example: if maxInchForMaxFeet is 10 and the wheel shows 11, IncreaseValue gets -1. The
        // new max is set only in its callback, after the value has moved into range.
        if (inch > max) {
            // Blocks Save and the feet wheel while the inch wheel is adjusting, so no out-of-range
            // height can be saved.
            enableSaveButton(false, view)
            IncreaseValue(view.number_picker2, max - inch) {
                view.number_picker2.maxValue = maxInchForMaxFeet
                view.number_picker2.minValue = MIN_INCH

                enableSaveButton(true, view)
            }.run(0)
        } else {
            view.number_picker2.maxValue = maxInchForMaxFeet
            view.number_picker2.minValue = MIN_INCH
        }
    }

    private fun limitInchesForMinFeet(view: View) {
        val inch = view.number_picker2.value
        val min = minInchForMinFeet

        // Example: if min is 4 and the wheel shows 1, IncreaseValue gets +3, and the minimum is
        // raised only when it finishes.
        if (inch < min) {
            enableSaveButton(false, view)

            IncreaseValue(view.number_picker2, min - inch) {
                view.number_picker2.minValue = minInchForMinFeet
                view.number_picker2.maxValue = MAX_INCH

                enableSaveButton(true, view)
            }.run(0)

        } else {
            view.number_picker2.minValue = minInchForMinFeet
            view.number_picker2.maxValue = MAX_INCH
        }
    }

    /**
     * For middle foot values any inch value is allowed, which undoes an earlier cap or floor.
     */
    private fun unlimitedInches(view: View) {
        view.number_picker2.minValue = MIN_INCH
        view.number_picker2.maxValue = MAX_INCH
    }

    private fun enableSaveButton(isEnabled: Boolean, view: View) {
        // Also disables the feet wheel, so the feet value cannot change while the inches are being
        // adjusted.
        isSaveButtonDisabled = !isEnabled
        view.number_picker.isEnabled = isEnabled
    }

    companion object {

        val SELECTED_HEIGHT_CM_ARG = "se.calvenex.air.ui.profile.details.SELECTED_HEIGHT_CM_ARG"
        val REQUIRED_VALUE_INSTANCE_STATE = "se.calvenex.air.ui.profile.details.REQUIRED_ARG"
        val UNIT_ARG = "se.calvenex.air.ui.profile.details.UNIT_ARG"


        // Key to store the selected height from the user if the activity/fragment restarts
        val SELECTED_VALUE_INSTANCE_STATE =
            "se.calvenex.air.ui.profile.details.SELECTED_VALUE_INSTANCE_STATE"

        /**
         * These cm limits define the range for both units; the imperial bounds are derived from
         * them.
         */
        val MIN_HEIGHT_CM = 90

        val MAX_HEIGHT_CM = 240

        /**
         * Used when the argument is missing or 0.
         */
        val DEFAULT_HEIGHT_CM = 165

        /**
         * The inch picker runs from 0 to 11, as metricToInch gives.
         */
        val MIN_INCH = 0

        val MAX_INCH = 11


        /**
         * Creates new instance of the height picker dialog fragment
         *
         * @param selectedWeightCm initially selected value
         */
        fun newInstance(selectedWeightCm: Int, unit: String): HeightPickerDialog {
            // selectedWeightCm holds the starting height in cm and is stored under
            // SELECTED_HEIGHT_CM_ARG; only the unit "imperial" switches the dialog to feet and
            // inches.
            val dialog = HeightPickerDialog()

            // Pass the important fields as arguments to the dialog fragment to be shown
            val arguments = Bundle()
            arguments.putInt(SELECTED_HEIGHT_CM_ARG, selectedWeightCm)
            arguments.putString(UNIT_ARG, unit)

            dialog.arguments = arguments

            return dialog
        }
    }
}
