/*
 * Chooses, for one device string, what the location permission screen shows on resume and what the
 * continue button does. Each check subscribes through the interactor's observeSettings using the
 * shared CompositeDisposable. It weighs the settings it receives against live checks from
 * PermissionUtil. A stored permanently-denied flag is written through the interactor: true after a
 * permanent denial, and false whenever permission turns out to be granted. setup must run before
 * resume, because both checks read currentSpirometerDevice.
 */
package se.calvenex.air.ui.permissions.location

import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import se.calvenex.air.util.PermissionUtil
import se.calvenex.domain.interactor.v2.LocationPermissionInteractor

class LocationPermissionPresenter @Inject constructor(
    private val locationPermissionInteractor: LocationPermissionInteractor,
    private val permissionUtil: PermissionUtil
) : LocationPermissionContract.Presenter {

    /**
     * lateinit; set only by setup.
     */
    private lateinit var currentSpirometerDevice: String
    /**
     * Shared by both observeSettings calls; pause clears it, so it can be used again on the next
     * resume.
     */
    private val disposable: CompositeDisposable = CompositeDisposable()
    private var view: LocationPermissionContract.View? = null

    override fun setView(view: LocationPermissionContract.View) {
        this.view = view
    }

    override fun setup(spirometerDevice: String) {
        this.currentSpirometerDevice = spirometerDevice
        view?.renderView(spirometerDevice)
    }

    override fun resume() {
        checkPermissions()
    }

    private fun checkPermissions() {
        locationPermissionInteractor.observeSettings(disposable, { settings ->
            when {
                // Checked first. For example, with "sdk_device_air_next", permission granted and
                // location services off, the screen shows the location-disabled state instead of
                // finishing.
                currentSpirometerDevice == "sdk_device_air_next"
                    && !permissionUtil.hasLocationEnabled() -> view?.showLocationIsDisabled()

                // Granted is checked before permanent denial, so when permission is already held
                // the stored flag is reset to false and the screen finishes.
                permissionUtil.hasLocationPermission() -> {
                    removeLocationDeniedFlag()
                    view?.handlePermissionGranted()
                }

                permissionUtil.isLocationPermissionPermanentlyDenied(settings) ->
                    view?.showLocationPermissionPermanentlyDenied()

                else -> {
                    view?.showLocationPermissionNeeded()
                }
            }
        })
    }

    private fun removeLocationDeniedFlag() {
        locationPermissionInteractor.updateLocationPermissions(isPermanentlyDenied = false)
    }

    override fun pause() {
        disposable.clear()
    }

    override fun destroy() {
        // Forwards destroy to PermissionUtil; the subscriptions are cleared by pause.
        permissionUtil.destroy()
    }

    override fun onContinueButtonClicked() {
        // Uses the same device and location-enabled gate as checkPermissions but maps each state
        // to an action; here the permanent-denial check comes before the granted check.
        locationPermissionInteractor.observeSettings(disposable, { settings ->
            when {
                currentSpirometerDevice == "sdk_device_air_next"
                    && !permissionUtil.hasLocationEnabled() -> view?.openLocationDetailsSettings()

                permissionUtil.isLocationPermissionPermanentlyDenied(settings) ->
                    view?.openApplicationDetailsSettings()

                permissionUtil.hasLocationPermission() ->
                    view?.handlePermissionGranted()

                else -> {
                    // Only reached when permission is neither permanently denied nor held, so the
                    // system dialog can still appear.
                    view?.requestLocationPermission()
                }
            }
        })
    }

    override fun onPermissionGranted() {
        // Resets the stored flag before finishing, so a later visit does not treat the permission
        // as permanently denied.
        removeLocationDeniedFlag()
        view?.handlePermissionGranted()
    }

    override fun onPermissionDenied(locationPermissionPermanentlyDenied: Boolean) {
        // An ordinary denial changes nothing, and the button keeps its label. A permanent one is
        // stored, then re-checked so the screen can switch to the settings label.
        if (locationPermissionPermanentlyDenied) {
            locationPermissionInteractor.updateLocationPermissions(isPermanentlyDenied = true)
            checkPermissions()
        }
    }
}
