/*
 * Drives the account screen from two interactor streams and turns clicks into view calls. resume
 * subscribes to user updates and password-reset outcomes. pause clears those subscriptions
 * together with any from reset and logout, so the view receives updates only between resume and
 * pause. The view is held nullable, and each view call is skipped while it is unset.
 */
package se.calvenex.air.ui.myaccount

import dagger.internal.Preconditions

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import se.calvenex.domain.addTo
import se.calvenex.domain.performOnBackOutOnMain
import se.calvenex.domain.interactor.v2.MyAccountInteractor
import se.calvenex.domain.interactor.v2.SendAnalytics
import se.calvenex.domain.model.Outcome

class MyAccountPresenter @Inject constructor(
    private val myAccountInteractor: MyAccountInteractor,
    private val sendAnalytics: SendAnalytics
) : MyAccountContract.Presenter {

    private var view: MyAccountContract.View? = null
    private val disposable: CompositeDisposable = CompositeDisposable()

    override fun setView(view: MyAccountContract.View) {
        // Dagger's Preconditions.checkNotNull throws NullPointerException for null, so the stored
        // view is non-null once set.
        this.view = Preconditions.checkNotNull(view)
    }

    /**
     * Nothing is released here; subscriptions end in pause.
     */
    override fun destroy() {
    }

    /**
     * Every resume adds new subscriptions, so pause must clear them first. Otherwise a second
     * resume would deliver each update twice.
     */
    override fun resume() {
        myAccountInteractor.userObservable
                .performOnBackOutOnMain()
                .subscribe { user -> view?.renderModel(user) }
                .addTo(disposable)

        // Loading shows or hides the progress dialog by its flag. Success and Failure each send an
        // analytics event before their dialog. A failure with a null message is logged as "Bad
        // request".
        myAccountInteractor.apiObservable
                .performOnBackOutOnMain()
                .subscribe { outcome ->
                        when (outcome) {
                            is Outcome.Loading -> if (outcome.loading) view?.showRequestNewPasswordInProgressDialog() else view?.hideRequestNewPasswordInProgressDialog()
                            is Outcome.Success -> {
                                sendAnalytics.sendEvent("account", "forgot_password_success")
                                view?.showRequestNewPasswordSuccessDialog()
                            }
                            is Outcome.Failure -> {
                                sendAnalytics.sendEvent("account", "forgot_password_fail", outcome.error.message ?: "Bad request")
                                view?.showConnectionError()
                            }
                        }
                }.addTo(disposable)
    }

    override fun pause() {
        // clear disposes the subscriptions but keeps the container usable, so the next resume can
        // add to it again.
        disposable.clear()
    }

    override fun requestChangePassword() {
        // The reset call gets the same container. Its progress and result reach the view only
        // through the apiObservable subscription made in resume.
        myAccountInteractor.resetPassword(disposable)
    }

    override fun performClickEditUserFullname() {
        view?.navigateTo(2021)
    }

    override fun performClickEditUserEmail() {
        view?.showEditEmailDialog()
    }

    override fun performClickEditUserPassword() {
        view?.showRequestNewPasswordDialog()
    }

    override fun performClickShareProfile() {
        view?.navigateToShareProfileWebView()
    }

    override fun performLogout() {
        // view.logout runs in the subscribe callback. Its subscription sits in the same container,
        // so a pause before it fires drops it.
        myAccountInteractor.logout()
                .performOnBackOutOnMain()
                .subscribe { view?.logout() }
                .addTo(disposable)
    }
}
