/*
 * Keeps the terms acceptance flag in sync and moves the user on once they accept. The flag is set
 * both by the interactor's terms stream, subscribed in resume(), and by the health-data switch
 * stream the fragment passes in. Both update the view's button, and the switch path also logs each
 * toggle. Every subscription, including the accept action, goes into one container that pause()
 * clears, so the fragment re-registers the switch on each resume.
 */
package se.calvenex.air.ui.createaccount.terms

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import se.calvenex.domain.addTo
import se.calvenex.domain.performOnBackOutOnMain
import se.calvenex.domain.interactor.v2.SendAnalytics
import se.calvenex.domain.interactor.v2.TermsConditionsInteractor
import se.calvenex.domain.model.TermsConditions

class CreateAccountTermsPresenter @Inject
constructor(private val termsConditionsInteractor: TermsConditionsInteractor,
            private val sendAnalytics: SendAnalytics): CreateAccountTermsContract.Presenter{

    private var view : CreateAccountTermsContract.View? = null
    private val disposable: CompositeDisposable = CompositeDisposable()

    // Last known state from either stream; it is what onAcceptedClicked() passes on.
    private var isChecked : Boolean = false

    override fun setView(view: CreateAccountTermsContract.View?) {
        this.view = view
    }

    override fun destroy() {
        //nothing
    }

    override fun resume() {
        termsConditionsInteractor.termsObservable
                .performOnBackOutOnMain()
                .subscribe {
                    isChecked = it.checked
                    view?.toogleButton(it)
                }
                .addTo(disposable)
    }

    override fun pause() {
        disposable.clear()
    }

    override fun onAcceptedClicked() {
        // Without a scheduler, the action runs on the calling thread when subscribed, and
        // navigation follows only after it completes.
        Completable.fromAction {
            termsConditionsInteractor.onAcceptedClicked(isChecked)
        }.subscribe {
            view?.navigateToDetails()
        }.addTo(disposable)
    }

    override fun registerObservers(healthdataObservable: Observable<Boolean>) {
        // Each switch value is wrapped as terms state; for example, turning it off disables the
        // button and logs "false".
        healthdataObservable.map { TermsConditions(it) }
                .subscribe {
                    isChecked = it.checked
                    view?.toogleButton(it)
                    sendAnalytics.sendEvent("account", "toogle_pressed_healthdata", isChecked.toString())
                }.addTo(disposable)
    }
}
