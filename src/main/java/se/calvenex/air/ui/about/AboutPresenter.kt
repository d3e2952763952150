/*
 * Drives the about screen: while resumed it follows the interactor's feature stream to choose the
 * logo, and it counts logo taps to unlock URL editing. setView must run before openLinkInWebView
 * or triggerOverride, which dereference view with !!. Subscriptions made in resume are collected
 * in one CompositeDisposable that pause clears.
 */
package se.calvenex.air.ui.about

import dagger.internal.Preconditions

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import se.calvenex.domain.addTo
import se.calvenex.domain.performOnBackOutOnMain
import se.calvenex.domain.interactor.v2.AboutInteractor

class AboutPresenter @Inject constructor(private val aboutInteractor: AboutInteractor) : AboutContract.Presenter {

    private val disposable: CompositeDisposable = CompositeDisposable()
    private var view: AboutContract.View? = null

    /**
     * Logo taps since the last navigation to URL editing.
     */
    private var counter : Int = 0

    override fun setView(view: AboutContract.View) {
        this.view = Preconditions.checkNotNull(view)
    }

    override fun resume() {
        this.aboutInteractor.featureObservable
                .performOnBackOutOnMain()
                .subscribe({
                    // The premium logo needs both flags; premium enabled but a non-premium user
                    // still gets the standard logo.
                    if (it.isPremiumEnabled) {
                        if (it.isUserPremium) {
                            view?.shouldPremiumLogo(true)
                        } else {
                            view?.shouldPremiumLogo(false)
                        }
                    } else {
                        view?.shouldPremiumLogo(false)
                    }
                }).addTo(disposable)
    }

    override fun pause() {
        // clear, not dispose, so the same container accepts the subscription added on the next
        // resume.
        disposable.clear()
    }

    override fun destroy() {

    }

    override fun openLinkInWebView(url: String) {
        view!!.openWebView(url)
    }

    override fun triggerOverride() {

        // Taps one to eleven raise counter from 0 to 11; tap twelve sees 11 > 10, navigates and
        // resets to 0.
        if (counter > 10) {
            view!!.naivgateToEditUrl()
            counter = 0
        } else {
            counter += 1
        }
    }
}
