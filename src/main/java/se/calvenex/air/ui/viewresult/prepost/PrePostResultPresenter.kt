/*
 * Relays a pre/post comparison from the interactor to the view. subscribe listens to the
 * interactor's outcome stream, compareSession starts the work, and each outcome becomes
 * showLoading, updateView or showErrorDialog. Every subscription, including the interactor's work,
 * goes into one CompositeDisposable, which destroy disposes.
 */
package se.calvenex.air.ui.viewresult.prepost

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import se.calvenex.domain.addTo
import se.calvenex.domain.interactor.v2.PrePostResultInteractor
import se.calvenex.domain.model.CompareSession
import se.calvenex.domain.model.Outcome
import se.calvenex.domain.performOnBackOutOnMain

class PrePostResultPresenter @Inject constructor(private val prePostResultInteractor: PrePostResultInteractor) : PrePostResultContract.Presenter {

    private var view: PrePostResultContract.View? = null
    private val disposable = CompositeDisposable()

    override fun setView(view: PrePostResultContract.View) {
        this.view = view
    }

    override fun resume() {

    }

    /**
     * The interactor gets this presenter's disposable, so its work is cleared together with the
     * outcome subscription.
     */
    override fun compareSession(session1: String, session2: String) {
        prePostResultInteractor.compareSession(session1, session2, disposable)
    }

    override fun subscribe() {
        prePostResultInteractor
                .eventObservable
                .performOnBackOutOnMain()
                .subscribe {
                    // Success carries untyped data, which is cast to CompareSession here. The view
                    // is null-checked, so outcomes arriving after destroy are dropped.
                    when (it) {
                        is Outcome.Loading -> view?.showLoading()
                        is Outcome.Success<*> -> view?.updateView(it.data as CompareSession)
                        is Outcome.Failure -> view?.showErrorDialog()
                    }
                }.addTo(disposable)
    }

    override fun generatePrePostPdf(preSession: String, postSession: String) {
        prePostResultInteractor.generatePrePostPdf(preSession, postSession)
        // Navigation happens straight after the request, without waiting for any result from the
        // interactor.
        view?.navigateToGeneratePrePostPDF()
    }

    override fun unsubscribe() {
        disposable.clear()
    }

    /**
     * The subscriptions are set up once in onCreate, so they stay through a pause: a comparison
     * still loading when the screen pauses is shown on return. destroy releases them.
     */
    override fun pause() {
    }

    /**
     * Once disposed, the CompositeDisposable disposes anything added to it later, so subscribe
     * cannot be used again after destroy.
     */
    override fun destroy() {
        view = null
        disposable.clear()
        disposable.dispose()
    }
}
