/*
 * Feeds profile data and request outcomes to the diagnoses view and saves the user's selection.
 * resume subscribes to the interactor's model stream and outcome stream, and adds both to one
 * composite that pause clears, so a later resume can subscribe again. setSelectedDiagnoses only
 * caches the list; updateProfile pairs that cache with the current model and hands the resulting
 * profile stream to the interactor.
 */
package se.calvenex.air.ui.updateprofile.diagnoses

import dagger.internal.Preconditions

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction

import java.util.ArrayList

import javax.inject.Inject

import se.calvenex.domain.addTo
import se.calvenex.domain.performOnBackOutOnMain
import se.calvenex.domain.interactor.v2.UpdateProfileDiagnosesInteractor
import se.calvenex.domain.model.Outcome
import se.calvenex.domain.model.ProfileDetailsModel
import se.calvenex.domain.schedulers.SchedulerProvider

class UpdateProfileDiagnosesPresenter @Inject constructor(
  private val updateProfileDiagnosesInteractor: UpdateProfileDiagnosesInteractor,
  private val schedulerProvider: SchedulerProvider
) : UpdateProfileDiagnosesContract.Presenter {

  private var view: UpdateProfileDiagnosesContract.View? = null
  private val disposable: CompositeDisposable = CompositeDisposable()
  private var currentDiagnoses : List<String> = ArrayList()

  override fun setView(view: UpdateProfileDiagnosesContract.View) {
    this.view = Preconditions.checkNotNull(view)
  }

  override fun resume() {
    updateProfileDiagnosesInteractor.modelObservable
      .performOnBackOutOnMain()
      .subscribe {
        view?.renderProfile(it)
      }
      .addTo(disposable)

    updateProfileDiagnosesInteractor.apiObservable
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
    // clear, unlike dispose, leaves the composite usable for the next resume.
    disposable.clear()
  }

  override fun destroy() {
    view = null
  }

  override fun setSelectedDiagnoses(result: List<String>) {
    currentDiagnoses = result
  }

  override fun updateProfile() {
    // Observable.just emits one item and completes, so zip yields one updated profile, built from
    // the first model. An empty cache, as before any selection, resends the stored diagnosis list
    // unchanged.
    val observable = Observable.zip(
      Observable.just(currentDiagnoses), updateProfileDiagnosesInteractor.modelObservable,
      BiFunction { newDiagnoses: List<String>, model: ProfileDetailsModel ->
        val list = if(newDiagnoses.isEmpty()) model.profile.diagnosis else newDiagnoses
        model.profile.copyDiagnosis(list)
      })
      .subscribeOn(schedulerProvider.io())

    // The interactor receives the same composite that pause clears.
    updateProfileDiagnosesInteractor.updateObservable(observable, disposable)
  }
}
