/*
 * Defines both halves of the location permission screen. The View lists the screen changes and
 * navigation actions the presenter can trigger. The Presenter takes the device setup, lifecycle
 * calls, button clicks and permission dialog results from the View.
 */
package se.calvenex.air.ui.permissions.location

import se.calvenex.air.base.PresenterNew

interface LocationPermissionContract {
    interface View{
        fun renderView(spirometerDevice: String)
        fun showLocationPermissionNeeded()
        fun showLocationIsDisabled()
        fun requestLocationPermission()
        fun openLocationDetailsSettings()
        fun showLocationPermissionPermanentlyDenied()
        fun openApplicationDetailsSettings()
        fun handlePermissionGranted()
    }

    interface Presenter: PresenterNew<View> {
        fun setup(spirometerDevice: String)
        fun onContinueButtonClicked()
        fun onPermissionGranted()
        fun onPermissionDenied(locationPermissionPermanentlyDenied: Boolean)
    }
}
