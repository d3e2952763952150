/*
 * Feeds profile data and request outcomes to the ethnicity view and saves the user's choice.
 * resume subscribes to the interactor's model and outcome streams and adds both to one composite
 * that pause clears, which leaves the composite reusable for the next resume. Outcomes map to the
 * UI: Loading shows or hides progress, Success finishes, and Failure shows an error dialog.
 * updateProfile merges the cached choice with the current model and hands that stream to the
 * interactor.
 */
package se.calvenex.air.ui.updateprofile.ethnicity

import dagger.internal.Preconditions

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction

import javax.inject.Inject

import se.calvenex.domain.addTo
import se.calvenex.domain.performOnBackOutOnMain
import se.calvenex.domain.interactor.v2.UpdateProfileEthnicityInteractor
import se.calvenex.domain.model.Outcome
import se.calvenex.domain.model.ProfileDetailsModel
import se.calvenex.domain.schedulers.SchedulerProvider

class UpdateProfileEthnicityPresenter @Inject constructor(
  private val updateProfileEthnicityInteractor: UpdateProfileEthnicityInteractor,
  private val schedulerProvider: SchedulerProvider
) : UpdateProfileEthnicityContract.Presenter {

  private var view: UpdateProfileEthnicityContract.View? = null
  private val disposable: CompositeDisposable = CompositeDisposable()
  /**
   * Stays empty until a choice is reported, and updateProfile treats empty as keeping the stored
   * value.
   */
  private var currentEthnicity: String = ""

  override fun setView(view: UpdateProfileEthnicityContract.View) {
    this.view = Preconditions.checkNotNull(view)
  }

  override fun resume() {
    updateProfileEthnicityInteractor.modelObservable
      .performOnBackOutOnMain()
      .subscribe {
        view?.renderProfile(it)
      }
      .addTo(disposable)

    updateProfileEthnicityInteractor.apiObservable
      .performOnBackOutOnMain()
      .subscribe {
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

  override fun setSelectedEthnicity(ethnicity: String) {
    currentEthnicity = ethnicity
  }

  override fun updateProfile() {
    // zip pairs the single cached string with the first model and then completes; with an empty
    // cache, the profile is copied with its own ethnicity.
    val observable = Observable.zip(
      Observable.just(currentEthnicity), updateProfileEthnicityInteractor.modelObservable,
      BiFunction { newEthnicity: String, model: ProfileDetailsModel ->
        val string = if(newEthnicity.isEmpty()) model.profile.ethnicity else newEthnicity
        model.profile.copyEthnicity(string)
      })
      .subscribeOn(schedulerProvider.io())

    updateProfileEthnicityInteractor.updateObservable(observable, disposable)
  }

  override fun performShowEthnicityInformation() {
    // Does nothing once destroy has cleared the view.
    view?.navigateToEthnicityInformation()
  }
}
