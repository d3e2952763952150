/*
 * Drives the profile details screen from a ProfileDetailsInteractor. subscribe opens two streams:
 * uiObservable renders each model and the toolbar, and apiObservable turns request outcomes into
 * dialog and error-view changes. Edit actions either send a navigation code to the view or take
 * one model emission to open a picker. Each picked value is zipped with the model into a changed
 * Profile copy and handed to the interactor. All subscriptions share one CompositeDisposable,
 * which unsubscribe clears, and every view call is skipped while no view has been set.
 */
package se.calvenex.air.ui.profile.details

import dagger.internal.Preconditions
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import se.calvenex.domain.addTo
import se.calvenex.domain.interactor.v2.ProfileDetailsInteractor
import se.calvenex.domain.model.Outcome
import se.calvenex.domain.model.Profile
import se.calvenex.domain.model.ProfileDetailsModel
import se.calvenex.domain.performOnBackOutOnMain
import se.calvenex.domain.schedulers.SchedulerProvider

class ProfileDetailsPresenter @Inject constructor(
    private val profileDetailsInteractor: ProfileDetailsInteractor,
    private val schedulerProvider: SchedulerProvider

) : ProfileDetailsContract.Presenter {

    /**
     * Null until setView is called, and every call on it uses ?., so events that arrive before
     * then are dropped.
     */
    private var view: ProfileDetailsContract.View? = null
    /**
     * Holds the screen subscriptions, the picker lookups and the update streams. clear in
     * unsubscribe disposes them but leaves the container usable, so subscribe can run again
     * afterwards.
     */
    private val disposable = CompositeDisposable()

    override fun resume() {
    }

    override fun pause() {
    }

    override fun destroy() {
    }

    override fun setView(view: ProfileDetailsContract.View) {
        // checkNotNull throws on a null argument and otherwise returns it unchanged.
        this.view = Preconditions.checkNotNull(view)
    }

    /**
     * Sets the first-load state, where only the inline progress shows. This is separate from the
     * blocking progress dialog that apiObservable drives.
     */
    override fun showInitialProgress() {
        view?.hideProfileDetailsView()
        view?.hideErrorView()
        view?.showProgress()
    }

    /**
     * Calling this twice without unsubscribe in between adds a second pair of subscriptions, so
     * each emission would then reach the view twice.
     */
    override fun subscribe() {
        profileDetailsInteractor
            .uiObservable
            .performOnBackOutOnMain()
            .subscribe {
                // Both calls receive the same emission, and the toolbar gets only its profile.
                view?.renderProfile(it)
                view?.updateToolbar(it.profile)
            }
            .addTo(disposable)

        profileDetailsInteractor
            .apiObservable
            .performOnBackOutOnMain()
            .subscribe {
                // Loading toggles the blocking progress dialog. A failed update shows the error
                // view, which the next successful update hides.
                when (it) {
                    is Outcome.Loading -> {
                        // Matching on the Boolean with true and false covers every case.
                        when (it.loading) {
                            true -> view?.showProgressDialog()
                            false -> view?.hideProgressDialog()
                        }
                    }
                    is Outcome.Success -> {
                        view?.hideErrorView()
                    }
                    is Outcome.Failure -> {
                        view?.showErrorView()
                    }
                }
            }
            .addTo(disposable)
    }

    override fun unsubscribe() {
        disposable.clear()
    }

    /**
     * This and the other edit actions that leave the screen only pass a fixed code to navigateTo,
     * without loading anything first.
     */
    override fun editDiagnoses() {
        view?.navigateTo(2014)
    }

    override fun editMedications() {
        view?.navigateTo(2015)
    }

    override fun editSymptoms() {
        view?.navigateTo(2054)
    }

    override fun editName() {
        view?.navigateTo(2016)
    }

    override fun editGender() {
        view?.navigateTo(2017)
    }

    override fun editSmokingHabits() {
        view?.navigateTo(2052)
    }

    override fun editBirthdate() {
        // The picker opens once, for the first model emission.
        profileDetailsInteractor.modelObservable
            .take(1)
            .performOnBackOutOnMain()
            .subscribe { model ->
                view?.showDatePickerDialog(model = model)
            }
            .addTo(disposable)
    }


    /**
     * This follows the same pattern as editBirthdate, so a later model change does not reopen the
     * height picker.
     */
    override fun onHeightClick() {
        profileDetailsInteractor.modelObservable
            .take(1)
            .performOnBackOutOnMain()
            .subscribe { model ->
                view?.showHeightPickerDialog(model = model)
            }
            .addTo(disposable)
    }

    override fun onWeightClick() {
        profileDetailsInteractor.modelObservable
            .take(1)
            .performOnBackOutOnMain()
            .subscribe { model ->
                view?.showWeightPickerDialog(model = model)
            }
            .addTo(disposable)
    }

    override fun onSmokingYearsClick() {
        profileDetailsInteractor.modelObservable
            .take(1)
            .performOnBackOutOnMain()
            .subscribe { model ->
                view?.showSmokingYearsPickerDialog(model = model)
            }
            .addTo(disposable)
    }

    override fun onCigsPerDayClick() {
        profileDetailsInteractor.modelObservable
            .take(1)
            .performOnBackOutOnMain()
            .subscribe { model ->
                view?.showCigsPerDayPickerDialog(model = model)
            }
            .addTo(disposable)
    }

    override fun editEthnicity() {
        view?.navigateTo(2013)
    }

    override fun updateProfileBirthday(dateOfBirth: String) {
        // zip pairs the single just value with the first model emission. Because just emits once,
        // zip completes after that pair and produces exactly one Profile, with only the date of
        // birth changed.
        val update = Observable.zip(
            Observable.just<String>(dateOfBirth),
            profileDetailsInteractor.modelObservable,
            BiFunction<String, ProfileDetailsModel, Profile> { dob, model ->
                model.profile.copyDateOfBirth(
                    dateOfBirth = (dob)
                )
            }
        ).subscribeOn(schedulerProvider.io())

        // The stream is built here but not subscribed. It is handed to the interactor together
        // with the shared disposable.
        profileDetailsInteractor.updateObservable(update, disposable)
    }

    override fun onWeightPicked(weight: Int) {
        // For example, weight 72 pairs with the first model and yields
        // model.profile.copyWeight(weight = 72f). Other fields keep their current values.
        val update = Observable.zip(
            Observable.just<Int>(weight),
            profileDetailsInteractor.modelObservable,
            BiFunction<Int, ProfileDetailsModel, Profile> { weight, model ->
                model.profile.copyWeight(
                    weight = (weight.toFloat())
                )
            }
        ).subscribeOn(schedulerProvider.io())

        profileDetailsInteractor.updateObservable(update, disposable)
    }

    override fun onHeightPicked(height: Int) {
        // For example, height 180 becomes copyHeight(height = 180f), as weight does.
        val update = Observable.zip(
            Observable.just<Int>(height),
            profileDetailsInteractor.modelObservable,
            BiFunction<Int, ProfileDetailsModel, Profile> { height, model ->
                model.profile.copyHeight(
                    height = (height.toFloat())
                )
            }
        ).subscribeOn(schedulerProvider.io())

        profileDetailsInteractor.updateObservable(update, disposable)
    }

    override fun onCigsPerDayPicked(cigs: Int) {
        // The count is passed to copyCigsDay as an Int, unlike weight and height, which are
        // converted to Float.
        val update = Observable.zip(
            Observable.just<Int>(cigs),
            profileDetailsInteractor.modelObservable,
            BiFunction<Int, ProfileDetailsModel, Profile> { cigsDay, model ->
                model.profile.copyCigsDay(
                    cigsDay = (cigsDay)
                )
            }
        ).subscribeOn(schedulerProvider.io())

        profileDetailsInteractor.updateObservable(update, disposable)
    }

    override fun onSmokedYearsPicked(years: Int) {
        // The number of years also stays an Int when it is passed to copySmokedYears.
        val update = Observable.zip(
            Observable.just<Int>(years),
            profileDetailsInteractor.modelObservable,
            BiFunction<Int, ProfileDetailsModel, Profile> { smokedYears, model ->
                model.profile.copySmokedYears(
                    smokedYears = (smokedYears)
                )
            }
        ).subscribeOn(schedulerProvider.io())

        profileDetailsInteractor.updateObservable(update, disposable)
    }

}
