/*
 * Dialog that lets the user pick a number of cigarettes per day from 1 to 200 on a NumberPicker
 * and hands it to a listener when saved. newInstance stores the starting value in the arguments.
 * onCreateDialog inflates the view, keeps it in dialogViewWeak and sets the picker's range and
 * value, preferring saved instance state over the arguments. onSaveInstanceState reads the current
 * picker value through selectedCigs, so a recreated dialog reopens on it. setListener must be
 * called for the picked value to be delivered.
 */
package se.calvenex.air.widgets.cigsperdaypicker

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

class CigsPerDayPickerDialog : DialogFragment() {

  companion object {
    val SELECTED_VALUE_INSTANCE_STATE = "se.calvenex.air.widgets.cigsperdaypicker.SELECTED_VALUE_INSTANCE_STATE"

    val MIN_VALUE = 1
    val MAX_VALUE = 200
    val DEFAULT_VALUE = 10

    fun newInstance(selectedCigs: Int): CigsPerDayPickerDialog {
      val dialog = CigsPerDayPickerDialog()
      val bundle = Bundle()
      bundle.putInt(SELECTED_VALUE_INSTANCE_STATE, selectedCigs)
      dialog.arguments = bundle
      return dialog
    }
  }

  private var listener: CigsPerDayPickerDialogListener? = null

  private var dialogViewWeak: View? = null

  /**
   * Gives 0 once onDestroyView has cleared the view, or if the picker is not found.
   */
  private val selectedCigs: Int
    get() {
      val dialogView = dialogViewWeak
      return dialogView?.let { view ->
        val picker = view.findViewById<NumberPicker>(R.id.number_picker)
        picker?.value
      } ?: 0
    }

  fun setListener(listener: CigsPerDayPickerDialogListener) {
    this.listener = listener
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    MainApplication[context!!.applicationContext].applicationComponent.inject(this)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val storedSelectedCigs = arguments!!.getInt(SELECTED_VALUE_INSTANCE_STATE, 10)

    val builder = AlertDialog.Builder(activity!!)
    val dialogView = View.inflate(activity, R.layout.smoking_years_dialog_layout, null)
    dialogViewWeak = dialogView

    builder.setView(dialogView)
    builder.setPositiveButton(R.string.save, { _, _ ->
      dialog!!.dismiss()

      val numberPicker = dialogView.findViewById<NumberPicker>(R.id.number_picker)
      // Nothing is delivered if no listener was set.
      listener?.onCigsPerDayPicked(numberPicker.value)
    })
    builder.setTitle(" ")
    builder.setNegativeButton(R.string.cancel, { _, _ -> dialog!!.dismiss() })

    val dialog = builder.create()
    if (dialog.window != null) {
      dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
    }

    // A stored 0 counts as unset, so newInstance(0) opens on 10 and newInstance(25) opens on 25.
    val defaultCigs = if (storedSelectedCigs != 0) storedSelectedCigs else DEFAULT_VALUE
    // After recreation, the value saved by onSaveInstanceState wins over the arguments.
    val currentCigs = savedInstanceState?.getInt(SELECTED_VALUE_INSTANCE_STATE) ?: defaultCigs

    dialog.setTitle(getString(R.string.cigarettes_per_day))

    dialogView.findViewById<NumberPicker>(R.id.number_picker).minValue = MIN_VALUE
    dialogView.findViewById<NumberPicker>(R.id.number_picker).maxValue = MAX_VALUE
    dialogView.findViewById<NumberPicker>(R.id.number_picker).value = currentCigs
    // Stops the wheel from scrolling past 200 back to 1.
    dialogView.findViewById<NumberPicker>(R.id.number_picker).wrapSelectorWheel = false

    return dialog
  }

  override fun onSaveInstanceState(outState: Bundle) {
    outState.putInt(SELECTED_VALUE_INSTANCE_STATE, selectedCigs)
    super.onSaveInstanceState(outState)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    dialogViewWeak = null
  }
}
