/*
 * Shows a dialog with a spinner date picker and reports the chosen date as a "year-month-day"
 * string to a registered listener. newInstance stores the starting date in the arguments.
 * onCreateDialog builds an AlertDialog around an inflated layout and seeds the picker from that
 * argument, from a default, or from saved state. onResume then wires the save button, and
 * onSaveInstanceState keeps the picked date and title flag across recreation. onStart resizes the
 * dialog's view ancestors so the window wraps its content.
 */
package se.calvenex.air.widgets.datepicker

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.DatePicker
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import java.util.Calendar
import se.calvenex.air.R
import se.calvenex.domain.getDay
import se.calvenex.domain.getMonth
import se.calvenex.domain.getYear
import se.calvenex.domain.utils.DateFormatter

class DatePickerDialogFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {

    /**
     * Nullable: if no listener is set, the save button only dismisses the dialog.
     */
    private var listener: OnDateSetListener? = null
    private var datePicker : DatePicker? = null
    /**
     * Read in onCreateDialog to decide whether the dialog gets a title, so hasRequiredValueTitle
     * must be called before the dialog is created; it is restored from saved state.
     */
    private var isTitleRequiredType : Boolean = false
    /**
     * Kept so onStart can walk up from this view once the dialog has attached it to a window.
     */
    private var dialogView : View? = null

    interface OnDateSetListener {
        fun onDate(dateOfBirth: String)
    }

    fun setListener(listener : OnDateSetListener?) {
        this.listener = listener
    }

    companion object {
        val SELECTED_DATE_OF_BIRTH_ARG              : String = "se.calvenex.air.ui.profile.SELECTED_DATE_OF_BIRTH_ARG"
        val REQUIRED_VALUE_INSTANCE_STATE  : String = "se.calvenex.air.ui.profile.details.REQUIRED_ARG"
        val SELECTED_VALUE_INSTANCE_STATE_YEAR  : String = "se.calvenex.air.ui.profile.details.SELECTED_VALUE_INSTANCE_STATE_YEAR"
        val SELECTED_VALUE_INSTANCE_STATE_MONTH : String = "se.calvenex.air.ui.profile.details.SELECTED_VALUE_INSTANCE_STATE_MONTH"
        val SELECTED_VALUE_INSTANCE_STATE_DAY   : String = "se.calvenex.air.ui.profile.details.SELECTED_VALUE_INSTANCE_STATE_DAY_OF_MONTH"

        /**
         * Negative year offsets for DateFormatter.getDateFromYears; MAXIMUM_AGE sets the picker's
         * minDate and MINIMUM_AGE its maxDate.
         */
        private const val MINIMUM_AGE       : Int = -3
        private const val MAXIMUM_AGE       : Int = -120
        /**
         * Years subtracted from the current year for the default date, so a calendar year of N
         * starts the picker at N − 30 with today's month and day.
         */
        private const val INITIAL_DATE      : Int = 30

        /**
         * A null or empty dateOfBirth is stored as is, and onCreateDialog then falls back to the
         * default date.
         */
        fun newInstance(dateOfBirth: String?): DatePickerDialogFragment {
            val fragment = DatePickerDialogFragment()
            val bundle = Bundle()
            bundle.putString(SELECTED_DATE_OF_BIRTH_ARG, dateOfBirth)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onStart() {
        super.onStart()
        dialogView.forceWrapContent()
    }

    /**
     * Walks up the view hierarchy, centering each parent horizontally and
     * making it wrap its content, then requests a new layout.
     */
    protected fun View?.forceWrapContent() {
        // The loop stops at the first parent that is not a View, where the cast throws, leaving
        // current at the highest View reached.
        var current: View? = this
        do {
            val parent = current?.parent
            if (parent != null) {
                val view = try {
                    parent as View
                }
                catch (ex : ClassCastException) { break }

                try {
                    view.layoutParams.apply {
                        if (this is FrameLayout.LayoutParams) {
                            gravity = Gravity.CENTER_HORIZONTAL
                        } else if (this is WindowManager.LayoutParams) {
                            gravity = Gravity.CENTER_HORIZONTAL
                        }
                    }
                }
                catch (ex : ClassCastException) {
                    current = view
                    break
                }

                // Every View ancestor passed gets WRAP_CONTENT width, not only the direct parent.
                view.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                current = view
            }
        } while (current?.parent != null)
        // One layout request on the topmost View reached applies all the width and gravity changes
        // together.
        current?.requestLayout()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dateOfBirth = arguments?.getString(SELECTED_DATE_OF_BIRTH_ARG)

        val builder = activity?.let {
            AlertDialog.Builder(it, R.style.AlertDialogTheme_MinWidth)
        }
        @SuppressLint("InflateParams")
        dialogView = View.inflate(activity, R.layout.dialog_date, null)
        // The view is inflated with a null root, so it has no parents until the dialog shows it,
        // which is why resizing waits for onStart.
        datePicker = dialogView?.findViewById<View>(R.id.spinnerDatePicker) as DatePicker

        var year     : Int
        var month    : Int
        var dayOfMonth : Int

        if (!dateOfBirth.isNullOrEmpty()) {
            year = dateOfBirth.getYear()
            month = dateOfBirth.getMonth()
            dayOfMonth = dateOfBirth.getDay()
        }
        else {
            val calendar = Calendar.getInstance()
            year = calendar[Calendar.YEAR] - INITIAL_DATE
            month = calendar[Calendar.MONTH]
            dayOfMonth = calendar[Calendar.DAY_OF_MONTH]
        }

        // Saved state overrides both the argument and the default, so a recreated dialog shows the
        // date the user last picked.
        savedInstanceState?.let {
            year       = it.getInt(SELECTED_VALUE_INSTANCE_STATE_YEAR)
            month      = it.getInt(SELECTED_VALUE_INSTANCE_STATE_MONTH)
            dayOfMonth = it.getInt(SELECTED_VALUE_INSTANCE_STATE_DAY)
            isTitleRequiredType = it.getBoolean(REQUIRED_VALUE_INSTANCE_STATE)
        }

        // The bounds are set before updateDate. An IllegalArgumentException from any of these
        // calls is only printed, and the dialog is still built.
        try {
            datePicker?.minDate = DateFormatter.getDateFromYears(MAXIMUM_AGE)
            datePicker?.maxDate = DateFormatter.getDateFromYears(MINIMUM_AGE)
            datePicker?.updateDate(year, month, dayOfMonth)
        }
        catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }

        // Click handling for the positive button is set up in onResume
        builder?.setPositiveButton(R.string.save) { _, _ -> }
        builder?.setNegativeButton(R.string.cancel) { _, _ ->
            dialog?.dismiss()
        }
        builder?.setView(dialogView)
        val alertDialog = builder?.create()

        if (isTitleRequiredType) {
            val title = "${getString(R.string.update)}: ${getString(R.string.date_of_birth)}"
            alertDialog?.setTitle(title)
        }

        alertDialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        return alertDialog as Dialog
    }
    override fun onResume() {
        super.onResume()
        // AlertDialog buttons exist only after the dialog is shown, so the handler is set here.
        // Replacing the click listener lets this code dismiss first and then notify.
        val dialog = dialog as AlertDialog
        val positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        positiveButton.setOnClickListener {
            dialog.dismiss()
            // The picker's month is zero-based, so 1 is added, and month and day are padded to two
            // digits: month 0 and day 5 become "01" and "05".
            listener?.onDate("${datePicker?.year}-${datePicker?.month?.plus(1).toString().padStart(2, '0')}-${datePicker?.dayOfMonth.toString().padStart(2, '0')}")
        }
    }
    override fun onSaveInstanceState(outState: Bundle) {
        // Assumes onCreateDialog has already assigned datePicker.
        outState.putInt(SELECTED_VALUE_INSTANCE_STATE_YEAR, datePicker!!.year)
        outState.putInt(SELECTED_VALUE_INSTANCE_STATE_MONTH, datePicker!!.month)
        outState.putInt(SELECTED_VALUE_INSTANCE_STATE_DAY, datePicker!!.dayOfMonth)
        outState.putBoolean(REQUIRED_VALUE_INSTANCE_STATE, isTitleRequiredType)
        super.onSaveInstanceState(outState)
    }
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
    }
    override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
        // Unlike the save button, this does not pad month or day: month 2 and day 7 give "-3-7".
        val dateOfBirth = "${year}-${month + 1}-$day"
        listener?.onDate(dateOfBirth)
    }

    /**
     * Only affects a dialog created after this call, since the title is set in onCreateDialog.
     */
    fun hasRequiredValueTitle(isRequired: Boolean) {
        this.isTitleRequiredType = isRequired
    }
}
