/*
 * Drives the launcher screen by passing launcher state and navigation destinations from the
 * interactor to the view on the main thread, and by re-checking Bluetooth and location readiness.
 * Every subscription goes into one CompositeDisposable that resume fills and pause clears. The
 * same container is handed to the interactor for settings and launch-request work. setView must be
 * called first with a non-null view, and resume then subscribes and runs a permission check. The
 * permission and Bluetooth callbacks, and onBroadcastReceived, end by recomputing the readiness
 * flags and sending them to the interactor.
 */
package se.calvenex.air.ui.launcher

import com.callefen.sdk.launcher.LauncherClient
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import se.calvenex.air.util.PermissionUtil
import se.calvenex.domain.addTo
import se.calvenex.domain.performOnBackOutOnMain
import se.calvenex.domain.interactor.v2.CallefenLauncherInteractor
import se.calvenex.domain.model.LauncherDestination

class CallefenLauncherPresenter @Inject constructor(
    private val permissionUtil: PermissionUtil,
    private val callefenLauncherInteractor: CallefenLauncherInteractor
) : CallefenLauncherContract.Presenter {

    private var view: CallefenLauncherContract.View? = null
    /**
     * Pause clears this container rather than disposing it, so the same instance can take new
     * subscriptions on the next resume.
     */
    private var disposable = CompositeDisposable()

    override fun setView(view: CallefenLauncherContract.View?) {
        // checkNotNull throws IllegalStateException on null, even though the field stays nullable
        // and every view call is null-safe.
        this.view = checkNotNull(view)
    }

    override fun resume() {
        callefenLauncherInteractor.stateObservable
            .performOnBackOutOnMain()
            .subscribe { state ->
                when {
                    // An error state goes only to onLauncherError, so that emission skips
                    // rendering and both error banners.
                    state.code == LauncherClient.Result.Code.ERROR -> view?.onLauncherError(state)
                    else -> {
                        view?.renderState(state)

                        view?.showBluetoothError(state.isBluetoothError)
                        view?.showLocationError(state.isLocationError)
                    }
                }
            }
            .addTo(disposable)

        callefenLauncherInteractor.destinationObservable
            .performOnBackOutOnMain()
            .subscribe {
                when (it) {
                    LauncherDestination.SwitchDevice -> view?.navigateToSwitchDevice()
                    LauncherDestination.StartMeasurement -> view?.navigateToStartMeasuement()
                }
            }
            .addTo(disposable)

        // Runs on every resume, so settings changed while the screen was paused are picked up.
        checkPermissions()
    }

    override fun pause() {
        // Also disposes whatever the interactor added to this shared container through
        // initLauncherRequest and observeSettings.
        disposable.clear()
    }

    override fun destroy() {
        permissionUtil.destroy()
    }

    override fun switchSpirometerClicked() = callefenLauncherInteractor.switchSpirometer()

    override fun startTest() {
        // Navigates straight away, unlike startTestClicked, which goes through the interactor.
        view?.navigateToStartMeasuement()
    }

    override fun startTestClicked() = callefenLauncherInteractor.startTest()

    override fun initLauncherRequest(request: LauncherClient.Request?) =
        callefenLauncherInteractor.initLaunchRequest(request, disposable)

    override fun onBroadcastReceived() {
        checkPermissions()
    }

    override fun onBluetoothEnableClick() {
        view?.showTurnOnBluetoothDialog()
    }

    override fun onLocationEnableClick() {
        callefenLauncherInteractor.observeSettings(disposable) {
            // The system location service is checked before the permission, so with the service
            // off and the permission granted, location settings still open.
            if (!permissionUtil.hasLocationEnabled()) {
                // go to settings.
                view?.openApplicationLocationSettings()
            } else if (permissionUtil.hasLocationPermission()) {
                checkPermissions()
            } else {
                // check whether the permission was permanently denied
                if (permissionUtil.isLocationPermissionPermanentlyDenied(it)) {
                    // it can only be granted from the app settings
                    view?.openApplicationDetailsSettings()
                } else {
                    view?.requestLocationPermission()
                }
            }
        }
    }

    override fun onBluetoothEnabledFromDialog() {
        checkPermissions()
    }

    override fun onPermissionGranted() {
        checkPermissions()
    }

    override fun onPermissionDenied() {
        // The denial is recorded in the interactor before the flags are recomputed.
        callefenLauncherInteractor.updateLocationPermission(true)
        checkPermissions()
    }

    private fun checkPermissions() {
        callefenLauncherInteractor.observeSettings(disposable) {
            val isBluetoothDisabled = permissionUtil.hasBluetoothEnabled().not()

            // Service off gives true, a service that is on with no permission gives true, and only
            // both present gives false.
            val isLocationMissing = when {
                permissionUtil.hasLocationEnabled().not() -> {
                    true
                }
                permissionUtil.hasLocationPermission().not() -> {
                    permissionUtil.isLocationPermissionPermanentlyDenied(it)
                    true
                }
                else -> false
            }
            // The flags go to the interactor, not directly to the view.
            callefenLauncherInteractor.updateLocationState(isBluetoothDisabled, isLocationMissing)
        }
    }

    override fun onFirmwareError() {
        callefenLauncherInteractor.onFirmwareError()
    }
}
