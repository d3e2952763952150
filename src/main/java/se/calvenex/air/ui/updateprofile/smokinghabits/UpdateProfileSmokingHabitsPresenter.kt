/*
 * Presenter for the smoking-habits screen, wired like the sex editor: resume subscribes to the
 * interactor's model and outcome streams, pause clears them and destroy detaches the view. A save
 * zips the chosen smoker type with the current model into a new profile. In that profile, years
 * smoked and cigarettes per day are reset along with the type. The profile and the shared
 * composite are then passed to the interactor.
 */
package se.calvenex.air.ui.updateprofile.smokinghabits

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import se.calvenex.air.widgets.cigsperdaypicker.CigsPerDayPickerDialog
import se.calvenex.air.widgets.smokedyearspicker.SmokedYearsPickerDialog
import se.calvenex.domain.addTo
import se.calvenex.domain.descriptors.SmokerType
import se.calvenex.domain.interactor.v2.UpdateProfileSmokingHabitsInteractor
import se.calvenex.domain.model.Outcome
import se.calvenex.domain.model.Profile
import se.calvenex.domain.model.ProfileDetailsModel
import se.calvenex.domain.performOnBackOutOnMain
import se.calvenex.domain.schedulers.SchedulerProvider

class UpdateProfileSmokingHabitsPresenter @Inject constructor(
    private val updateProfileSmokingHabitsInteractor: UpdateProfileSmokingHabitsInteractor,
    private val schedulerProvider: SchedulerProvider
) : UpdateProfileSmokingHabitsContract.Presenter {

    private var view: UpdateProfileSmokingHabitsContract.View? = null

    val DEFAULT_SMOKED_YEARS = 20
    val DEFAULT_CIG_PER_DAY = 10

    private val disposable: CompositeDisposable = CompositeDisposable()

    override fun setView(view: UpdateProfileSmokingHabitsContract.View) {
        this.view = view
    }

    override fun updateProfile(result: SmokerType) {
        // zip emits once, using the first model. NEVER sets both counts to -1, while CURRENT or
        // FORMER sets them to the picker dialogs' default values and replaces whatever was stored;
        // for example, switching from FORMER to CURRENT discards the saved years.
        val updateRequest = Observable
            .zip(
                Observable.just(result),
                updateProfileSmokingHabitsInteractor.modelObservable,
                BiFunction<SmokerType, ProfileDetailsModel, Profile> { newSmoker, model ->
                    model.profile.copySmoker(newSmoker)
                        .copySmokedYears(if (result == SmokerType.NEVER) -1 else SmokedYearsPickerDialog.DEFAULT_VALUE)
                        .copyCigsDay(if (result == SmokerType.NEVER) -1 else CigsPerDayPickerDialog.DEFAULT_VALUE)
                }
            )
            .subscribeOn(schedulerProvider.io())

        updateProfileSmokingHabitsInteractor.updateObservable(updateRequest, disposable)
    }

    override fun resume() {
        updateProfileSmokingHabitsInteractor
            .modelObservable
            .performOnBackOutOnMain()
            .subscribe { view?.renderProfile(it) }
            .addTo(disposable)

        updateProfileSmokingHabitsInteractor.apiObservable
            .performOnBackOutOnMain()
            .subscribe {
                // Loading shows or hides the progress dialog according to its flag, Success closes
                // the screen and Failure shows the error dialog; after destroy the view is null
                // and these calls are skipped.
                when (it) {
                    is Outcome.Loading -> if (it.loading) view?.showProgressDialog() else view?.hideProgressDialog()
                    is Outcome.Success -> view?.finish()
                    is Outcome.Failure -> view?.showUpdateFailedDialog()
                }
            }
            .addTo(disposable)
    }

    override fun pause() {
        disposable.clear()
    }

    override fun destroy() {
        view = null
    }
}
