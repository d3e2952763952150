/*
 * This fragment shows one profile's details as a list of tappable rows. Each tap is handed to an
 * injected presenter, which either opens one of five picker dialogs or sends a navigation event to
 * an edit screen. The presenter drives the view back through renderProfile, the show and hide
 * methods for progress, list, error and the progress dialog, and the show…PickerDialog methods.
 * Values chosen in the dialogs come back through the listener interfaces and are passed straight
 * to the presenter. The presenter is subscribed in onStart and unsubscribed in onStop, and the
 * profile id from the arguments is attached to every navigation event.
 */
package se.calvenex.air.ui.profile.details

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import javax.inject.Inject

import se.calvenex.air.R
import se.calvenex.air.base.BaseFragment
import se.calvenex.air.base.bus.EventTypeDescriptor
import se.calvenex.air.base.bus.NavigationEvent
import se.calvenex.air.base.bus.RxBus
import se.calvenex.air.di.component.ApplicationComponent
import se.calvenex.air.di.module.ProfileDetailsModule
import se.calvenex.air.util.StringFormatter
import se.calvenex.air.widgets.cigsperdaypicker.CigsPerDayPickerDialog
import se.calvenex.air.widgets.cigsperdaypicker.CigsPerDayPickerDialogListener
import se.calvenex.air.widgets.datepicker.DatePickerDialogFragment
import se.calvenex.air.widgets.heightpicker.HeightPickerDialog
import se.calvenex.air.widgets.heightpicker.HeightPickerDialogListener
import se.calvenex.air.widgets.smokedyearspicker.SmokedYearsPickerDialog
import se.calvenex.air.widgets.smokedyearspicker.SmokedYearsPickerDialogListener
import se.calvenex.air.widgets.textviews.TextViewProfileDetailListItemHeightUnitLayout
import se.calvenex.air.widgets.textviews.TextViewProfileDetailListItemWeightUnitLayout
import se.calvenex.air.widgets.weightpicker.WeightPickerDialog
import se.calvenex.air.widgets.weightpicker.WeightPickerDialogListener
import se.calvenex.domain.descriptors.SmokerType
import se.calvenex.domain.model.Profile
import se.calvenex.domain.model.ProfileDetailsModel

/**
 * The fragment is both the presenter's view and the listener for all five picker dialogs, so it is
 * the single callback target that reattaching in onCreate and setListener in each show method rely
 * on.
 */
class ProfileDetailsFragment :
    BaseFragment(),
    ProfileDetailsContract.View,
    DatePickerDialogFragment.OnDateSetListener,
    WeightPickerDialogListener,
    HeightPickerDialogListener,
    SmokedYearsPickerDialogListener,
    CigsPerDayPickerDialogListener {

    companion object {

        /**
         * Each picker dialog is added to the activity's fragment manager under one of these tags.
         * The show methods remove an existing dialog by the same tag, and onCreate finds restored
         * dialogs by it, so a tag must stay identical in both places.
         */
        private const val CIGS_PER_DAY_DIALOG_TAG = "CigsPerDayPickerDialogFragment"
        private const val SMOKING_YEARS_DIALOG_TAG = "SmokingYearsPickerDialogFragment"
        private const val DATE_DIALOG_TAG = "DatePickerDialogFragment"
        private const val WEIGHT_DIALOG_TAG = "WeightPickerDialogFragment"
        private const val HEIGHT_DIALOG_TAG = "HeightPickerDialogFragment"

        /**
         * onCreate reads the profile id from these arguments under "extra_profile_oid". If a
         * caller leaves that key out, profileOid stays empty and navigation events carry an empty
         * id.
         */
        fun newInstance(args: Bundle) = ProfileDetailsFragment().apply { arguments = args }
    }

    /**
     * These lateinit fields are assigned by the component in injectDependencies. Reading any of
     * them before that throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var rxBus: RxBus

    @Inject lateinit var presenter: ProfileDetailsContract.Presenter

    @Inject lateinit var stringFormatter: StringFormatter

    /**
     * At most one progress dialog is held at a time, because showProgressDialog dismisses the
     * previous one before creating another. onDestroyView dismisses it and clears the field.
     */
    protected var progressDialog: ProgressDialog? = null

    /**
     * Stays "" when the activity is null in onCreate or the argument is missing. It is sent
     * unchanged in every navigateTo event.
     */
    private var profileOid = ""

    /**
     * Each of these dialog fields holds the last dialog shown or restored for its tag, and is only
     * used to attach this fragment as its listener.
     */
    private var datePickerDialog: DatePickerDialogFragment? = null

    private var weightPickerDialog: WeightPickerDialog? = null

    private var heightPickerDialog: HeightPickerDialog? = null

    private var smokedYearsPickerDialog: SmokedYearsPickerDialog? = null

    private var cigsPerDayPickerDialog: CigsPerDayPickerDialog? = null

    override fun injectDependencies(applicationComponent: ApplicationComponent) {
        applicationComponent
            .plus(ProfileDetailsModule(this))
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments are read only while attached to an activity. With no activity, profileOid
        // stays "" and no listeners are reattached.
        activity?.let {
            profileOid = arguments?.getString("extra_profile_oid") ?: ""

            // Reattach listeners to picker dialogs restored by the fragment manager
            savedInstanceState?.let {
                // The safe cast `as X?` yields null when nothing is registered under the tag, so
                // the following setListener call is skipped. A fragment of another type under the
                // tag would throw ClassCastException.
                datePickerDialog = activity?.supportFragmentManager?.findFragmentByTag(DATE_DIALOG_TAG) as DatePickerDialogFragment?
                datePickerDialog?.setListener(this)

                weightPickerDialog = activity?.supportFragmentManager?.findFragmentByTag(WEIGHT_DIALOG_TAG) as WeightPickerDialog?
                weightPickerDialog?.setListener(this)

                heightPickerDialog = activity?.supportFragmentManager?.findFragmentByTag(HEIGHT_DIALOG_TAG) as HeightPickerDialog?
                heightPickerDialog?.setListener(this)

                smokedYearsPickerDialog = activity?.supportFragmentManager?.findFragmentByTag(SMOKING_YEARS_DIALOG_TAG) as SmokedYearsPickerDialog?
                smokedYearsPickerDialog?.setListener(this)

                cigsPerDayPickerDialog = activity?.supportFragmentManager?.findFragmentByTag(CIGS_PER_DAY_DIALOG_TAG) as CigsPerDayPickerDialog?
                cigsPerDayPickerDialog?.setListener(this)
            }
        }
    }

    /**
     * Every row only forwards its tap to the presenter, so what a row opens (a dialog or an edit
     * screen) is decided there, not here.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_profile_details, container, false)
        view.findViewById<LinearLayout>(R.id.fragment_profile_details_list_item_layout_diagnoses).setOnClickListener {
            presenter.editDiagnoses()
        }
        view.findViewById<LinearLayout>(R.id.fragment_profile_details_list_item_layout_medications).setOnClickListener {
            presenter.editMedications()
        }

        view.findViewById<LinearLayout>(R.id.fragment_profile_details_list_item_layout_symptoms).setOnClickListener {
            presenter.editSymptoms()
        }

        view.findViewById<LinearLayout>(R.id.fragment_profile_details_list_item_layout_name).setOnClickListener {
            presenter.editName()
        }

        view.findViewById<LinearLayout>(R.id.fragment_profile_details_list_item_layout_gender).setOnClickListener {
            presenter.editGender()
        }

        view.findViewById<LinearLayout>(R.id.fragment_profile_details_list_item_layout_birthdate).setOnClickListener {
            presenter.editBirthdate()
        }

        // Weight and height use custom unit-aware layouts and call the presenter's click handlers
        // rather than edit… methods, unlike the other rows.
        view.findViewById<TextViewProfileDetailListItemWeightUnitLayout>(R.id.fragment_profile_details_list_item_layout_weight).setOnClickListener {
            presenter.onWeightClick()
        }

        view.findViewById<TextViewProfileDetailListItemHeightUnitLayout>(R.id.fragment_profile_details_list_item_layout_height).setOnClickListener {
            presenter.onHeightClick()
        }

        view.findViewById<LinearLayout>(R.id.fragment_profile_details_list_item_layout_smoking_years).setOnClickListener {
            presenter.onSmokingYearsClick()
        }

        view.findViewById<LinearLayout>(R.id.fragment_profile_details_list_item_layout_cigs_per_day).setOnClickListener {
            presenter.onCigsPerDayClick()
        }

        view.findViewById<LinearLayout>(R.id.fragment_profile_details_list_item_layout_smoker).setOnClickListener {
            presenter.editSmokingHabits()
        }

        view.findViewById<LinearLayout>(R.id.fragment_profile_details_list_item_layout_ethnicity).setOnClickListener {
            presenter.editEthnicity()
        }
        return view
    }

    override fun onStart() {
        // Subscribing here and unsubscribing in onStop ties the presenter's work to the started
        // state. Each return to the foreground subscribes again.
        super.onStart()
        presenter.subscribe()
    }

    override fun onStop() {
        super.onStop()
        presenter.unsubscribe()
    }

    /**
     * Dismissing here keeps the progress dialog from staying on screen after the view is gone.
     * Clearing the field makes the next showProgressDialog build a fresh dialog.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        rxBus.unregister(this)
        progressDialog?.dismiss()
        progressDialog = null
    }

    /**
     * All lookups go through requireView(), so calling this before onCreateView or after
     * onDestroyView throws IllegalStateException.
     */
    override fun renderProfile(model: ProfileDetailsModel) {
        requireView().findViewById<TextView>(R.id.fragment_profile_details_list_item_title_name).text = model.profile.fullName
        requireView().findViewById<TextView>(R.id.fragment_profile_details_list_item_title_birthdate).text = model.profile.prettyBirthdate
        requireView().findViewById<TextView>(R.id.fragment_profile_details_list_item_title_diagnoses).text =
            stringFormatter.format(model.profile.diagnosis)
        requireView().findViewById<TextView>(R.id.fragment_profile_details_list_item_title_medications).text =
            stringFormatter.format(model.profile.medication)
        // With an empty symptom list the text is not written, so the row keeps whatever it showed
        // before: the layout's initial text or the previous render's value.
        if (model.profile.symptoms.size > 0) {
            requireView().findViewById<TextView>(R.id.fragment_profile_details_list_item_title_symptoms).text =
                stringFormatter.format(model.profile.symptoms)
        }
        requireView().findViewById<TextView>(R.id.fragment_profile_details_list_item_title_gender).text =
            stringFormatter.format(model.profile.sex)
        // Weight and height are truncated by toInt() before display, for example 72.9 shows as 72,
        // and are formatted in the units from the settings.
        requireView().findViewById<TextViewProfileDetailListItemWeightUnitLayout>(R.id.fragment_profile_details_list_item_layout_weight)
            .setText(model.profile.weight.toInt(), model.settings.appUnits)

        requireView().findViewById<TextViewProfileDetailListItemHeightUnitLayout>(R.id.fragment_profile_details_list_item_layout_height)
            .setText(model.profile.height.toInt(), model.settings.appUnits)

        requireView().findViewById<TextView>(R.id.fragment_profile_details_list_item_title_ethnicity).text =
            stringFormatter.format(model.profile.ethnicity)

        // The smoker value is first mapped to a resource name by SmokerType, and that name is then
        // passed through the string formatter.
        requireView().findViewById<TextView>(R.id.fragment_profile_details_list_item_title_smoking).text = SmokerType.getResourceName(model.profile.smoker).let {
            stringFormatter.format(it)
        }

        requireView().findViewById<TextView>(R.id.fragment_profile_details_list_item_title_smoking_years).text =
            model.profile.smokedYears.toString()

        requireView().findViewById<TextView>(R.id.fragment_profile_details_list_item_title_cigs_per_day).text =
            model.profile.cigsDay.toString()

        // These rows are shown for a smoker and hidden otherwise. Their text is
        // also written above, whether or not the profile is a smoker.
        if (model.profile.isSmoker) {
            requireView().findViewById<LinearLayout>(R.id.fragment_profile_details_list_item_layout_smoking_years).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.fragment_profile_details_list_item_layout_cigs_per_day).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.fragment_profile_details_list_item_title_smoking_years).text =
                model.profile.smokedYears.toString()
            requireView().findViewById<TextView>(R.id.fragment_profile_details_list_item_title_cigs_per_day).text =
                model.profile.cigsDay.toString()
        } else {
            requireView().findViewById<LinearLayout>(R.id.fragment_profile_details_list_item_layout_smoking_years).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.fragment_profile_details_list_item_layout_cigs_per_day).visibility = View.GONE
        }
    }

    override fun updateToolbar(profile: Profile) {
        // Publishes the profile's full name on the bus under event code 10031 for whoever listens
        // for that code.
        rxBus.publish(10031, profile.fullName)
    }

    override fun showDatePickerDialog(model: ProfileDetailsModel) {
        // Does nothing when the fragment is detached, because a fragment manager is only reachable
        // through an attached activity.
        if (activity != null && isAdded) {
            activity?.supportFragmentManager?.let {
                val fragment = it.findFragmentByTag(DATE_DIALOG_TAG)
                // Removing any dialog already under the tag before showing a new one leaves a
                // single fragment for onCreate's lookup to find. commit() is asynchronous, so the
                // removal runs on the manager's next pass.
                if (fragment != null) it.beginTransaction().remove(fragment).commit()
            }

            // The dialog starts at the profile's stored date of birth. The listener is set after
            // show(), so the selection comes back through onDate.
            datePickerDialog = DatePickerDialogFragment.newInstance(model.profile.dateOfBirth)
                .also {
                    activity?.supportFragmentManager?.let { manager ->
                        it.show(manager, DATE_DIALOG_TAG)
                    }
                }?.apply { setListener(this@ProfileDetailsFragment) }
        }
    }

    override fun showWeightPickerDialog(model: ProfileDetailsModel) {
        if (activity != null && isAdded) {
            activity?.supportFragmentManager?.let {
                val fragment = it.findFragmentByTag(WEIGHT_DIALOG_TAG)
                if (fragment != null) it.beginTransaction().remove(fragment).commit()
            }

            weightPickerDialog =
                WeightPickerDialog.newInstance(model.profile.weight.toInt(), model.settings.appUnits).also {
                    activity?.supportFragmentManager?.let { manager ->
                        it.show(manager, WEIGHT_DIALOG_TAG)
                    }
                }?.apply { setListener(this@ProfileDetailsFragment) }
        }
    }

    override fun showSmokingYearsPickerDialog(model: ProfileDetailsModel) {
        if (activity != null && isAdded) {
            activity?.supportFragmentManager?.let {
                val fragment = it.findFragmentByTag(SMOKING_YEARS_DIALOG_TAG)
                if (fragment != null) it.beginTransaction().remove(fragment).commit()
            }

            // Starts at the stored smoked years. It follows the same remove, show, set-listener
            // order as the date picker.
            smokedYearsPickerDialog = SmokedYearsPickerDialog.newInstance(model.profile.smokedYears).also {
                activity?.supportFragmentManager?.let { manager ->
                    it.show(manager, SMOKING_YEARS_DIALOG_TAG)
                }
            }.apply { setListener(this@ProfileDetailsFragment) }
        }
    }

    override fun showCigsPerDayPickerDialog(model: ProfileDetailsModel) {
        if (activity != null && isAdded) {
            activity?.supportFragmentManager?.let {
                val fragment = it.findFragmentByTag(CIGS_PER_DAY_DIALOG_TAG)
                if (fragment != null) it.beginTransaction().remove(fragment).commit()
            }

            // Starts at the stored cigarettes per day, using the same remove, show, set-listener
            // order.
            cigsPerDayPickerDialog = CigsPerDayPickerDialog.newInstance(model.profile.cigsDay).also {
                activity?.supportFragmentManager?.let { manager ->
                    it.show(manager, CIGS_PER_DAY_DIALOG_TAG)
                }
            }.apply { setListener(this@ProfileDetailsFragment) }
        }
    }

    override fun showHeightPickerDialog(model: ProfileDetailsModel) {
        if (activity != null && isAdded) {
            activity?.supportFragmentManager?.let {
                val fragment = it.findFragmentByTag(HEIGHT_DIALOG_TAG)
                if (fragment != null) it.beginTransaction().remove(fragment).commit()
            }

            // Starts from the truncated height and the app's units, matching the row's displayed
            // value.
            heightPickerDialog = HeightPickerDialog.newInstance(model.profile.height.toInt(), model.settings.appUnits).also {
                activity?.supportFragmentManager?.let { manager ->
                    it.show(manager, HEIGHT_DIALOG_TAG)
                }
            }.apply { setListener(this@ProfileDetailsFragment) }
        }
    }

    override fun onDate(dateOfBirth: String) {
        // The date string is passed to the presenter exactly as the dialog delivered it, without
        // parsing here.
        presenter.updateProfileBirthday(dateOfBirth)
    }

    override fun navigateTo(@EventTypeDescriptor.NAVIGATE navigationCode: Int) {
        // Combines the presenter's navigation code with profileOid into an edit-view event, so the
        // target screen edits this profile.
        rxBus.navigateTo(NavigationEvent.showEditViewForType(navigationCode, profileOid))
    }

    override fun showProgress() {
        // Progress, list and error views are each toggled on their own. Which ones are visible
        // together depends only on the order in which the presenter calls these methods.
        requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE
    }

    override fun showProfileDetailsView() {
        requireView().findViewById<View>(R.id.fragment_profile_details_list).visibility = View.VISIBLE
    }

    override fun showErrorView() {
        requireView().findViewById<LinearLayout>(R.id.error_layout).visibility = View.VISIBLE
    }

    override fun hideProgress() {
        requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
    }

    override fun hideProfileDetailsView() {
        requireView().findViewById<View>(R.id.fragment_profile_details_list).visibility = View.GONE
    }

    override fun hideErrorView() {
        requireView().findViewById<LinearLayout>(R.id.error_layout).visibility = View.GONE
    }

    /**
     * Each picker callback passes the picked integer through unchanged, so any unit conversion or
     * validation happens in the presenter.
     */
    override fun onWeightPicked(weightInMetric: Int) {
        presenter.onWeightPicked(weightInMetric)
    }

    override fun onHeightPicked(heightCm: Int) {
        presenter.onHeightPicked(heightCm)
    }

    override fun onSmokedYearsPicked(years: Int) {
        presenter.onSmokedYearsPicked(years)
    }

    override fun onCigsPerDayPicked(cigs: Int) {
        presenter.onCigsPerDayPicked(cigs)
    }

    override fun showProgressDialog() {
        if (activity != null && isAdded) {
            // Dismissing first means repeated calls never stack dialogs. Only the newest one is
            // kept in the field.
            progressDialog?.dismiss()
            progressDialog = ProgressDialog(requireActivity()).apply {
                // Touches outside the dialog do not close it, but the back key is still handled by
                // ProgressDialog's default cancel behaviour.
                setCanceledOnTouchOutside(false)
            }
            progressDialog?.setMessage(resources.getString(R.string.loading))
            progressDialog?.show()
        }
    }

    override fun hideProgressDialog() {
        // The reference is kept after dismissing. A later showProgressDialog dismisses it again,
        // which has no effect, and then replaces it.
        if (activity != null && isAdded) {
            progressDialog?.dismiss()
        }
    }

    /**
     * Reports no screen name to BaseFragment.
     */
    override fun getScreenName(): String? {
        return null
    }
}
