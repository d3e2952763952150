/*
 * Hosts the online profile creation form. It relays each field selection, picker result and click
 * to the injected presenter, and shows the presenter's progress, error and navigation responses.
 * Lifecycle calls come in pairs: onStart and onStop drive subscribe and unsubscribe, onResume and
 * onPause drive resume and pause, and onDetach destroys the presenter. Picker callbacks pass the
 * value to the presenter and also write it straight into the matching field on screen. The
 * progress dialog is created in onCreate and dismissed in onDestroy.
 */
package se.calvenex.air.ui.createprofile.online

import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.google.android.material.textfield.TextInputEditText

import javax.inject.Inject

import se.calvenex.air.R
import se.calvenex.air.base.bus.NavigationEvent
import se.calvenex.air.di.component.ApplicationComponent
import se.calvenex.air.di.module.CreateOnlineProfileModule
import se.calvenex.air.ui.createprofile.base.BaseCreateProfileFragment
import se.calvenex.air.widgets.cigsperdaypicker.CigsPerDayPickerDialogListener
import se.calvenex.air.widgets.heightpicker.HeightPickerDialogListener
import se.calvenex.air.widgets.inputs.EditTextHeightUnitInputLayout
import se.calvenex.air.widgets.inputs.EditTextWeightUnitInputLayout
import se.calvenex.air.widgets.smokedyearspicker.SmokedYearsPickerDialogListener
import se.calvenex.air.widgets.weightpicker.WeightPickerDialogListener
import se.calvenex.domain.descriptors.SmokerType
import se.calvenex.domain.model.Profile

class CreateOnlineProfileFragment : BaseCreateProfileFragment(),
	 CreateOnlineProfileContract.View,
	 WeightPickerDialogListener,
	 HeightPickerDialogListener,
	 SmokedYearsPickerDialogListener,
	 CigsPerDayPickerDialogListener {

	@Inject
	lateinit var presenter: CreateOnlineProfileContract.Presenter
	/**
	 * Created in onCreate; the show and hide methods force-unwrap it, so they rely on onCreate
	 * having run first.
	 */
	private var progressDialog: ProgressDialog? = null

	override fun injectDependencies(applicationComponent: ApplicationComponent) {
		applicationComponent.plus(CreateOnlineProfileModule(this)).inject(this)
	}

	override fun onDetach() {
		super.onDetach()
		presenter.destroy()
	}

	override fun setButtonText(): String {
		return resources.getString(R.string.done)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		progressDialog = ProgressDialog(activity)
		// Stops a tap outside the dialog from closing it while loading is shown.
		progressDialog!!.setCanceledOnTouchOutside(false)
	}

	override fun onStart() {
		super.onStart()
		presenter.subscribe()
	}

	override fun onStop() {
		super.onStop()
		presenter.unsubscribe()
	}

	override fun onResume() {
		super.onResume()
		presenter.resume()
	}

	override fun onPause() {
		super.onPause()
		presenter.pause()
	}

	override fun onDestroy() {
		// Dismisses the dialog if it is still showing when the fragment is destroyed.
		progressDialog?.dismiss()
		super.onDestroy()
	}

	override fun clearLocalProfileCache() {
		presenter.clearLocalProfileCache()
	}

	override fun sexSelected(sex: String) {
		presenter.sexUpdated(sex)
	}

	override fun ethnicitySelected(ethnicity: String) {
		presenter.etnicityUpdated(ethnicity)
	}

	override fun smokerSelected(smoker: SmokerType) {
		presenter.smokerUpdated(smoker)
	}

	override fun createProfile(
		firstName: String,
		lastName: String,
		heightInMetric: Int,
		weightInMetric: Int,
		smokedYears: Int,
		cigsPerDay: Int
	) {
		presenter.createProfile(firstName, lastName, heightInMetric, weightInMetric, smokedYears, cigsPerDay)
	}

	override fun setupDatePicker() {
		presenter.setupDatePicker()
	}

	override fun datePickerUpdated(dateOfBirth: String) {
		presenter.updateProfileBirthday(dateOfBirth)
	}

	/**
	 * Left empty; the only subscriptions started from this class are the presenter calls in
	 * onStart and onResume.
	 */
	override fun subscribeToCache() {}

	override fun weightPickerUpdated(weightInKg: Int) {
		presenter.onWeightPicked(weightInKg)
		// Here view is the fragment's root view, and the !! throws if a picker reports after that
		// view is gone. For example, picking 72 sends 72 to the presenter and calls
		// setWeightInMetric(72) on the weight widget.
		view!!.findViewById<EditTextWeightUnitInputLayout>(R.id.fragment_create_person_weight_edittext_widget)
		.setWeightInMetric(weightInKg)
	}

	override fun onSmokedYearsPicked(years: Int) {
		presenter.onSmokedYearsPicked(years)

		// Hides the smoking years error label and writes the picked number as text, so 10 shows as
		// "10".
		view!!.findViewById<TextView>(R.id.create_profile_smoking_years_layout_error).setVisibility(View.GONE)
		view!!.findViewById<TextInputEditText>(R.id.fragment_create_person_smoking_years_edittext).setText(years.toString())
	}

	override fun onCigsPerDayPicked(cigsPerDay: Int) {
		presenter.onCigsPerDayPicked(cigsPerDay)

		// Works the same way for cigarettes per day: it hides that field's error label and sets
		// the text to the picked count.
		view!!.findViewById<TextView>(R.id.create_profile_cigarettes_per_day_error).setVisibility(View.GONE)
		view!!.findViewById<TextInputEditText>(R.id.fragment_create_person_cigarettes_per_day_edittext).setText(cigsPerDay.toString())
	}

	override fun heightPickerUpdated(heightInCm: Int) {
		presenter.onHeightPicked(heightInCm)
		// Mirrors weightPickerUpdated: the value in centimetres goes to the presenter and to the
		// height widget through setHeightInMetric.
		view!!.findViewById<EditTextHeightUnitInputLayout>(R.id.fragment_create_person_height_edittext_widget).setHeightInMetric(heightInCm)
	}

	override fun handleEthnicityClicked() {
		presenter.handleEthnicityClicked()
	}

	override fun handleDiagnosisClicked() {
		presenter.handleDiagnosisClicked()
	}

	override fun handleMedicationsClicked() {
		presenter.handleMedicationsClicked()
	}

	override fun handleSymptomsClicked() {
		presenter.handleSymptomsClicked()
	}

	override fun handleWeightClicked() {
		presenter.onWeightClick()
	}

	override fun handleHeightClicked() {
		presenter.onHeightClick()
	}

	override fun handleSmokingYearsClicked() {
		presenter.onSmokingYearsClick()
	}

	override fun handleCigsPerDayClicked() {
		presenter.onCigsPerDayClick()
	}

	override fun showProgressDialog() {
		// Skips showing when the fragment is not attached, since resources and the dialog window
		// need an attached activity.
		if (activity != null && isAdded) {
			val dialogMessage = resources.getString(R.string.loading)
			progressDialog!!.setMessage(dialogMessage)
			progressDialog!!.show()
		}
	}

	override fun hideProgressDialog() {
		if (activity != null && isAdded) {
			// Dismisses only when showing, so a hide call with no prior show does nothing.
			if (progressDialog!!.isShowing) {
				progressDialog!!.dismiss()
			}
		}
	}

	override fun showCreateProfileError() {
		// Uses the base fragment's showDialog with a general error text.
		showDialog(resources.getString(R.string.error_general_description2))
	}

	override fun navigateToProfile(profile: Profile) {
		if (activity != null && isAdded) {
			// Navigates only while attached, because activity!! would throw once the fragment has
			// left its activity. The event carries the new profile's id and full name.
			navigator.navigate(activity!!, true, NavigationEvent.showCreatedProfile(profile.id, profile.fullName))
		}
	}

	override fun getScreenName(): String {
		return "create_profile_details_form"
	}

	companion object {

		/**
		 * Returns a new instance of this fragment.
		 */
		fun newInstance(): CreateOnlineProfileFragment {
			return CreateOnlineProfileFragment()
		}
	}
}
