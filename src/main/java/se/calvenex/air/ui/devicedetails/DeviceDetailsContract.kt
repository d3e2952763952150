/*
 * Contract between the device details activity and its presenter: the presenter chooses a details
 * screen and reacts to that screen's result.
 */
package se.calvenex.air.ui.devicedetails

import se.calvenex.air.base.PresenterNew

interface DeviceDetailsContract {
    interface Presenter : PresenterNew<View> {
        fun setup(spirometerDevice: String)
        fun onActivityResult(requestCode: Int, resultCode: Int, spirometerDevice: String)
    }

    interface View {
        fun navigateToAirSmartDetails()
        fun navigateToAirNextDetails()
        fun finishActivity()
    }
}
