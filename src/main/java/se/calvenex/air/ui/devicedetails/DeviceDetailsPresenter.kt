/*
 * Routes between the two spirometer detail screens. setup picks the first screen from the device
 * name, and onActivityResult moves to the other screen or finishes on cancel. Construction also
 * sets the interactor's default spirometer mode to Regular.
 */
package se.calvenex.air.ui.devicedetails

import android.app.Activity

import com.callefen.android.sdk.model.SpirometerMode

import javax.inject.Inject

import se.calvenex.air.ui.devicedetails.next.NextDeviceDetailsActivity
import se.calvenex.air.ui.devicedetails.smart.SmartDeviceDetailsActivity
import se.calvenex.domain.interactor.v2.DeviceDetailsInteractor

class DeviceDetailsPresenter @Inject constructor(
    deviceDetailsInteractor: DeviceDetailsInteractor
) : DeviceDetailsContract.Presenter {

    private var view: DeviceDetailsContract.View? = null

    init {
        deviceDetailsInteractor.setDefaultSpirometerMode(SpirometerMode.Regular)
    }


    override fun setView(view: DeviceDetailsContract.View) {
        this.view = checkNotNull(view)
    }

    /**
     * Lifecycle callbacks do nothing here because there is no subscription to manage.
     */
    override fun pause() = Unit

    override fun resume() = Unit

    override fun destroy() = Unit

    override fun setup(spirometerDevice: String) {
        // Any other device string, including an unknown one, opens the Next details screen.
        if (spirometerDevice == "sdk_device_air_smart") {
            view?.navigateToAirSmartDetails()
        } else {
            view?.navigateToAirNextDetails()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, spirometerDevice: String) {
        // Example: request 33 with the switch-device code opens the Next screen, and request 44
        // with RESULT_CANCELED finishes. Unlisted request or result codes do nothing.
        when (requestCode) {
            AIR_SMART_DETAILS -> when (resultCode) {
                    SmartDeviceDetailsActivity.RESULT_CODE_SMART_DEVICE_DETAILS_SWITCH_DEVICE -> view?.navigateToAirNextDetails()
                    Activity.RESULT_CANCELED -> view?.finishActivity()
                }
            AIR_NEXT_DETAILS -> when (resultCode) {
                    NextDeviceDetailsActivity.RESULT_CODE_NEXT_DEVICE_DETAILS_CONNECT_WITH_CABLE -> view?.navigateToAirSmartDetails()
                    Activity.RESULT_CANCELED -> view?.finishActivity()
                }
        }
    }

    companion object {
        private const val AIR_SMART_DETAILS = 33
        private const val AIR_NEXT_DETAILS = 44
    }
}
