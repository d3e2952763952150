/*
 * A weight input view that holds two text fields, one for kilograms and one for pounds, and shows
 * only the one that matches the unit in the user's settings. Once attached to a window, it
 * subscribes to the settings stream and switches the visible field on each emission, and the
 * subscription is cleared on detach. Callers read and write the weight in kilograms, and the view
 * converts to and from pounds in imperial mode. Until the first settings value arrives, settings
 * is null, so every unit check falls back to metric. Typing in either field clears that field's
 * error.
 */
package se.calvenex.air.widgets.inputs

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.android.synthetic.main.edit_text_weight_unit_input.view.*
import se.calvenex.air.MainApplication
import se.calvenex.air.R
import se.calvenex.domain.addTo
import se.calvenex.domain.model.Settings
import se.calvenex.domain.performOnBackOutOnMain
import se.calvenex.domain.source.SettingsDataSource
import se.calvenex.domain.utils.kgToPunds
import se.calvenex.domain.utils.poundsToKg

class EditTextWeightUnitInputLayout : RelativeLayout {

    /**
     * Filled by the application component in each constructor, and onAttachedToWindow relies on it
     * being set.
     */
    @Inject lateinit var settingsDataSource: SettingsDataSource
    /**
     * Holds the settings subscription so that onDetachedFromWindow can clear it.
     */
    private val disposable = CompositeDisposable()
    /**
     * Latest settings from the stream; while it is null, every unit check below takes the metric
     * branch.
     */
    private var settings: Settings? = null

    /**
     * Last weight passed to setWeightInMetric, kept in kilograms so that update can refill the
     * field after a unit change.
     */
    private var weightMetric: Int = 0

    /**
     * All three constructors run the same setup: inject, inflate the layout into this view, attach
     * error-clearing watchers to both fields, and remove the fields' own backgrounds.
     */
    constructor(context: Context) : super(context) {
        MainApplication.get(context.applicationContext).applicationComponent.inject(this)
        // The synthetic view references used below resolve only after this inflate attaches the
        // layout to this view.
        LayoutInflater.from(context).inflate(R.layout.edit_text_weight_unit_input, this, true)
        weight_text_input_edit_text_metric.addTextChangedListener(EditTextWatcher(layout_weight_input_layout_metric))
        weight_text_input_edit_text_imperial.addTextChangedListener(EditTextWatcher(layout_weight_input_layout_imperial))
        weight_text_input_edit_text_metric.background = null
        weight_text_input_edit_text_imperial.background = null
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        MainApplication.get(context.applicationContext).applicationComponent.inject(this)
        LayoutInflater.from(context).inflate(R.layout.edit_text_weight_unit_input, this, true)
        weight_text_input_edit_text_metric.addTextChangedListener(EditTextWatcher(layout_weight_input_layout_metric))
        weight_text_input_edit_text_imperial.addTextChangedListener(EditTextWatcher(layout_weight_input_layout_imperial))
        weight_text_input_edit_text_metric.background = null
        weight_text_input_edit_text_imperial.background = null
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) : super(context, attributeSet, defStyle) {
        MainApplication.get(context.applicationContext).applicationComponent.inject(this)
        LayoutInflater.from(context).inflate(R.layout.edit_text_weight_unit_input, this, true)
        weight_text_input_edit_text_metric.addTextChangedListener(EditTextWatcher(layout_weight_input_layout_metric))
        weight_text_input_edit_text_imperial.addTextChangedListener(EditTextWatcher(layout_weight_input_layout_imperial))
        weight_text_input_edit_text_metric.background = null
        weight_text_input_edit_text_imperial.background = null
    }

    /**
     * Checks only the field for the active unit, so text left in the hidden field does not count.
     */
    val isEmpty: Boolean
        get() = if (settings?.appUnits == "imperial") {
            weight_text_input_edit_text_imperial.text.toString().isEmpty()
        } else {
            weight_text_input_edit_text_metric.text.toString().isEmpty()
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Each settings value replaces the cached one and reapplies the matching mode; the text
        // already in the fields is not converted here.
        settingsDataSource.getSettingsStream().performOnBackOutOnMain().subscribe {
            settings = it
            if (it.appUnits == "imperial") {
                setupImperialMode()
            } else {
                setupMetricMode()
            }
        }.addTo(disposable)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // clear disposes the current subscription but keeps the container usable, so a later
        // reattach can subscribe again.
        disposable.clear()
    }

    /**
     * Shows only the kilogram field and gives its hint a kg suffix; the pound field is set to GONE
     * so it takes no space.
     */
    private fun setupMetricMode() {
        layout_weight_input_layout_metric.hint = "${resources.getString(R.string.weight)} (kg)"
        layout_weight_input_content_imperial.visibility = View.GONE
        layout_weight_input_content_metric.visibility = View.VISIBLE
    }

    private fun setupImperialMode() {
        layout_weight_input_layout_imperial.hint = "${resources.getString(R.string.weight)} (lb)"
        layout_weight_input_content_imperial.visibility = View.VISIBLE
        layout_weight_input_content_metric.visibility = View.GONE
    }

    // Input that is not a whole number counts as 0
    fun getWeightInMetric(): Int {
        // In imperial mode the text is parsed as whole pounds and then converted, so a field
        // showing 150 is passed to poundsToKg as 150.
        return if (settings?.appUnits == "imperial") {
            poundsToKg(
                try {
                    weight_text_input_edit_text_imperial.text.toString().toInt()
                } catch (e: NumberFormatException) {
                    0
                }
            )
        } else {
            try {
                weight_text_input_edit_text_metric.text.toString().toInt()
            } catch (e: NumberFormatException) {
                0
            }
        }
    }

    /**
     * Only positive values are written to a field, so setWeightInMetric(0) stores 0 but leaves the
     * current text in place; setSelection puts the cursor after the last digit, so "72" gives
     * position 2.
     */
    fun setWeightInMetric(weightMetric: Int) {
        this.weightMetric = weightMetric
        if (settings?.appUnits == "imperial") {
            val weightImperial = kgToPunds(weightMetric)
            if (weightImperial > 0) {
                weight_text_input_edit_text_imperial.setText(weightImperial.toString())
                weight_text_input_edit_text_imperial.setSelection(weightImperial.toString().length)
            }
        } else {
            if (weightMetric > 0) {
                weight_text_input_edit_text_metric.setText(weightMetric.toString())
                weight_text_input_edit_text_metric.setSelection(weightMetric.toString().length)
            }
        }
    }

    /**
     * A null message clears the errors on both fields whatever the unit, while a message goes only
     * to the field for the active unit.
     */
    fun setError(message: String?) {
        if (message == null) {
            layout_weight_input_layout_metric.error = null
            layout_weight_input_layout_imperial.error = null
        } else {
            if (settings?.appUnits == "imperial") {
                layout_weight_input_layout_imperial.error = message
            } else {
                layout_weight_input_layout_metric.error = message
            }
        }
    }

    /**
     * Reapplies the mode from the cached settings and refills the active field from the stored
     * kilogram value, converting to pounds in imperial mode.
     */
    fun update() {
        if (settings?.appUnits == "imperial") {
            setupImperialMode()
        } else {
            setupMetricMode()
        }
        setWeightInMetric(weightMetric)
    }

    /**
     * Bound to one TextInputLayout, so any edit in its field removes that layout's error and a
     * message from setError lasts only until the user types.
     */
    private inner class EditTextWatcher(val v: TextInputLayout) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            v.error = null
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }
}
