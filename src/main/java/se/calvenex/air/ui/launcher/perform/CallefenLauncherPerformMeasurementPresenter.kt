/*
 * Drives a spirometry measurement screen by turning interactor streams into View calls. resume
 * subscribes to timer ticks, navigation destinations, launcher state, measurement events and
 * geohash updates, and registers each with one shared CompositeDisposable. pause stops geohash and
 * measurement and then clears that container, so the next resume can subscribe again. Timer ticks
 * in milliseconds decide whether push instructions or the push-phase cue are shown, and each
 * measurement event maps onto one screen state. View calls are null-safe, so events that arrive
 * with no View set are dropped.
 */
package se.calvenex.air.ui.launcher.perform

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import se.calvenex.domain.interactor.v2.CallefenLauncherPerformMeasurementInteractor
import se.calvenex.domain.model.LauncherDestination
import se.calvenex.domain.model.SpirometryMeasurementEvent

class CallefenLauncherPerformMeasurementPresenter @Inject constructor(
    private val interactor: CallefenLauncherPerformMeasurementInteractor
) : CallefenLauncherPerformMeasurementContract.Presenter {

    private var view: CallefenLauncherPerformMeasurementContract.View? = null
    private val disposable: CompositeDisposable = CompositeDisposable()

    /**
     * Latch that lets showPushPhaseReached fire once per crossing of the two-second mark; any tick
     * under two seconds resets it.
     */
    private var isPushPhaseReached = false


    override fun setView(view: CallefenLauncherPerformMeasurementContract.View?) {
        // A null View throws IllegalStateException here instead of leaving the presenter without a
        // screen.
        this.view = checkNotNull(view)
    }

    override fun resume() {
        view?.showConnectingView()
        interactor.observeTimerChanges(disposable) {
            view?.updateTimer(it)
            // After two seconds of exhaling the push phase is considered reached
            val elapsedDurationInSeconds = (it / 1000.0)
            if (elapsedDurationInSeconds < 2) {
                isPushPhaseReached = false
                view?.showPushInstructions()
            } else if (elapsedDurationInSeconds > 2 && !isPushPhaseReached) {
                isPushPhaseReached = true
                view?.showPushPhaseReached()
            }
        }
        interactor.observeDestination(disposable) { destination ->
            if (destination is LauncherDestination.MeasurementResult) {
                view?.navigateToResults()
            }
        }
        // Every emitted launcher state starts a measurement with that state.
        interactor.observeState(disposable) { state ->
            interactor.startMeasurement(state)
        }

        interactor.observeMeasurementState(disposable) { measurementEvent ->
            when (measurementEvent) {
                is SpirometryMeasurementEvent.Initializing -> {
                    view?.showConnectingView()
                }
                is SpirometryMeasurementEvent.Initialized -> {
                    view?.showMeasurementView()
                }
                is SpirometryMeasurementEvent.ExhaleWaiting -> {
                    view?.resetProgressCounter()
                }
                is SpirometryMeasurementEvent.Receiving -> {
                    view?.showMeasurementRecieved(measurementEvent.progress)
                }
                is SpirometryMeasurementEvent.ExhaleStopped -> {
                    view?.stopProgressCounter()
                }
                is SpirometryMeasurementEvent.Processing -> {
                    view?.showMeasurementProcessing()
                }
                is SpirometryMeasurementEvent.Finished -> {
                    view?.showCheckAnimations()
                }
                is SpirometryMeasurementEvent.DeviceDisconnected -> {
                    view?.showDeviceErrorView()
                }
                is SpirometryMeasurementEvent.DeviceError -> {
                    view?.showDeviceErrorView()
                }
                is SpirometryMeasurementEvent.CheckFirmware -> {
                    view?.navigateToFirmwareUpdate()
                }
            }
        }
        startGeoHashService()
    }

    private fun startGeoHashService() {
        interactor.observeGeoHash(disposable) {
            interactor.saveGeoHash(it.geoHash)
        }
    }

    override fun pause() {
        stopGeoHashService()
        interactor.stopMeasurement()
        // clear, unlike dispose, leaves the container usable, so resume can add new subscriptions
        // after a pause.
        disposable.clear()
    }

    private fun stopGeoHashService() {
        interactor.stopGeoHash()
    }

    override fun handleBackPressed() {
        // Each back press adds a new subscription to the shared container; true asks the
        // interactor to show the results, and false lets the View handle the back press itself.
        interactor.observeBackNavigation(disposable) {
            if (it) {
                interactor.showMeasurementResults()
            } else {
                view?.onBackPress()
            }
        }
    }

    override fun destroy() {
    }
}
