/*
 * Connects the settings view to SettingsInteractor. On resume it subscribes to settingsObservable
 * through performOnBackOutOnMain and renders each emission. On pause it drops every subscription.
 * setView must be called first, because each view call is null-safe and is silently dropped while
 * no view is set.
 */
package se.calvenex.air.ui.settings

import dagger.internal.Preconditions

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import se.calvenex.air.base.bus.NavigationEvent
import se.calvenex.domain.addTo
import se.calvenex.domain.performOnBackOutOnMain
import se.calvenex.domain.interactor.v2.SettingsInteractor

class SettingsPresenter @Inject constructor(private val settingsInteractor: SettingsInteractor) : SettingsContract.Presenter {

    private var view: SettingsContract.View? = null
    /**
     * clear() disposes the current subscriptions but leaves the container usable, so each resume
     * after a pause can add to it again.
     */
    private val disposable = CompositeDisposable()

    override fun setView(view: SettingsContract.View) {
        // A null view is rejected here with an exception instead of being stored.
        this.view = Preconditions.checkNotNull(view)
    }

    override fun resume() {
        settingsInteractor.settingsObservable
                .performOnBackOutOnMain()
                .subscribe {
                    view?.renderView(it)
                }
                .addTo(disposable)
    }

    override fun pause() {
        disposable.clear()
    }

    override fun onEditAppUnitsClicked() {
        // 2023: units settings screen
        view?.navigateTo(NavigationEvent(2023))
    }

    override fun onEditTurbineClick() {
        // 2048: turbine settings screen
        view?.navigateTo(NavigationEvent(2048))
    }

    override fun onEditSpirometerClick() {

        // take(1) reads the current settings once, so the device details screen opens for the
        // spirometer that is selected now. Because the subscription is added to disposable, a
        // pause before the value arrives cancels the navigation.
        settingsInteractor.settingsObservable
                .performOnBackOutOnMain()
                .take(1)
                .subscribe { settingsModel ->
                    view?.navigateTo(NavigationEvent.showDeviceDetails(settingsModel.settings.spirometerDevice))
                }
                .addTo(disposable)
    }

    override fun onEditCompatibilityClicked() {
        // 20231: compatibility settings screen
        view?.navigateTo(NavigationEvent(20231))
    }

    /**
     * Nothing is released here; subscriptions are cleaned up only by pause.
     */
    override fun destroy() {
    }
}
