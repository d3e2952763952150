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

import se.calvenex.air.MainApplication
import se.calvenex.air.R
import se.calvenex.domain.addTo
import se.calvenex.domain.performOnBackOutOnMain
import se.calvenex.domain.model.Settings
import se.calvenex.domain.source.SettingsDataSource
import se.calvenex.domain.utils.feetToInch
import se.calvenex.domain.utils.inchToMetric
import se.calvenex.domain.utils.metricToFeet
import se.calvenex.domain.utils.metricToInch

/**
 * Wraps a metric height field and an imperial feet-and-inch pair in one view, shows one of the two
 * at a time according to the app units setting, and lets callers read and write the height in
 * metric whichever pair is visible.
 */
class EditTextHeightUnitInputLayout : RelativeLayout {

    @Inject
    lateinit var settingsDataSource: SettingsDataSource

    private val disposable = CompositeDisposable()
    /**
     * Stays null until the settings stream first emits, and every check below compares it with
     * "imperial", so a view that is not attached yet behaves as metric in getHeightInMetric,
     * setHeightInMetric, isEmpty and setError.
     */
    private var settings: Settings? = null
    /**
     * Holds the last value passed to setHeightInMetric so update can redraw it after the mode
     * changes; reading the fields through getHeightInMetric does not change it.
     */
    private var heightMetric = 0

    constructor(context: Context) : super(context) {
        // Injection has to happen before onAttachedToWindow, since settingsDataSource is lateinit
        // and reading it unset throws UninitializedPropertyAccessException.
        MainApplication.get(context.applicationContext).applicationComponent.inject(this@EditTextHeightUnitInputLayout)

        // Inflating with attachToRoot true adds the layout's children to this view, which is what
        // lets the findViewById calls below and in every method find the fields.
        LayoutInflater.from(context).inflate(R.layout.edit_text_height_unit_input, this, true)

        // Only the metric and feet fields get a watcher, so typing in the inch field clears no
        // error; an error put on the inch layout stays until setError(null).
        findViewById<TextInputEditText>(R.id.height_text_input_edit_text_metric)
            .addTextChangedListener(EditTextWatcher(findViewById(R.id.height_text_input_layout_metric)))

        findViewById<TextInputEditText>(R.id.height_text_input_edit_text_imperial_feet)
            .addTextChangedListener(EditTextWatcher(findViewById(R.id.height_text_input_layout_imperial_feet)))

        // Removes the default background drawable of both watched fields; the inch field keeps its
        // own.
        findViewById<TextInputEditText>(R.id.height_text_input_edit_text_metric)
            .background = null
        findViewById<TextInputEditText>(R.id.height_text_input_edit_text_imperial_feet)
            .background = null
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        MainApplication.get(context.applicationContext).applicationComponent.inject(this@EditTextHeightUnitInputLayout)

        LayoutInflater.from(context).inflate(R.layout.edit_text_height_unit_input, this, true)

        findViewById<TextInputEditText>(R.id.height_text_input_edit_text_metric)
            .addTextChangedListener(EditTextWatcher(findViewById(R.id.height_text_input_layout_metric)))

        findViewById<TextInputEditText>(R.id.height_text_input_edit_text_imperial_feet)
            .addTextChangedListener(EditTextWatcher(findViewById(R.id.height_text_input_layout_imperial_feet)))

        findViewById<TextInputEditText>(R.id.height_text_input_edit_text_metric)
            .background = null
        findViewById<TextInputEditText>(R.id.height_text_input_edit_text_imperial_feet)
            .background = null
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) : super(context, attributeSet, defStyle) {
        MainApplication.get(context.applicationContext).applicationComponent.inject(this@EditTextHeightUnitInputLayout)

        LayoutInflater.from(context).inflate(R.layout.edit_text_height_unit_input, this, true)

        findViewById<TextInputEditText>(R.id.height_text_input_edit_text_metric)
            .addTextChangedListener(EditTextWatcher(findViewById(R.id.height_text_input_layout_metric)))

        findViewById<TextInputEditText>(R.id.height_text_input_edit_text_imperial_feet)
            .addTextChangedListener(EditTextWatcher(findViewById(R.id.height_text_input_layout_imperial_feet)))

        findViewById<TextInputEditText>(R.id.height_text_input_edit_text_metric)
            .background = null
        findViewById<TextInputEditText>(R.id.height_text_input_edit_text_imperial_feet)
            .background = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Subscribes on every attach and is cleared on detach, so each attach starts one
        // subscription and the view follows settings changes only while it is in a window.
        settingsDataSource.getSettingsStream()
            .performOnBackOutOnMain()
            .subscribe {
                settings = it
                // Any value other than "imperial", an unknown one included, selects metric mode.
                // An emission only switches the visible pair and hints; it does not refill the
                // fields, which update does.
                if (it.appUnits == "imperial") {
                    setupImperialMode()
                } else {
                    setupMetricMode()
                }
            }
            .addTo(disposable)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // clear disposes the subscription but leaves the container usable, so a later attach can
        // add a new one.
        disposable.clear()
    }

    /**
     * Returns 0 when the field is empty or not a whole number, since NumberFormatException is
     * swallowed. In imperial mode the feet and inch fields are read as whole numbers, and an
     * unreadable one counts as 0; the total in inches is converted to metric.
     */
    fun getHeightInMetric() : Int {
        var value = 0
        // With feet "5" and inch "10", feetToInch(5) plus 10 goes to inchToMetric; with feet "5"
        // and inch empty, the inch counts as 0.
        if (settings?.appUnits == "imperial") {
            var inch = 0
            try {
                value = findViewById<TextInputEditText>(R.id.height_text_input_edit_text_imperial_feet).text!!.toString().toInt()
            } catch (nfe : NumberFormatException) {
                // Ignore
            }
            try {
                inch = findViewById<TextInputEditText>(R.id.height_text_input_edit_text_imperial_inch).text!!.toString().toInt()
            } catch (nfe : NumberFormatException) {
                // Ignore
            }
            return inchToMetric(feetToInch(value) + inch)
        } else {
            try {
                value = findViewById<TextInputEditText>(R.id.height_text_input_edit_text_metric).text!!.toString().toInt()
            } catch (nfe : NumberFormatException) {
                // Ignore
            }
            return value
        }
    }

    fun setHeightInMetric(height: Int) {
        heightMetric = height
        if (settings?.appUnits == "imperial") {
            // Both values come straight from the shared metric conversions; the feet field gets
            // one and the inch field the other.
            val feet = metricToFeet(height)
            val inch = metricToInch(height)
            // When feet comes out as 0 or less, neither imperial field is written, so their old
            // text stays on screen.
            if (feet > 0) {
                findViewById<TextInputEditText>(R.id.height_text_input_edit_text_imperial_feet)
                    .setText(feet.toString())
                findViewById<TextInputEditText>(R.id.height_text_input_edit_text_imperial_inch)
                    .setText(inch.toString())
                // Puts the cursor right after the feet digits. With feet 5 and inch 10 the feet
                // field reads "5" and the cursor sits at index 1.
                findViewById<TextInputEditText>(R.id.height_text_input_edit_text_imperial_feet)
                    .setSelection(feet.toString().length)
            }
        } else {
            // A height of 0 or below leaves the metric field as it was instead of writing "0".
            if (height > 0) {
                findViewById<TextInputEditText>(R.id.height_text_input_edit_text_metric)
                    .setText(height.toString())
                // Moves the cursor to the end of the text, so for 180 the field reads "180" and
                // the cursor sits at index 3.
                findViewById<TextInputEditText>(R.id.height_text_input_edit_text_metric)
                    .setSelection(height.toString().length)
            }
        }
    }

    fun isEmpty() : Boolean {
        // In imperial mode the view counts as empty when either field is blank, so feet "6" with
        // an empty inch field is empty here even though getHeightInMetric would read the inch as
        // 0.
        return if (settings?.appUnits == "imperial") {
            findViewById<TextInputEditText>(R.id.height_text_input_edit_text_imperial_feet).text.toString().length == 0 ||
                findViewById<TextInputEditText>(R.id.height_text_input_edit_text_imperial_inch).text.toString().length == 0
        } else {
            findViewById<TextInputEditText>(R.id.height_text_input_edit_text_metric).text.toString().length == 0
        }
    }

    private fun setupMetricMode() {
        val cm = resources.getString(R.string.cm)
        findViewById<TextInputLayout>(R.id.height_text_input_layout_metric).hint =
            resources.getString(R.string.height) + " ($cm)"
        // Both groups stay inflated and only their visibility flips, so text typed in the hidden
        // group stays there.
        findViewById<RelativeLayout>(R.id.layout_height_input_imperial_content).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.layout_height_input_metric_content).visibility = View.VISIBLE
    }

    private fun setupImperialMode() {
        val ft = resources.getString(R.string.feet_short)
        val inch = resources.getString(R.string.inch_short)
        findViewById<TextInputLayout>(R.id.height_text_input_layout_imperial_feet).hint =
                resources.getString(R.string.height) + " ($ft, $inch)"
        // The inch layout gets a blank hint, leaving the feet layout to carry the combined
        // feet-and-inch label.
        findViewById<TextInputLayout>(R.id.height_text_input_layout_imperial_inch).hint =
            ""
        findViewById<RelativeLayout>(R.id.layout_height_input_imperial_content).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.layout_height_input_metric_content).visibility = View.GONE
    }

    fun setError(message: String?) {
        // A message goes only onto the layouts of the mode that is showing; both imperial layouts
        // get the same text.
        if (message != null) {
            if (settings?.appUnits == "imperial") {
                findViewById<TextInputLayout>(R.id.height_text_input_layout_imperial_feet).error = message
                findViewById<TextInputLayout>(R.id.height_text_input_layout_imperial_inch).error = message
            } else {
                findViewById<TextInputLayout>(R.id.height_text_input_layout_metric).error = message
            }
        } else {
            // The errors of the metric and both imperial fields are cleared here
            findViewById<TextInputLayout>(R.id.height_text_input_layout_metric).error = null
            findViewById<TextInputLayout>(R.id.height_text_input_layout_imperial_feet).error = null
            findViewById<TextInputLayout>(R.id.height_text_input_layout_imperial_inch).error = null
        }
    }

    /**
     * Call after the settings may have changed: it reapplies the mode from the last cached
     * settings and writes heightMetric back into the fields of that mode.
     */
    fun update() {
        if (settings?.appUnits == "imperial") {
            setupImperialMode()
        } else {
            setupMetricMode()
        }
        setHeightInMetric(heightMetric)
    }

    private fun catchError(t: Throwable) { }

    /**
     * Inner class, so it lives with the view; each instance clears the error of the one layout it
     * was built with after any edit, even one that leaves the text unchanged.
     */
    private inner class EditTextWatcher(private val layout: TextInputLayout) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) { }
        override fun afterTextChanged(s: Editable) {
            layout.error = null
        }
    }
}
