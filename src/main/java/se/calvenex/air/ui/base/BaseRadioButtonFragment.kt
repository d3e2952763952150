/*
 * Inflates a two-option radio layout and fills its heading, subheading and option labels from
 * abstract text hooks that subclasses supply. Once the activity exists it collects the layout's
 * two RadioButtons into a list and then applies the texts. Subclasses read the chosen option
 * through the index helper, and a failed validation shows the error label.
 */
package se.calvenex.air.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import se.calvenex.air.R

abstract class BaseRadioButtonFragment: BaseUpdateFragment() {

    /**
     * Holds exactly the two option buttons of the current view, option zero at index 0 and option
     * one at index 1, and is rebuilt each time onActivityCreated runs.
     */
    var radioButtonOptions: MutableList<RadioButton> = mutableListOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_edit_radiobuttons, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Without the clear, a second run would append to the list, and index 0 would still point
        // at a button from an earlier view.
        radioButtonOptions.clear()
        radioButtonOptions.add(requireView().findViewById(R.id.fragment_edit_person_radiobutton_option_zero))
        radioButtonOptions.add(requireView().findViewById(R.id.fragment_edit_person_radiobutton_option_one))

        // Must run after the list is filled, because it labels the buttons through getRadioButton.
        setupView()
    }

    private fun setupView() {
        requireView().findViewById<TextView>(R.id.fragment_edit_radiobutton_heading).visibility  = if (isHeadingVisible()) View.VISIBLE else View.GONE
        requireView().findViewById<TextView>(R.id.fragment_edit_radiobutton_heading).text       = headingText()
        requireView().findViewById<TextView>(R.id.fragment_edit_radiobutton_subheading).text    = subHeadingText()
        getRadioButton(0).text = radioButtonTitleOptionZero()
        getRadioButton(1).text = radioButtonTitleOptionOne()
    }

    override fun showValidationError() {
        requireView().findViewById<TextView>(R.id.fragment_edit_radiobutton_error).visibility = View.VISIBLE
    }

    /**
     * Any index other than 0 or 1 throws IndexOutOfBoundsException, since the list holds only two
     * entries.
     */
    protected fun getRadioButton(index: Int): RadioButton {
        return radioButtonOptions.get(index)
    }

    /**
     * Looks up the checked button by id and returns its child position in the group, so a checked
     * second option gives 1. With nothing checked the id is -1, the lookup finds no view and the
     * result is -1. Positions count every child of the group, not only radio buttons.
     */
    protected fun radioButtonIndex(): Int {
        val id = requireView().findViewById<RadioGroup>(R.id.fragment_edit_radiogroup).checkedRadioButtonId
        val radioButton = requireView().findViewById<RadioGroup>(R.id.fragment_edit_radiogroup).findViewById<View>(id)
        return requireView().findViewById<RadioGroup>(R.id.fragment_edit_radiogroup).indexOfChild(radioButton)
    }

    protected abstract fun isHeadingVisible(): Boolean

    protected abstract fun headingText(): String

    protected abstract fun subHeadingText(): String

    protected abstract fun radioButtonTitleOptionZero(): String

    protected abstract fun radioButtonTitleOptionOne(): String
}
