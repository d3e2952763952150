/*
 * Decides where the app goes after the splash by listening to the interactor's event stream and
 * turning each event into a view navigation. resume subscribes and then starts the session check.
 * pause clears the subscriptions, so events reach the view only while it is resumed.
 */
package se.calvenex.air.ui.splash

import dagger.internal.Preconditions
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import se.calvenex.domain.addTo
import se.calvenex.domain.interactor.v2.SplashEvent
import se.calvenex.domain.interactor.v2.SplashInteractor
import se.calvenex.domain.performOnBackOutOnMain

class SplashPresenter @Inject constructor(
    private val splashInteractor: SplashInteractor
) : SplashContract.Presenter {
  private var view: SplashContract.View? = null
  private val disposable = CompositeDisposable()

  override fun setView(view: SplashContract.View) {
    // A null view throws here instead of failing later inside a callback.
    this.view = Preconditions.checkNotNull(view)
  }

  override fun resume() {
    // This local name shadows the field. The subscription is added to the field's container below.
    val disposable = splashInteractor.stream
        .performOnBackOutOnMain()
        .subscribe {
          when (it) {
            is SplashEvent.UpdateNeeded -> {
              view?.showForceUpgradeView()
            }
            is SplashEvent.SessionExist -> {
              view?.navigateToMainActivty()
            }
            is SplashEvent.SessionInvalid -> {
              // Invalid session, no connection and failure all lead to the intro screen. Only an
              // existing session reaches the profile list.
              view?.navigateToWelcomePageActivity()
            }
            is SplashEvent.NoConnection -> {
              view?.navigateToWelcomePageActivity()
            }
            is SplashEvent.Failed -> {
              view?.navigateToWelcomePageActivity()
            }
          }
        }
    disposable.addTo(this.disposable)
    // The subscription exists before the check starts, and the shared container is passed along
    // with it.
    splashInteractor.checkSession(this.disposable)
  }
  override fun pause() {
    // clear disposes every subscription but leaves the container usable, so the next resume can
    // subscribe again.
    disposable.clear()
  }

  override fun destroy() {}
}
