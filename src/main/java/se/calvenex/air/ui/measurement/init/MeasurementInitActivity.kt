/*
 * Entry screen for a measurement. It reads the spirometer mode and device from a nested
 * "extra_data" bundle and starts the presenter's init flow on first creation only. As the View it
 * launches turbine settings, permissions, or the full-loop or regular test screens, each for a
 * result. Every returned result goes back to the presenter with the stored mode and device, so the
 * presenter decides the next step. Resume, pause and destroy are forwarded in that order to match
 * the Android lifecycle.
 */
package se.calvenex.air.ui.measurement.init

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.callefen.android.sdk.model.SpirometerMode
import javax.inject.Inject
import se.calvenex.air.R
import se.calvenex.air.base.BaseActivity
import se.calvenex.air.di.component.ApplicationComponent
import se.calvenex.air.di.module.MeasurementInitModule
import se.calvenex.air.ui.measurement.exhalation.perform.MeasurementPerformRegularTestActivity
import se.calvenex.air.ui.measurement.fullloop.perform.MeasurementPerformFullLoopTestActivity
import se.calvenex.air.ui.permissions.PermissionActivity
import se.calvenex.air.ui.turbineselector.TurbineSettingsActivity

class MeasurementInitActivity : BaseActivity(), MeasurementInitContract.View {

    @Inject
    lateinit var presenter: MeasurementInitContract.Presenter

    /**
     * Filled in onCreate before any callback uses them, and read again in onActivityResult.
     */
    private lateinit var spirometerDevice: String
    private lateinit var spirometerMode: SpirometerMode

    override fun injectDependencies(component: ApplicationComponent) {
        component.plus(MeasurementInitModule(this, this))
                .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both values are required. A missing bundle or value throws IllegalArgumentException and
        // the launch fails. They are read on every creation, including recreation, because nothing
        // else stores them.
        spirometerMode = intent?.extras?.getBundle("extra_data")?.getParcelable("extra_spirometer_mode") ?: throw IllegalArgumentException("Missing mode")
        spirometerDevice = intent?.extras?.getBundle("extra_data")?.getString("extra_spirometer_device") ?: throw IllegalArgumentException("Missing device")
        // On recreation the saved state is non-null, so init is skipped and its navigation is not
        // started twice.
        if (savedInstanceState == null) {
            presenter.initMeasurement(spirometerMode, spirometerDevice)
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    override fun onPause() {
        super.onPause()
        presenter.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.destroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request and result codes are passed on. The result Intent is dropped, and the
        // stored mode and device are sent in its place.
        presenter.onActivityResult(requestCode, resultCode, spirometerMode, spirometerDevice)
    }

    /**
     * Events are ignored on this screen.
     */
    override fun onEvent(event: Any) {
    }

    override fun navigateToTurbineSelector() {
        TurbineSettingsActivity.startForResult(this, TurbineSettingsActivity.REQUEST_CODE_EDIT_TURBINE_SETTINGS)
    }

    override fun navigateToPermissions(spirometerDevice: String) {
        PermissionActivity.startForResult(this, spirometerDevice, PermissionActivity.CONTEXT_FOR_MEASUREMENT, PermissionActivity.PERMISSION_REQUEST_CODE)
    }


    override fun navigateToFullLoopTest(spirometerDevice: String) {
        // The full-loop screen is started without the device string. Only the regular test
        // receives it.
        MeasurementPerformFullLoopTestActivity.startForResult(this, MeasurementPerformFullLoopTestActivity.REQUEST_CODE_PERFORM_FULLLOOP_TEST)
    }

    override fun navigateToRegularTest(spirometerDevice: String) {
        MeasurementPerformRegularTestActivity.startForResult(this, MeasurementPerformRegularTestActivity.REQUEST_CODE_PERFORM_REGULAR_TEST, spirometerDevice)
    }

    override fun cancelMeasurement() {
        finish()
    }

    companion object {

        /**
         * Packs every extra into one nested bundle under "extra_data". The keys must match those
         * read in onCreate.
         */
        fun start(activity: Activity, profileName: String, spirometerMode: SpirometerMode, spirometerDevice: String) {
            val intent = Intent(activity, MeasurementInitActivity::class.java)
            val bundle = Bundle()
            bundle.putString("extra_profile_name", profileName)
            bundle.putString("extra_spirometer_device", spirometerDevice)
            bundle.putParcelable("extra_spirometer_mode", spirometerMode)
            intent.putExtra("extra_data", bundle)
            activity.startActivity(intent)
            // Called after startActivity so the slide-in and fade-out animation applies to this
            // transition.
            activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out)
        }
    }
}
