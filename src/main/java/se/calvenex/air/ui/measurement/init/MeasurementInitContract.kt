/*
 * Contract for starting a measurement. The presenter runs the init flow and handles results from
 * the screens it launched, while the View only offers navigation targets and cancel.
 */
package se.calvenex.air.ui.measurement.init

import com.callefen.android.sdk.model.SpirometerMode
import se.calvenex.air.base.PresenterNew

interface MeasurementInitContract {

    interface View {

        fun cancelMeasurement()

        fun navigateToTurbineSelector()

        fun navigateToPermissions(spirometerDevice: String)

        fun navigateToFullLoopTest(spirometerDevice: String)

        fun navigateToRegularTest(spirometerDevice: String)
    }

    interface Presenter : PresenterNew<View> {

        fun initMeasurement(spirometerMode: SpirometerMode?, spirometerDevice: String)

        /**
         * Gets the mode and device again with each result, because the activity keeps them rather
         * than the presenter.
         */
        fun onActivityResult(requestCode: Int, resultCode: Int, spirometerMode: SpirometerMode, spirometerDevice: String)

    }
}
