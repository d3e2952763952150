/*
 * Decides which screen follows the start of a measurement: turbine settings, a full-loop test or a
 * regular test. The interactor is prepared as soon as the presenter is built. initMeasurement
 * reads settings through the interactor and routes the view. onActivityResult handles what those
 * screens return: a cancelled test ends the measurement, and a saved turbine choice runs the
 * routing again.
 */
package se.calvenex.air.ui.measurement.init

import android.app.Activity

import com.callefen.android.sdk.model.SpirometerMode

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject
import javax.inject.Named

import kotlin.checkNotNull

import se.calvenex.air.ui.measurement.exhalation.perform.MeasurementPerformRegularTestActivity
import se.calvenex.air.ui.measurement.fullloop.perform.MeasurementPerformFullLoopTestActivity
import se.calvenex.air.ui.turbineselector.TurbineSettingsActivity
import se.calvenex.domain.interactor.v2.MeasurementInitInteractor

class MeasurementInitPresenter @Inject constructor(
    @Named("isTurbineEnabled") private val isTurbineEnabled: Boolean,
    private val measurementInitInteractor: MeasurementInitInteractor
) : MeasurementInitContract.Presenter {

    /**
     * Runs at construction, so preparation starts before setView and before any initMeasurement
     * call.
     */
    init {
        measurementInitInteractor.prepareMeasurement()
    }

    private var view: MeasurementInitContract.View? = null
    /**
     * Passed to observeSettings and cleared in destroy.
     */
    private val disposable: CompositeDisposable = CompositeDisposable()

    override fun setView(view: MeasurementInitContract.View?) {
        // kotlin.checkNotNull throws IllegalStateException for null, so the stored view is
        // non-null once set. Later calls still use ?. and do nothing if setView was never called.
        this.view = checkNotNull(view)
    }

    override fun destroy() {
        disposable.clear()
    }

    override fun pause() {

    }

    override fun resume() {
    }

    /**
     * The turbine check wins over the mode, so with the feature on and no type chosen even
     * FullLoop opens the selector. Any other mode, null included, leads to the regular test. The
     * device string goes to the chosen screen unchanged.
     */
    override fun initMeasurement(spirometerMode: SpirometerMode?, spirometerDevice: String) {
        measurementInitInteractor.observeSettings(disposable) { settings ->
            // Feature is enabled and user needs to select turbine type previously
            if (isTurbineEnabled && !settings.isTurbineTypePreviouslySelected) {
                view?.navigateToTurbineSelector()
            } else if (spirometerMode == SpirometerMode.FullLoop) {
                view?.navigateToFullLoopTest(spirometerDevice)
            } else {
                view?.navigateToRegularTest(spirometerDevice)
            }
        }
    }

    /**
     * For the two test requests only RESULT_CANCELED is acted on, so RESULT_OK from a regular test
     * does nothing here. Unknown request codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, spirometerMode: SpirometerMode, spirometerDevice: String) {
        when (requestCode) {
            MeasurementPerformRegularTestActivity.REQUEST_CODE_PERFORM_REGULAR_TEST -> when (resultCode) {
                Activity.RESULT_CANCELED -> {
                    view?.cancelMeasurement()
                }
            }
            MeasurementPerformFullLoopTestActivity.REQUEST_CODE_PERFORM_FULLLOOP_TEST -> when (resultCode) {
                Activity.RESULT_CANCELED -> {
                    view?.cancelMeasurement()
                }
            }
            // A saved turbine choice starts the flow again, which now goes on to the test.
            TurbineSettingsActivity.REQUEST_CODE_EDIT_TURBINE_SETTINGS -> when (resultCode) {
                // Any result from the turbine screen other than the saved code, cancel included,
                // ends the measurement. If the settings still report no selected type, re-running
                // opens the selector again.
                TurbineSettingsActivity.RESULT_CODE_EDIT_SETTINGS_SAVED -> initMeasurement(spirometerMode, spirometerDevice)
                else -> view?.cancelMeasurement()
            }
        }
    }
}
