/*
 * Implements the shared form screen for creating a person profile, leaving storage, validation and
 * the actual profile creation to subclasses through abstract hooks. The fragment inflates one
 * layout, wires taps on fields to subclass handlers, and fills three spinners whose selections are
 * forwarded as sex, ethnicity and smoker type. Picker dialogs are shown under fixed fragment tags,
 * so after recreation onCreate can find them again and reattach this fragment as their listener.
 * The presenter side drives the view through the contract methods: show*Error flags a field,
 * updateProfile copies cached values back into it, and onCacheCleared starts the cache
 * subscription once a fresh start has cleared old data.
 */
package se.calvenex.air.ui.createprofile.base

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.callefen.sdk.SexDescriptor
import com.piotrek.customspinner.CustomSpinner

import javax.inject.Inject

import se.calvenex.air.R
import se.calvenex.air.base.BaseFragment
import se.calvenex.air.base.bus.NavigationEvent
import se.calvenex.air.base.bus.RxBus
import se.calvenex.air.ui.adapter.SpinnerAdapter
import se.calvenex.air.util.SDKFormatter
import se.calvenex.air.util.StringFormatter
import se.calvenex.air.widgets.cigsperdaypicker.CigsPerDayPickerDialog
import se.calvenex.air.widgets.cigsperdaypicker.CigsPerDayPickerDialogListener
import se.calvenex.air.widgets.datepicker.DatePickerDialogFragment
import se.calvenex.air.widgets.heightpicker.HeightPickerDialog
import se.calvenex.air.widgets.heightpicker.HeightPickerDialogListener
import se.calvenex.air.widgets.inputs.EditTextHeightUnitInputLayout
import se.calvenex.air.widgets.inputs.EditTextWeightUnitInputLayout
import se.calvenex.air.widgets.smokedyearspicker.SmokedYearsPickerDialog
import se.calvenex.air.widgets.smokedyearspicker.SmokedYearsPickerDialogListener
import se.calvenex.air.widgets.weightpicker.WeightPickerDialog
import se.calvenex.air.widgets.weightpicker.WeightPickerDialogListener
import se.calvenex.domain.descriptors.SmokerType
import se.calvenex.domain.model.Profile

/**
 * Acts as the view for the create-profile contract and as the listener for all five picker
 * dialogs, so picked values come back through onDate, onWeightPicked, onHeightPicked and the
 * smoked-years and cigarettes-per-day callbacks.
 */
abstract class BaseCreateProfileFragment : BaseFragment(),
    BaseCreateProfileContract.View, DatePickerDialogFragment.OnDateSetListener,
    WeightPickerDialogListener, HeightPickerDialogListener,
    SmokedYearsPickerDialogListener, CigsPerDayPickerDialogListener {

    /**
     * Each picker field holds the dialog currently shown or restored under its tag, or null when
     * none has been shown. The show methods and onCreate reassign these fields, and onDestroyView
     * dismisses some of them.
     */
    private var datePickerDialog: DatePickerDialogFragment? = null
    private var weightPickerDialog: WeightPickerDialog? = null
    private var heightPickerDialog: HeightPickerDialog? = null
    private var smokedYearsPickerDialog: SmokedYearsPickerDialog? = null
    private var cigsPerDayPickerDialog: CigsPerDayPickerDialog? = null

    /**
     * These are injected by the dependency graph before use; rxBus carries navigation events and
     * is unregistered in onDestroyView, SDKFormatter supplies the ethnicity list, and
     * stringFormatter turns profile values into field text.
     */
    @Inject lateinit var rxBus: RxBus
    @Inject lateinit var SDKFormatter: SDKFormatter
    @Inject lateinit var stringFormatter: StringFormatter

    /**
     * After recreation the fragment manager brings back any dialog that was showing, but this
     * fragment is a new instance, so each dialog is looked up by its tag and given this instance
     * as its listener again. The block is skipped on a first start, because no dialog can exist
     * yet.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (activity != null && savedInstanceState != null) {
            datePickerDialog = activity!!.supportFragmentManager.findFragmentByTag(DIALOG_TAG) as DatePickerDialogFragment?
            datePickerDialog?.setListener(this)
            weightPickerDialog = activity!!.supportFragmentManager.findFragmentByTag(WEIGHT_DIALOG_TAG) as WeightPickerDialog?
            weightPickerDialog?.setListener(this)
            heightPickerDialog = activity!!.supportFragmentManager.findFragmentByTag(HEIGHT_DIALOG_TAG) as HeightPickerDialog?
            heightPickerDialog?.setListener(this)
            smokedYearsPickerDialog = activity!!.supportFragmentManager.findFragmentByTag(SMOKING_YEARS_DIALOG_TAG) as SmokedYearsPickerDialog?
            smokedYearsPickerDialog?.setListener(this)
            cigsPerDayPickerDialog = activity!!.supportFragmentManager.findFragmentByTag(CIGS_PER_DAY_DIALOG_TAG) as CigsPerDayPickerDialog?
            cigsPerDayPickerDialog?.setListener(this)
        }
    }

    /**
     * Only inflates the layout and attaches click listeners; spinners, text watchers and the
     * button label are set up later in onActivityCreated, when view is available.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val fragmentView: View = inflater.inflate(R.layout.fragment_create_person_details, container, false)

        setupClickListeners(fragmentView)
        return fragmentView
    }

    /**
     * Each tappable field first moves focus away with clearFocus and then hands the tap to an
     * abstract handler, so the subclass decides whether a picker, a selection screen or nothing
     * follows.
     */
    private fun setupClickListeners(fragmentView: View) {
        fragmentView.findViewById<TextInputEditText>(R.id.fragment_create_person_birthdate_edittext).setOnClickListener {
            clearFocus()
            setupDatePicker()
        }

        fragmentView.findViewById<TextInputEditText>(R.id.fragment_create_person_ethnicity_edittext).setOnClickListener {
            clearFocus()
            handleEthnicityClicked()
        }

        fragmentView.findViewById<TextInputEditText>(R.id.fragment_create_person_diagnosis_edittext).setOnClickListener {
            clearFocus()
            handleDiagnosisClicked()
        }

        fragmentView.findViewById<TextInputEditText>(R.id.fragment_create_person_medication_edittext).setOnClickListener {
            clearFocus()
            handleMedicationsClicked()
        }

        fragmentView.findViewById<TextInputEditText>(R.id.fragment_create_person_symptoms_edittext).setOnClickListener {
            clearFocus()
            handleSymptomsClicked()
        }

        fragmentView.findViewById<FrameLayout>(R.id.fragment_create_person_weight_button).setOnClickListener {
            clearFocus()
            handleWeightClicked()
        }

        fragmentView.findViewById<FrameLayout>(R.id.fragment_create_person_height_button).setOnClickListener {
            clearFocus()
            handleHeightClicked()
        }

        fragmentView.findViewById<TextInputEditText>(R.id.fragment_create_person_smoking_years_edittext).setOnClickListener {
            clearFocus()
            handleSmokingYearsClicked()
        }

        fragmentView.findViewById<TextInputEditText>(R.id.fragment_create_person_cigarettes_per_day_edittext).setOnClickListener {
            clearFocus()
            handleCigsPerDayClicked()
        }

        // Collects the form values and passes them to createProfile; validation and error display
        // are left to the subclass and the contract's show*Error methods.
        fragmentView.findViewById<Button>(R.id.fragment_create_person_complete_registration_action_button).setOnClickListener {

            // Smoked years falls back to -1 when the field is blank or not a whole number, e.g. "
            // 12 " trims to 12, while "" throws and leaves -1, so a negative value marks a missing
            // entry.
            var smokedYears: Int = -1
            try {
                // If view were null, the safe call yields null and toString gives the text "null",
                // which also fails toInt and keeps the default.
                val smokedYearsText = view?.findViewById<TextInputEditText>(R.id.fragment_create_person_smoking_years_edittext)?.text.toString()
                smokedYears = smokedYearsText.trim().toInt()
            } catch (e: NumberFormatException) { }

            // Cigarettes per day defaults to 0 rather than -1, so blank and non-numeric input both
            // arrive as 0.
            var cigs: Int = 0
            try {
                val cigsText = view?.findViewById<TextInputEditText>(R.id.fragment_create_person_cigarettes_per_day_edittext)?.text.toString()
                cigs = cigsText.trim().toInt()
            } catch (e: NumberFormatException) { }

            // Names are passed through untrimmed; any empty-name check happens inside
            // createProfile.
            val firstName = view?.findViewById<TextInputEditText>(R.id.fragment_create_person_firstname_edittext)?.text.toString()
            val lastName = view?.findViewById<TextInputEditText>(R.id.fragment_create_person_lastname_edittext)?.text.toString()
            // Height and weight come from the unit input widgets already converted to metric,
            // centimetres and kilograms, whatever unit the user picked.
            val heightInMetric = view!!.findViewById<EditTextHeightUnitInputLayout>(R.id.fragment_create_person_height_edittext_widget).getHeightInMetric()
            val weightInMetric = view!!.findViewById<EditTextWeightUnitInputLayout>(R.id.fragment_create_person_weight_edittext_widget).getWeightInMetric()

                createProfile(firstName, lastName,
                    heightInMetric,   //cm
                    weightInMetric,   //kg
                    smokedYears,
                    cigs
                )
        }

    }

    /**
     * A fresh start (no saved state) clears the local profile cache, and the subscription starts
     * only from onCacheCleared once that clear completes; a recreated screen keeps its cache and
     * subscribes straight away so the fields are filled again.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Both branches end in subscribeToCache, and the order matters: subscribing before the
        // clear finishes could repopulate the form with the previous profile.
        if (savedInstanceState == null) {
            clearLocalProfileCache()
        } else {
            subscribeToCache()
        }

        // Any edit to the first name removes both the layout's error state and the separate error
        // text, so a shown error disappears as soon as the user starts correcting it.
        view?.findViewById<TextInputEditText>(R.id.fragment_create_person_firstname_edittext)?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                view?.findViewById<TextInputLayout>(R.id.fragment_create_person_firstname_layout)?.error = null
                view?.findViewById<TextView>(R.id.create_profile_firstname_error)?.visibility = View.GONE
            }

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) { }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) { }
        })

        // Same clearing behaviour as the first-name watcher, for the last name field and its own
        // error views.
        view?.findViewById<TextInputEditText>(R.id.fragment_create_person_lastname_edittext)?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                view?.findViewById<TextInputLayout>(R.id.fragment_create_person_lastname_layout)?.error = null
                view?.findViewById<TextView>(R.id.create_profile_lastname_error)?.visibility = View.GONE
            }

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) { }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) { }
        })

        // The gender and smoking spinners read string arrays from resources, while ethnicity names
        // come from the SDK formatter at runtime.
        val genderList = resources.getStringArray(R.array.gender_array)
        val smokingList = resources.getStringArray(R.array.smoking_array)

        // The ethnicity adapter needs a placeholder in front of the real entries, so the names
        // array is one longer than the SDK list; with 3 ethnicities it has 4 slots, slot 0 holding
        // the placeholder text and slot i holding the type of entry i-1.
        val ethnicityList = SDKFormatter.getEthnicityList()
        val ethnicityNamesList = arrayOfNulls<String>(ethnicityList.size + 1)
        for (i in ethnicityNamesList.indices) {
            ethnicityNamesList[i] = if (i == 0)
                this.getString(R.string.ethnicity)
            else
                ethnicityList[i-1].getType()
        }

        val ethnicityAdapter = SpinnerAdapter(context, ethnicityNamesList)
        view?.findViewById<CustomSpinner>(R.id.ethnicity_spinner)?.adapter = ethnicityAdapter
        // The listener ignores the placeholder by comparing the selected text with it, and
        // otherwise maps the spinner position back into the SDK list by subtracting one.
        view?.findViewById<CustomSpinner>(R.id.ethnicity_spinner)?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(adapterView: AdapterView<*>?, itemView: View, position: Int, id: Long) {
                if (adapterView?.selectedItem != getString(R.string.ethnicity)) {
                    if (ethnicityNamesList.size > 0) {
                        clearFocus()
                        hideEthnicityError()
                        // The one-place shift undoes the placeholder offset, e.g. position 2 reads
                        // ethnicityList[1]; a real entry whose text matched the placeholder would
                        // be skipped by the check above.
                        ethnicitySelected(ethnicityList[position-1].getId())
                        // The selected text is mirrored into the read-only ethnicity field, and
                        // the adapter is told the position so it can mark that row.
                        view?.findViewById<TextInputEditText>(R.id.fragment_create_person_ethnicity_edittext)?.setText(adapterView?.selectedItem.toString())
                        ethnicityAdapter.setSelectedPosition(position)
                    }
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) { }
        }

        // Gender
        val genderAdapter = SpinnerAdapter(context, genderList)
        view?.findViewById<CustomSpinner>(R.id.sex_spinner)?.adapter = genderAdapter
        // Sex selection is matched by position only: 1 sends the MALE descriptor value, 2 the
        // FEMALE value, and any other non-placeholder position sends nothing while still updating
        // the adapter and text field.
        view?.findViewById<CustomSpinner>(R.id.sex_spinner)?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, itemView: View, position: Int, id: Long) {
                if (adapterView?.selectedItem != getString(R.string.sex)) {
                    if (genderList.size > 0) {
                        clearFocus()
                        hideSexError()
                        when (position) {
                            1 -> sexSelected(SexDescriptor.MALE.value)
                            2 -> sexSelected(SexDescriptor.FEMALE.value)
                        }
                        // The adapter position and the visible text are updated for every
                        // non-placeholder position, including ones that sent no sex value.
                        genderAdapter.setSelectedPosition(position)
                        view?.findViewById<TextInputEditText>(R.id.create_account_edittext_sex_input)?.setText(adapterView?.selectedItem.toString())
                    }
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) { }
        }

        // Smoking habits
        val smokingAdapter = SpinnerAdapter(context, smokingList)
        view?.findViewById<CustomSpinner>(R.id.smoking_spinner)?.adapter = smokingAdapter
        // Smoking habits also map by position, and they change the form: position 1 hides the
        // smoked-years and cigarettes-per-day sections and reports NEVER, while 2 and 3 show them
        // and report CURRENT or FORMER.
        view?.findViewById<CustomSpinner>(R.id.smoking_spinner)?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, itemView: View, position: Int, id: Long) {
                if (adapterView?.selectedItem != getString(R.string.smoking_habits)) {
                    if (smokingList.size > 0) {
                        clearFocus()
                        hideSmokingHabitsError()
                        when (position) {
                            // For the NEVER choice the two follow-up fields are emptied and
                            // hidden, so the complete button then reads smoked years as -1 and
                            // cigarettes as 0.
                            1 -> {
                                view?.findViewById<TextView>(R.id.create_profile_smoking_years_layout_error)?.visibility = View.GONE
                                view?.findViewById<TextView>(R.id.create_profile_cigarettes_per_day_error)?.visibility = View.GONE
                                view?.findViewById<TextInputLayout>(R.id.create_profile_smoking_years_layout)?.error = null
                                view?.findViewById<TextInputLayout>(R.id.create_profile_cigarettes_per_day_layout)?.error = null
                                view?.findViewById<RelativeLayout>(R.id.create_profile_smoking_years_layout_content)?.visibility = View.GONE
                                view?.findViewById<RelativeLayout>(R.id.create_profile_cigarettes_per_day_layout_conent)?.visibility = View.GONE
                                view?.findViewById<TextInputEditText>(R.id.fragment_create_person_smoking_years_edittext)?.setText("")
                                view?.findViewById<TextInputEditText>(R.id.fragment_create_person_cigarettes_per_day_edittext)?.setText("")
                                smokerSelected(SmokerType.NEVER)
                            }
                            // Every change of smoking choice clears the two follow-up fields and
                            // their errors, so numbers entered for one smoker type never carry
                            // over to another.
                            2 -> {
                                view?.findViewById<TextInputLayout>(R.id.create_profile_smoking_years_layout)?.error = null
                                view?.findViewById<TextInputLayout>(R.id.create_profile_cigarettes_per_day_layout)?.error = null
                                view?.findViewById<TextView>(R.id.create_profile_smoking_years_layout_error)?.visibility = View.GONE
                                view?.findViewById<TextView>(R.id.create_profile_cigarettes_per_day_error)?.visibility = View.GONE
                                view?.findViewById<RelativeLayout>(R.id.create_profile_smoking_years_layout_content)?.visibility = View.VISIBLE
                                view?.findViewById<RelativeLayout>(R.id.create_profile_cigarettes_per_day_layout_conent)?.visibility = View.VISIBLE
                                view?.findViewById<TextInputEditText>(R.id.fragment_create_person_smoking_years_edittext)?.setText("")
                                view?.findViewById<TextInputEditText>(R.id.fragment_create_person_cigarettes_per_day_edittext)?.setText("")
                                smokerSelected(SmokerType.CURRENT)
                            }
                            3 -> {
                                view?.findViewById<TextInputLayout>(R.id.create_profile_smoking_years_layout)?.error = null
                                view?.findViewById<TextInputLayout>(R.id.create_profile_cigarettes_per_day_layout)?.error = null
                                view?.findViewById<TextView>(R.id.create_profile_smoking_years_layout_error)?.visibility = View.GONE
                                view?.findViewById<TextView>(R.id.create_profile_cigarettes_per_day_error)?.visibility = View.GONE
                                view?.findViewById<RelativeLayout>(R.id.create_profile_smoking_years_layout_content)?.visibility = View.VISIBLE
                                view?.findViewById<RelativeLayout>(R.id.create_profile_cigarettes_per_day_layout_conent)?.visibility = View.VISIBLE
                                view?.findViewById<TextInputEditText>(R.id.fragment_create_person_smoking_years_edittext)?.setText("")
                                view?.findViewById<TextInputEditText>(R.id.fragment_create_person_cigarettes_per_day_edittext)?.setText("")
                                smokerSelected(SmokerType.FORMER)
                            }
                        }
                        // As with the other spinners, the adapter position and the read-only text
                        // field are updated after the branch, for any non-placeholder choice.
                        smokingAdapter.setSelectedPosition(position)
                        view?.findViewById<TextInputEditText>(R.id.create_account_edittext_smoking_input)?.setText(adapterView?.selectedItem.toString())
                    }
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) { }
        }

        // With no key listener these three fields accept no typing, so they work only as tap
        // targets whose text is filled from the profile in updateProfile.
        view?.findViewById<TextInputEditText>(R.id.fragment_create_person_diagnosis_edittext)?.setKeyListener(null)
        view?.findViewById<TextInputEditText>(R.id.fragment_create_person_medication_edittext)?.setKeyListener(null)
        view?.findViewById<TextInputEditText>(R.id.fragment_create_person_symptoms_edittext)?.setKeyListener(null)

        // The button label comes from the subclass, which lets each screen built on this base word
        // the final action its own way.
        view?.findViewById<Button>(R.id.fragment_create_person_complete_registration_action_button)?.text = setButtonText()
    }

    /**
     * Returns the label for the complete-registration button; it is read once, at the end of
     * onActivityCreated.
     */
    protected abstract fun setButtonText(): String

    /**
     * Called once the cache clear requested on a fresh start has finished, which is the point
     * where subscribing is allowed.
     */
    override fun onCacheCleared() {
        subscribeToCache()
    }

    /**
     * Dialogs are closed before the view goes away, and the fragment is taken off the event bus so
     * it stops receiving events once its views are gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        hideDatePickerDialog()
        rxBus.unregister(this)
    }

    /**
     * Closes the date, height and weight pickers if this fragment is still attached;
     * dismissAllowingStateLoss is used because this can run after the activity has saved its
     * state, where a plain dismiss would throw.
     */
    private fun hideDatePickerDialog() {// Hide the date picker dialog if showing
        if (activity != null && isAdded) {
            datePickerDialog?.dismissAllowingStateLoss()
        }

        if (activity != null && isAdded && heightPickerDialog != null) {
            heightPickerDialog?.dismissAllowingStateLoss()
        }

        if (activity != null && isAdded) {
            weightPickerDialog?.dismissAllowingStateLoss()
        }
    }

    /**
     * The pattern in every show method: remove any fragment already under the tag, create a new
     * dialog seeded with the current value, show it under the same tag and attach this fragment as
     * listener, so at most one dialog per tag is expected.
     */
    override fun showDatePickerDialog(profile: Profile) {
        if (activity != null && isAdded) {
            var fragment = activity?.supportFragmentManager?.findFragmentByTag(DIALOG_TAG)
            if (fragment != null) {
                activity?.supportFragmentManager?.beginTransaction()?.remove(fragment)?.commit()
            }

            // The dialog starts at the profile's stored birth date, so reopening the picker shows
            // the earlier choice.
            datePickerDialog = DatePickerDialogFragment.newInstance(profile.dateOfBirth)
            datePickerDialog?.show(activity!!.supportFragmentManager, DIALOG_TAG)
            datePickerDialog?.setListener(this)
        }
    }


    /**
     * The weight picker receives the current metric weight and the display unit, so it can show
     * the value in the unit the user chose.
     */
    override fun showWeightPickerDialog(weightMetric: Int, unit: String) {
        if (activity != null && isAdded) {
            var fragment = activity?.supportFragmentManager?.findFragmentByTag(WEIGHT_DIALOG_TAG)
            if (fragment != null) {
                activity?.supportFragmentManager?.beginTransaction()?.remove(fragment)?.commit()
            }

            weightPickerDialog = WeightPickerDialog.newInstance(weightMetric, unit)
            weightPickerDialog?.show(activity!!.supportFragmentManager, WEIGHT_DIALOG_TAG)
            weightPickerDialog?.setListener(this)
        }
    }

    /**
     * Same replace-and-show sequence as the weight picker, seeded with centimetres and the chosen
     * height unit.
     */
    override fun showHeightPickerDialog(heightCm: Int, unit: String) {
        if (activity != null && isAdded) {
            var fragment = activity?.supportFragmentManager?.findFragmentByTag(HEIGHT_DIALOG_TAG)
            if (fragment != null) {
                activity?.supportFragmentManager?.beginTransaction()?.remove(fragment)?.commit()
            }

            heightPickerDialog = HeightPickerDialog.newInstance(heightCm, unit)
            heightPickerDialog?.show(activity!!.supportFragmentManager, HEIGHT_DIALOG_TAG)
            heightPickerDialog?.setListener(this)
        }
    }

    /**
     * Seeded with the current smoked-years count; the result comes back through the smoked-years
     * listener interface this class implements.
     */
    override fun showSmokingYearsPickerDialog(years : Int) {
        if (activity != null && isAdded) {
            var fragment = activity?.supportFragmentManager?.findFragmentByTag(SMOKING_YEARS_DIALOG_TAG)
            if (fragment != null) {
                activity?.supportFragmentManager?.beginTransaction()?.remove(fragment)?.commit()
            }

            smokedYearsPickerDialog = SmokedYearsPickerDialog.newInstance(years)
            smokedYearsPickerDialog?.show(activity!!.supportFragmentManager, SMOKING_YEARS_DIALOG_TAG)
            smokedYearsPickerDialog?.setListener(this)
        }
    }

    /**
     * Seeded with the current cigarettes-per-day count; the result returns through the
     * cigarettes-per-day listener interface.
     */
    override fun showCigsPerDayPickerDialog(cigs : Int) {
        if (activity != null && isAdded) {
            var fragment = activity?.supportFragmentManager?.findFragmentByTag(CIGS_PER_DAY_DIALOG_TAG)
            if (fragment != null) {
                activity?.supportFragmentManager?.beginTransaction()?.remove(fragment)?.commit()
            }

            cigsPerDayPickerDialog = CigsPerDayPickerDialog.newInstance(cigs)
            cigsPerDayPickerDialog?.show(activity!!.supportFragmentManager, CIGS_PER_DAY_DIALOG_TAG)
            cigsPerDayPickerDialog?.setListener(this)
        }
    }

    /**
     * The layout error is set to a placeholder string only to switch on its error styling; the
     * text the user reads is the separate error TextView made visible next.
     */
    override fun showFullnameInputError() {
        view?.findViewById<TextInputLayout>(R.id.fragment_create_person_firstname_layout)?.error = DUMMY_ERROR
        view?.findViewById<TextInputLayout>(R.id.fragment_create_person_firstname_layout)?.requestFocus()
        view?.findViewById<TextView>(R.id.create_profile_firstname_error)?.visibility = View.VISIBLE
        // The target y is the scroll view's own top offset in its parent, which brings the name
        // fields at the top of the form back into view.
        view?.findViewById<ScrollView>(R.id.fragment_create_person_scrollview)?.smoothScrollTo(0, view!!.findViewById<ScrollView>(R.id.fragment_create_person_scrollview).top)
    }

    override fun showLastnameInputError() {
        view?.findViewById<TextInputLayout>(R.id.fragment_create_person_lastname_layout)?.error = DUMMY_ERROR
        view?.findViewById<TextInputLayout>(R.id.fragment_create_person_lastname_layout)?.requestFocus()
        view?.findViewById<TextView>(R.id.create_profile_lastname_error)?.visibility = View.VISIBLE
        view?.findViewById<ScrollView>(R.id.fragment_create_person_scrollview)?.smoothScrollTo(0, view!!.findViewById<ScrollView>(R.id.fragment_create_person_scrollview).top)
    }

    /**
     * Forwards the picked birth date straight to the subclass; the birthdate field text is set
     * later through updateProfile.
     */
    override fun onDate(dateOfBirth :String) {
        datePickerUpdated(dateOfBirth)
    }

    override fun showBirthdateInputError() {
        view?.findViewById<TextInputLayout>(R.id.fragment_create_person_birthdate_layout)?.error = DUMMY_ERROR
        view?.findViewById<TextView>(R.id.create_person_birthdate_error)?.visibility = View.VISIBLE
    }

    /**
     * The weight error is hidden as soon as a value is picked, before the subclass stores it.
     */
    override fun onWeightPicked(weight: Int) {
        view?.findViewById<TextView>(R.id.create_profile_weight_content_error)?.visibility = View.GONE
        weightPickerUpdated(weight)
    }

    /**
     * The weight widget gets the placeholder error plus focus, and the real message is the
     * separate TextView below it.
     */
    override fun showWeightInputError() {
        view?.findViewById<EditTextWeightUnitInputLayout>(R.id.fragment_create_person_weight_edittext_widget)?.setError(DUMMY_ERROR)
        view?.findViewById<EditTextWeightUnitInputLayout>(R.id.fragment_create_person_weight_edittext_widget)?.requestFocus()
        view?.findViewById<TextView>(R.id.create_profile_weight_content_error)?.visibility = View.VISIBLE
    }

    /**
     * Hides the height error on a new pick, then passes the centimetre value to the subclass.
     */
    override fun onHeightPicked(heightCm: Int) {
        view?.findViewById<TextView>(R.id.create_profile_height_content_error)?.visibility = View.GONE
        heightPickerUpdated(heightCm)
    }

    override fun showHeightInputError() {
        view?.findViewById<EditTextHeightUnitInputLayout>(R.id.fragment_create_person_height_edittext_widget)?.setError(
            DUMMY_ERROR
        )
        view?.findViewById<EditTextHeightUnitInputLayout>(R.id.fragment_create_person_height_edittext_widget)?.requestFocus()
        view?.findViewById<TextView>(R.id.create_profile_height_content_error)?.visibility = View.VISIBLE
    }

    /**
     * Clears both the sex layout's error state and its separate message; the sex spinner calls
     * this on each real selection.
     */
    override fun hideSexError() {
        view?.findViewById<TextInputLayout>(R.id.fragment_create_account_edittext_sex_layout)?.error = null
        view?.findViewById<TextView>(R.id.fragment_create_person_sex_error)?.visibility = View.GONE
    }

    override fun showSexError() {
        view?.findViewById<TextInputLayout>(R.id.fragment_create_account_edittext_sex_layout)?.error = DUMMY_ERROR
        view?.findViewById<TextView>(R.id.fragment_create_person_sex_error)?.visibility = View.VISIBLE
    }

    /**
     * Called from the ethnicity spinner on a real selection and from resetInputFields.
     */
    override fun hideEthnicityError() {
        view?.findViewById<TextInputLayout>(R.id.fragment_create_person_ethnicity_layout)?.error = null
        view?.findViewById<TextView>(R.id.create_profile_ethnicity_error)?.visibility = View.GONE
    }

    /**
     * Unlike the name errors, this one does not scroll; it only sets focus on the ethnicity
     * layout.
     */
    override fun showEthnicityInputError() {
        view?.findViewById<TextInputLayout>(R.id.fragment_create_person_ethnicity_layout)?.error = DUMMY_ERROR
        view?.findViewById<TextView>(R.id.create_profile_ethnicity_error)?.visibility = View.VISIBLE
        view?.findViewById<TextInputLayout>(R.id.fragment_create_person_ethnicity_layout)?.requestFocus()
    }

    override fun showMedicationsInputError() {
        view?.findViewById<TextInputLayout>(R.id.create_profile_medication_layout)?.error = DUMMY_ERROR
        view?.findViewById<TextInputEditText>(R.id.fragment_create_person_medication_edittext)?.requestFocus()
        view?.findViewById<TextView>(R.id.create_profile_medication_error)?.visibility = View.VISIBLE
    }

    override fun showDiagnosisInputError() {
        view?.findViewById<TextInputLayout>(R.id.create_profile_diagnosis_layout)?.error = DUMMY_ERROR
        view?.findViewById<TextInputEditText>(R.id.fragment_create_person_diagnosis_edittext)?.requestFocus()
        view?.findViewById<TextView>(R.id.create_profile_diagnosis_error)?.visibility = View.VISIBLE
    }

    override fun showSymptomsInputError() {
        view?.findViewById<TextInputLayout>(R.id.create_profile_symptoms_layout)?.error = DUMMY_ERROR
        view?.findViewById<TextInputEditText>(R.id.fragment_create_person_symptoms_edittext)?.requestFocus()
        view?.findViewById<TextView>(R.id.create_profile_symptoms_error)?.visibility = View.VISIBLE
    }

    /**
     * Called on each real smoking choice and from resetInputFields; it clears the smoking error
     * but not the follow-up field errors, which the spinner branches handle themselves.
     */
    override fun hideSmokingHabitsError() {
        view?.findViewById<TextView>(R.id.fragment_create_person_smoker_error)?.visibility = View.GONE
        view?.findViewById<TextInputLayout>(R.id.create_account_edittext_smoking_layout)?.error = null
    }

    override fun showSmokingHabitsError() {
        view?.findViewById<TextInputLayout>(R.id.create_account_edittext_smoking_layout)?.error = DUMMY_ERROR
        view?.findViewById<TextView>(R.id.fragment_create_person_smoker_error)?.visibility = View.VISIBLE
    }

    override fun showSmokedYearsInputError() {
        view?.findViewById<TextInputLayout>(R.id.create_profile_smoking_years_layout)?.error = DUMMY_ERROR
        view?.findViewById<TextInputEditText>(R.id.fragment_create_person_smoking_years_edittext)?.requestFocus()
        view?.findViewById<TextView>(R.id.create_profile_smoking_years_layout_error)?.visibility = View.VISIBLE
    }

    override fun showCigsPerDayInputError() {
        view?.findViewById<TextInputLayout>(R.id.create_profile_cigarettes_per_day_layout)?.error = DUMMY_ERROR
        view?.findViewById<TextInputEditText>(R.id.fragment_create_person_cigarettes_per_day_edittext)?.requestFocus()
        view?.findViewById<TextView>(R.id.create_profile_cigarettes_per_day_error)?.visibility = View.VISIBLE
    }

    /**
     * Clears every field error and hides every error message, so a new round of validation starts
     * from a clean form.
     */
    override fun resetInputFields() {
        view?.findViewById<TextInputLayout>(R.id.fragment_create_person_firstname_layout)?.error = null
        view?.findViewById<TextInputLayout>(R.id.fragment_create_person_lastname_layout)?.error = null
        view?.findViewById<TextView>(R.id.create_profile_firstname_error)?.visibility = View.GONE
        view?.findViewById<TextView>(R.id.create_profile_lastname_error)?.visibility = View.GONE

        view?.findViewById<TextInputLayout>(R.id.fragment_create_person_birthdate_layout)?.error = null
        view?.findViewById<TextView>(R.id.create_person_birthdate_error)?.visibility = View.GONE
        view?.findViewById<TextInputLayout>(R.id.fragment_create_account_edittext_sex_layout)?.error = null
        view?.findViewById<EditTextHeightUnitInputLayout>(R.id.fragment_create_person_height_edittext_widget)?.setError(null)
        view?.findViewById<TextView>(R.id.create_profile_height_content_error)?.visibility = View.GONE

        view?.findViewById<EditTextWeightUnitInputLayout>(R.id.fragment_create_person_weight_edittext_widget)?.setError(null)
        view?.findViewById<TextView>(R.id.create_profile_weight_content_error)?.visibility = View.GONE

        view?.findViewById<TextInputLayout>(R.id.create_profile_smoking_years_layout)?.error = null
        view?.findViewById<TextInputLayout>(R.id.create_profile_cigarettes_per_day_layout)?.error = null
        view?.findViewById<TextInputLayout>(R.id.create_profile_medication_layout)?.error = null
        view?.findViewById<TextInputLayout>(R.id.create_profile_diagnosis_layout)?.error = null
        view?.findViewById<TextView>(R.id.create_profile_medication_error)?.visibility = View.GONE
        view?.findViewById<TextView>(R.id.create_profile_diagnosis_error)?.visibility = View.GONE
        view?.findViewById<TextInputLayout>(R.id.create_profile_symptoms_layout)?.error = null
        view?.findViewById<TextView>(R.id.create_profile_symptoms_error)?.visibility = View.GONE

        view?.findViewById<TextView>(R.id.create_profile_smoking_years_layout_error)?.visibility = View.GONE
        view?.findViewById<TextView>(R.id.create_profile_cigarettes_per_day_error)?.visibility = View.GONE

        // The three hide helpers repeat part of the clearing above and also hide the sex, smoking
        // and ethnicity error texts not reset directly here.
        hideSexError()
        hideSmokingHabitsError()
        hideEthnicityError()
    }

    /**
     * Moves focus to the root view so no text field keeps focus when a picker, spinner or
     * selection screen takes over.
     */
    private fun clearFocus() {
        (view?.findViewById<ScrollView>(R.id.fragment_create_person_scrollview))?.rootView?.requestFocus()
    }

    /**
     * Navigation happens by posting a NavigationEvent with a numeric code on the bus; whatever
     * listens to rxBus maps the code to a screen.
     */
    override fun navigateToMedicationSelection() {
        rxBus.navigateTo(NavigationEvent.show(2012))
    }

    override fun navigateToDiagnosisSelection() {
        rxBus.navigateTo(NavigationEvent.show(2011))
    }

    override fun navigateToEthnicitySelection() {
    }

    override fun navigateToSymptomsSelection() {
        rxBus.navigateTo(NavigationEvent.show(2053))
    }

    /**
     * Shows a simple alert titled with the new-profile string and one acknowledge button whose
     * null listener just closes it; nothing is shown when the fragment is detached.
     */
    protected fun showDialog(message: String) {
        if (activity != null && isAdded) {
            // The activity is copied to a local val so the null check below can smart-cast it for
            // the builder.
            val activity = activity

            if (activity != null) {
                val builder = AlertDialog.Builder(activity)
                builder.setTitle(resources.getString(R.string.new_profile))
                builder.setMessage(message)
                builder.setPositiveButton(resources.getString(R.string.got_it), null)
                    .create()
                    .show()
            }
        }

    }

    /**
     * Copies cached profile values back into the form and clears errors for values now present;
     * birth date and ethnicity set their field text only when non-empty.
     */
    override fun updateProfile(profile: Profile) {
        if (profile.dateOfBirth.isNotEmpty()) {
            view?.findViewById<TextInputEditText>(R.id.fragment_create_person_birthdate_edittext)?.setText(profile.prettyBirthdate)
            view?.findViewById<TextInputLayout>(R.id.fragment_create_person_birthdate_layout)?.error = null
            view?.findViewById<TextView>(R.id.create_person_birthdate_error)?.visibility = View.GONE
        }
        if (profile.ethnicity.isNotEmpty()) {
            view?.findViewById<TextInputEditText>(R.id.fragment_create_person_ethnicity_edittext)?.setText(stringFormatter.format(profile.ethnicity))
            view?.findViewById<TextInputLayout>(R.id.fragment_create_person_ethnicity_layout)?.error = null
        }
        if (profile.medication.isNotEmpty()) {
            view?.findViewById<TextInputLayout>(R.id.create_profile_medication_layout)?.error = null
            view?.findViewById<TextView>(R.id.create_profile_medication_error)?.visibility = View.GONE
        }

        if (profile.diagnosis.isNotEmpty()) {
            view?.findViewById<TextInputLayout>(R.id.create_profile_diagnosis_layout)?.error = null
            view?.findViewById<TextView>(R.id.create_profile_diagnosis_error)?.visibility = View.GONE
        }

        if (profile.symptoms.isNotEmpty()) {
            view?.findViewById<TextInputLayout>(R.id.create_profile_symptoms_layout)?.error = null
            view?.findViewById<TextView>(R.id.create_profile_symptoms_error)?.visibility = View.GONE
        }

        // Zero smoked years counts as a valid value here, matching the -1 used for a missing
        // entry.
        if (profile.smokedYears >= 0) {
            view?.findViewById<TextInputLayout>(R.id.create_profile_smoking_years_layout)?.error = null
        }

        // Cigarettes per day must be above zero to clear its error, since 0 is also the default
        // when the field is empty.
        if (profile.cigsDay > 0) {
            view?.findViewById<TextInputLayout>(R.id.create_profile_cigarettes_per_day_layout)?.error = null
        }

        // These three fields are always rewritten, even when the lists are empty, so the form
        // always mirrors the cached diagnosis, medication and symptoms.
        view?.findViewById<TextInputEditText>(R.id.fragment_create_person_diagnosis_edittext)?.setText(stringFormatter.format(profile.diagnosis))
        view?.findViewById<TextInputEditText>(R.id.fragment_create_person_medication_edittext)?.setText(stringFormatter.format(profile.medication))
        view?.findViewById<TextInputEditText>(R.id.fragment_create_person_symptoms_edittext)?.setText(stringFormatter.format(profile.symptoms))
    }

    /**
     * Called on a fresh start to wipe the cached profile; completion should be reported back
     * through onCacheCleared.
     */
    protected abstract fun clearLocalProfileCache()

    /**
     * Starts listening for cached profile data, which is then pushed into the form through
     * updateProfile.
     */
    protected abstract fun subscribeToCache()

    protected abstract fun handleDiagnosisClicked()

    protected abstract fun handleMedicationsClicked()

    protected abstract fun handleSymptomsClicked()

    protected abstract fun handleEthnicityClicked()

    protected abstract fun handleCigsPerDayClicked()

    protected abstract fun handleSmokingYearsClicked()

    protected abstract fun handleHeightClicked()

    protected abstract fun handleWeightClicked()

    protected abstract fun setupDatePicker()

    /**
     * Receives the SexDescriptor value, not the text shown in the spinner.
     */
    protected abstract fun sexSelected(sex: String)
    protected abstract fun ethnicitySelected( ethnicity: String )
    protected abstract fun smokerSelected(smoker: SmokerType)

    /**
     * Receives raw form values: height in centimetres, weight in kilograms, -1 for missing smoked
     * years and 0 for missing cigarettes per day.
     */
    protected abstract fun createProfile(firstName: String, lastName: String, heightInMetric : Int, weightInMetric: Int, smokedYears : Int, cigs: Int)

    /**
     * Receives the picked values from the date, weight and height dialogs after their error texts
     * are hidden.
     */
    protected abstract fun datePickerUpdated(dateOfBirth :String)
    protected abstract fun weightPickerUpdated( weightInKg: Int)
    protected abstract fun heightPickerUpdated( heightInCm: Int)

    /**
     * Each tag both names a dialog when it is shown and is used to find that dialog again after
     * recreation, so a tag must stay unique and unchanged.
     */
    companion object {
        // A non-null error text is needed to turn on a TextInputLayout's error state; the visible
        // message comes from a separate TextView instead.
        private const val DUMMY_ERROR = "error"
        private const val DIALOG_TAG = "DatePickerDialogFragment"
        private const val WEIGHT_DIALOG_TAG = "WeightPickerDialogFragment"
        private const val HEIGHT_DIALOG_TAG = "HeightPickerDialogFragment"
        private const val SMOKING_YEARS_DIALOG_TAG = "SmokingYearsPickerDialogFragment"
        private const val CIGS_PER_DAY_DIALOG_TAG = "CigsPerDayPickerDialogFragment"
    }
}
