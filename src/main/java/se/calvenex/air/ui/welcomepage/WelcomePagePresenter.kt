/*
 * Maps each welcome page action to a fixed navigation code sent to the view. Calls made before
 * setView are dropped. It keeps no other state, so its lifecycle calls do nothing.
 */
package se.calvenex.air.ui.welcomepage

import javax.inject.Inject

class WelcomePagePresenter @Inject constructor() : WelcomePageContract.Presenter {

  private var view: WelcomePageContract.View? = null

  override fun setView(view: WelcomePageContract.View) {
    this.view = view
  }

  override fun navigateToIntro() {
    view?.navigateTo(2055)
  }

  override fun navigateToCreateAccount() {
    view?.navigateTo(20321)
  }

  override fun navigateToLogin() {
    view?.navigateTo(2034)
  }

  override fun destroy() {
    //no op
  }

  override fun pause() {
    //no op
  }

  override fun resume() {
    //no op
  }
}
