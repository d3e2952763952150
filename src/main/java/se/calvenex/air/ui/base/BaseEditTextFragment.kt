/*
 * Base for update screens that edit text through the two inputs of fragment_edit_textinput;
 * subclasses choose the input type that is applied to both.
 */
package se.calvenex.air.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import kotlinx.android.synthetic.main.fragment_edit_textinput.*

import se.calvenex.air.R

abstract class BaseEditTextFragment : BaseUpdateFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_edit_textinput, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupView()
    }

    private fun setupView() {
        // Both the first- and last-name fields get the same value, with the subclass hook called
        // once per field.
        fragment_edit_first_name.inputType = getTextInputType()
        fragment_edit_last_name.inputType = getTextInputType()
    }

    /**
     * Returns an input-type value, read only after the view exists.
     */
    protected abstract fun getTextInputType(): Int
}
