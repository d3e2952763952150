/*
 * Defines the model-view-presenter pair for the launcher screen. The activity implements View and
 * forwards user input, broadcasts, permission answers and activity results to Presenter. Presenter
 * answers by calling View methods to render state, show errors, request permissions or settings,
 * navigate, or finish with an error result.
 */
package se.calvenex.air.ui.launcher

import com.callefen.sdk.launcher.LauncherClient

import se.calvenex.air.base.PresenterNew
import se.calvenex.domain.model.LauncherState

interface CallefenLauncherContract {

    interface Presenter : PresenterNew<View> {
        /**
         * Receives null when the launch Intent's bundle lacks the request Parcelable, and is not
         * called at all when the bundle is absent.
         */
        fun initLauncherRequest(request: LauncherClient.Request?)

        fun startTestClicked()

        fun switchSpirometerClicked()

        fun onBroadcastReceived()

        fun onFirmwareError()

        fun onBluetoothEnableClick()

        fun onLocationEnableClick()

        fun onPermissionGranted()

        fun onPermissionDenied()

        fun onBluetoothEnabledFromDialog()

        fun startTest()
    }

    interface View {

        fun navigateToSwitchDevice()

        fun navigateToStartMeasuement()

        fun renderState(launcherState: LauncherState)

        fun showBluetoothError(isBluetoothError: Boolean)

        fun showLocationError(isLocationError: Boolean)

        fun requestLocationPermission()

        fun openApplicationDetailsSettings()

        fun openApplicationLocationSettings()

        fun showTurnOnBluetoothDialog()

        fun onLauncherError(launcherState: LauncherState)
    }
}
