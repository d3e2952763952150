/*
 * Runs the online create-profile screen: field edits are cached in the interactor, then the full
 * profile is validated and submitted. Each update method copies currentProfile with one changed
 * field and caches it. currentProfile is reassigned only from modelObservable emissions, which
 * also refresh the view. createProfile merges the typed names and smoking counts with the cached
 * fields, runs every check, and either reports failures to analytics or starts the request on
 * requestDisposable. The result comes back through apiObservable. The expected order is setView,
 * subscribe, and resume before any weight or height picker click.
 */
package se.calvenex.air.ui.createprofile.online

import dagger.internal.Preconditions
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import se.calvenex.air.util.InputValidator
import se.calvenex.domain.addTo
import se.calvenex.domain.performOnBackOutOnMain
import se.calvenex.domain.descriptors.SmokerType
import se.calvenex.domain.interactor.v2.CreateProfileInteractor
import se.calvenex.domain.interactor.v2.SendAnalytics
import se.calvenex.domain.model.Outcome
import se.calvenex.domain.model.Profile
import se.calvenex.domain.model.Settings
import se.calvenex.domain.source.SettingsDataSource

class CreateOnlineProfilePresenter @Inject constructor(private val createProfileInteractor: CreateProfileInteractor,
                                                       private val inputValidator: InputValidator,
                                                       private val sendAnalytics: SendAnalytics,
                                                       private val settingsDataSource: SettingsDataSource
) : CreateOnlineProfileContract.Presenter {


    /**
     * Base for every copy call and for createProfile, so edits build on the last profile the
     * interactor emitted rather than on each other directly.
     */
    private var currentProfile: Profile = Profile.EMPTY
    /**
     * Assigned only when the settings stream emits after resume(); onWeightClick and onHeightClick
     * read it, so calling them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var settings: Settings

    /**
     * Every view call goes through the safe-call operator, so events before setView are silently
     * dropped instead of failing.
     */
    private var view: CreateOnlineProfileContract.View? = null

    /**
     * Seeds the interactor's cache with an empty draft so this screen starts blank.
     */
    init {
        currentProfile = Profile.EMPTY
        createProfileInteractor.cache(currentProfile)
    }

    override fun setView(view: CreateOnlineProfileContract.View) {
        this.view = Preconditions.checkNotNull(view)
    }

    /**
     * Shared by subscribe() and resume() and cleared by both unsubscribe() and pause(). clear()
     * leaves the composite reusable, so later subscriptions can be added again.
     */
    private var disposable: CompositeDisposable = CompositeDisposable()

    // Holds profile creation requests, which keep running across pause and end only at destroy().
    private val requestDisposable: CompositeDisposable = CompositeDisposable()

    override fun subscribe() {
        // The only place currentProfile changes after init, keeping the presenter in step with
        // what the interactor holds.
        createProfileInteractor.modelObservable.performOnBackOutOnMain()
            .subscribe { profile ->
                currentProfile = profile
                view?.updateProfile(profile)
            }.addTo(disposable)

        // Loading is ignored because createProfile already shows the progress dialog before the
        // request starts.
        createProfileInteractor.apiObservable.performOnBackOutOnMain()
            .subscribe {  result ->
                when (result) {
                    is Outcome.Loading -> {}
                    is Outcome.Success -> {
                        view?.hideProgressDialog()
                        view?.navigateToProfile(result.data)
                        sendAnalytics.sendEvent("profile", "create_person_success")
                    }
                    is Outcome.Failure -> catchProfileCreatedError(result.error)
                }
            }.addTo(disposable)
    }

    override fun unsubscribe() {
        // Also drops the settings subscription from resume(), since both live in the same
        // composite.
        disposable.clear()
    }

    override fun resume() {
        settingsDataSource.getSettingsStream().performOnBackOutOnMain()
            .subscribe {
                settings = it
            }.addTo(disposable)
    }

    override fun pause() {
        // Clears the model and api streams as well as settings; resume() only re-adds settings, so
        // those streams return only after subscribe() is called again.
        disposable.clear()
    }

    override fun destroy() {
        // Disposes whatever the interactor added to requestDisposable, so creation work lives
        // until destroy rather than until pause.
        requestDisposable.clear()
    }

    override fun updateProfileBirthday(dateOfBirth: String) {
        createProfileInteractor.cache(currentProfile.copyDateOfBirth(dateOfBirth))
    }

    override fun clearLocalProfileCache() {
        // no-op
    }

    override fun sexUpdated(sex: String) {
        createProfileInteractor.cache(currentProfile.copySex(sex))
        sendAnalytics.sendEvent("profile", "radio_button_pressed", sex)
    }

    override fun etnicityUpdated(ethnicity: String) {
        createProfileInteractor.cache(currentProfile.copyEthnicity(ethnicity))
    }

    override fun smokerUpdated(smoker: SmokerType) {
        createProfileInteractor.cache(currentProfile.copySmoker(smoker))
    }

    override fun onWeightPicked(weight: Int) {
        // Pickers give whole numbers, which are stored as Float; validation later truncates with
        // toInt(), so a picked 72 is checked as 72.
        createProfileInteractor.cache(currentProfile.copyWeight(weight.toFloat()))
    }

    override fun onHeightPicked(pickedHeightCm: Int) {
        createProfileInteractor.cache(currentProfile.copyHeight(pickedHeightCm.toFloat()))

    }

    override fun onCigsPerDayPicked(cigs: Int) {
        createProfileInteractor.cache(currentProfile.copyCigsDay(cigs))

    }

    override fun onSmokedYearsPicked(years: Int) {
        createProfileInteractor.cache(currentProfile.copySmokedYears(years))

    }

    /**
     * The names and smoking counts come from the arguments; every other field comes from the
     * cached currentProfile.
     */
    override fun createProfile(firstName: String, lastName: String, heightInMetric: Int, weightInMetric: Int, smokedYears: Int, cigsPerDay: Int) {

        view?.resetInputFields()

        val newProfile = Profile(
            firstName = firstName,
            lastName = lastName,
            dateOfBirth = currentProfile.dateOfBirth,
            sex = currentProfile.sex,
            ethnicity = currentProfile.ethnicity,
            height = currentProfile.height,
            weight = currentProfile.weight,
            diagnosis = currentProfile.diagnosis,
            medication = currentProfile.medication,
            symptoms = currentProfile.symptoms,
            smoker = currentProfile.smoker,
            smokedYears = smokedYears,
            cigsDay = cigsPerDay
        )

        // Collects one analytics tag per failed check. Every check runs, so the view marks all
        // invalid fields at once instead of stopping at the first.
        var errorListEvent: MutableList<String>
        var hasError = false
        errorListEvent = mutableListOf()

        if (inputValidator.isInputNullOrEmpty(newProfile.diagnosis)) {
            view?.showDiagnosisInputError()
            errorListEvent.add("validation_error_diagnosis")
            hasError = true
        }
        if (inputValidator.isInputNullOrEmpty(newProfile.medication)) {
            view?.showMedicationsInputError()
            errorListEvent.add("validation_error_medication")
            hasError = true
        }
        if (inputValidator.isInputNullOrEmpty(newProfile.symptoms)) {
            view?.showSymptomsInputError()
            errorListEvent.add("validation_error_symptoms")
            hasError = true
        }
        if (inputValidator.isInputNullOrEmpty(newProfile.sex)) {
            view?.showSexError()
            errorListEvent.add("validation_error_gender")
            hasError = true
        }
        if (!inputValidator.isInputValidHeight(newProfile.height.toInt())) {
            view?.showHeightInputError()
            errorListEvent.add("validation_error_height")
            hasError = true
        }
        if (!inputValidator.isInputValidWeight(newProfile.weight.toInt())) {
            view?.showWeightInputError()
            errorListEvent.add("validation_error_weight")
            hasError = true
        }
        // NOT_SPECIFIED means no smoking answer was chosen, which is rejected no matter what the
        // counts are.
        if (newProfile.smoker == SmokerType.NOT_SPECIFIED) {
            view?.showSmokingHabitsError()
            errorListEvent.add("validation_error_smoking_habits")
            hasError = true
        }
        // Years and cigarettes are checked only when isSmoker holds. For example, a non-smoker
        // with smokedYears 0 passes even if the validator rejects 0.
        if (!inputValidator.isInputValidSmokedYears(newProfile.smokedYears) && newProfile.isSmoker) {
            view?.showSmokedYearsInputError()
            errorListEvent.add("validation_error_smoking_years")
            hasError = true
        }
        if (!inputValidator.isInputValidCigsPerDay(newProfile.cigsDay) && newProfile.isSmoker) {
            view?.showCigsPerDayInputError()
            errorListEvent.add("validation_error_cigs_per_day")
            hasError = true
        }
        if (inputValidator.isInputNullOrEmpty(newProfile.ethnicity)) {
            view?.showEthnicityInputError()
            errorListEvent.add("validation_error_ethnicity")
            hasError = true
        }
        if (inputValidator.isInputNullOrEmpty(newProfile.dateOfBirth)) {
            view?.showBirthdateInputError()
            errorListEvent.add("validation_error_birthday")
            hasError = true
        }
        // Names are trimmed first, so " Al " is checked as "Al".
        if (!inputValidator.isInputOnlyLettersAndMinimumTwoChars(newProfile.firstName.trim())) {
            view?.showFullnameInputError()
            errorListEvent.add("validation_error_fullname")
            hasError = true
        }

        // Shares its tag with the first-name check, so two invalid names put
        // "validation_error_fullname" in the list twice.
        if (!inputValidator.isInputOnlyLettersAndMinimumTwoChars(newProfile.lastName.trim())) {
            view?.showLastnameInputError()
            errorListEvent.add("validation_error_fullname")
            hasError = true
        }

        // A single failure event carries the whole tag list; a valid profile sends no event here
        // and waits for apiObservable to report the outcome.
        if (hasError) {
            sendAnalytics.sendEvent("profile", "create_person_fail", errorListEvent)
        } else {
            view?.showProgressDialog()

            // Passing requestDisposable lets destroy() rather than pause() end the request.
            createProfileInteractor.createProfile(newProfile, requestDisposable)
        }
    }

    /**
     * Shared failure path for apiObservable errors: it closes the progress dialog opened by
     * createProfile before showing the error.
     */
    private fun catchProfileCreatedError(throwable: Throwable) {
        view?.hideProgressDialog()
        view?.showCreateProfileError()
        // The analytics event is sent only when the error has a message; the view is updated
        // regardless.
        throwable.message?.let {
            sendAnalytics.sendEvent("profile", "create_account_fail", it)
        }
    }

    override fun handleMedicationsClicked() {
        view?.navigateToMedicationSelection()
    }

    override fun handleDiagnosisClicked() {
        view?.navigateToDiagnosisSelection()
    }

    override fun handleSymptomsClicked() {
        view?.navigateToSymptomsSelection()
    }

    override fun handleEthnicityClicked() {
        view?.navigateToEthnicitySelection()
    }

    override fun onWeightClick() {
        // Passes the current weight truncated to Int together with the unit setting, so the picker
        // opens on the cached value.
        view?.showWeightPickerDialog(currentProfile.weight.toInt(), settings.appUnits)
    }

    override fun onHeightClick() {
        view?.showHeightPickerDialog(currentProfile.height.toInt(), settings.appUnits)
    }

    override fun onSmokingYearsClick() {
        view?.showSmokingYearsPickerDialog(currentProfile.smokedYears)
    }

    override fun onCigsPerDayClick() {
        view?.showCigsPerDayPickerDialog(currentProfile.cigsDay)
    }

    override fun setupDatePicker() {
        view?.showDatePickerDialog(currentProfile)
    }
}
