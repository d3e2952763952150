/*
 * Logs an analytics event for the upgrade button, then tells the view to open the store. Its
 * lifecycle callbacks do nothing.
 */
package se.calvenex.air.ui.forceupgrade

import javax.inject.Inject

import se.calvenex.domain.interactor.v2.SendAnalytics

class ForceUpgradePresenter @Inject constructor(
    private val sendAnalytics: SendAnalytics
) : ForceUpgradeContract.Presenter {

    /**
     * handleClick before setView throws UninitializedPropertyAccessException.
     */
    private lateinit var view: ForceUpgradeContract.View

    override fun setView(view: ForceUpgradeContract.View) {
        this.view = view
    }

    override fun destroy() {
    }

    override fun pause() {
    }

    override fun resume() {
    }

    override fun handleClick() {
        sendAnalytics.sendEvent("account", "button_pressed_force_upgrade")
        view.openPlayStore()
    }

}
