/*
 * Shows a number-picker dialog for a count of smoked years and passes the chosen value to a
 * listener when save is pressed. newInstance puts the starting value in the arguments, and
 * onCreateDialog inflates the view, keeps it in dialogViewWeak and sets up the picker.
 * onSaveInstanceState reads the picker through selectedYears, so a recreated dialog reopens at the
 * same value.
 */
package se.calvenex.air.widgets.smokedyearspicker

import android.annotation.SuppressLint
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

class SmokedYearsPickerDialog : DialogFragment() {
    private var listener: SmokedYearsPickerDialogListener? = null

    /**
     * Set in onCreateDialog and cleared in onDestroyView; selectedYears reads the picker through
     * it.
     */
    private var dialogViewWeak: View? = null

    /**
     * Falls back to 0 when no view is held, for example after onDestroyView.
     */
    private val selectedYears: Int
        get() = dialogViewWeak?.findViewById<NumberPicker>(R.id.number_picker)?.value ?: 0

    fun setListener(listener: SmokedYearsPickerDialogListener) {
        this.listener = listener
    }

    // Life cycles
    override fun onAttach(context: Context) {
        super.onAttach(context)
        MainApplication.get(context.applicationContext)
                .applicationComponent
                .inject(this)
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Needs the arguments set by newInstance, or the !! throws; a negative start value is
        // replaced by DEFAULT_VALUE below, so newInstance(-3) opens at 20.
        var initialSelectedValue = arguments!!.getInt(SELECTED_VALUE_INSTANCE_STATE, DEFAULT_VALUE)
        val activity = activity!!
        val alertDialogBuilder = AlertDialog.Builder(activity)
        val dialogView = View.inflate(activity, R.layout.smoking_years_dialog_layout, null).also {
            dialogViewWeak = it
        }
        alertDialogBuilder.setView(dialogView)

        // Only this button notifies the listener; cancel just dismisses.
        alertDialogBuilder.setPositiveButton(R.string.save) { _, _ ->
            dialog?.dismiss()

            val selectedYears = dialogView.findViewById<NumberPicker>(R.id.number_picker).value
            listener?.onSmokedYearsPicked(selectedYears)
        }

        alertDialogBuilder.setTitle(" ")
        alertDialogBuilder.setNegativeButton(R.string.cancel) { _, _ ->
            dialog?.dismiss()
        }

        val dialog = alertDialogBuilder.create()

        if (dialog.window != null) {
            dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        }

        if (initialSelectedValue < 0) {
            initialSelectedValue = DEFAULT_VALUE
        }

        // A saved picker value wins over the argument: a dialog left at 35 and then recreated
        // reopens at 35, whatever value it was created with.
        val selectedValue = savedInstanceState?.getInt(SELECTED_VALUE_INSTANCE_STATE) ?: initialSelectedValue

        dialog.setTitle(getString(R.string.smoking_years))

        dialogView.findViewById<NumberPicker>(R.id.number_picker).minValue = MIN_VALUE
        dialogView.findViewById<NumberPicker>(R.id.number_picker).maxValue = MAX_VALUE
        dialogView.findViewById<NumberPicker>(R.id.number_picker).value = selectedValue
        // With wrapping off, scrolling stops at 0 and 120 instead of jumping from one end to the
        // other.
        dialogView.findViewById<NumberPicker>(R.id.number_picker).wrapSelectorWheel = false

        return dialog
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(SELECTED_VALUE_INSTANCE_STATE, selectedYears)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dialogViewWeak = null
    }

    companion object {
        val MIN_VALUE = 0
        val MAX_VALUE = 120
        val DEFAULT_VALUE = 20

        /**
         * Key for both the arguments bundle and the saved instance state.
         */
        val SELECTED_VALUE_INSTANCE_STATE = "se.calvenex.air.widgets.smokedyearspicker.SELECTED_VALUE_INSTANCE_STATE"

        fun newInstance(selectedYears: Int): SmokedYearsPickerDialog =
                SmokedYearsPickerDialog().apply {
                    arguments = Bundle().apply {
                        putInt(SELECTED_VALUE_INSTANCE_STATE, selectedYears)
                    }
                }
    }
}
