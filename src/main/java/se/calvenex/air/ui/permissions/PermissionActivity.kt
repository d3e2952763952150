/*
 * Runs the permission flow for a spirometer device. Callers launch it with a device string and a
 * context code, and it passes both to the injected presenter, which picks the child screen to
 * open. Each child screen's result returns through onActivityResult to the presenter. The
 * presenter then either checks again or calls a View method, which sets a result code and
 * finishes. Both values are re-read from the intent on every creation, so they survive recreation
 * without saved state.
 */
package se.calvenex.air.ui.permissions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import javax.inject.Inject

import se.calvenex.air.R
import se.calvenex.air.base.BaseActivity
import se.calvenex.air.di.component.ApplicationComponent
import se.calvenex.air.ui.permissions.di.PermissionsModule
import se.calvenex.air.ui.permissions.location.LocationPermissionActivity
import se.calvenex.air.ui.permissions.microphone.MicrophonePermissionActivity
import se.calvenex.air.ui.permissions.turnonbluetooth.TurnOnBluetoothActivity

class PermissionActivity : BaseActivity(), PermissionsContract.View {
    @Inject
    lateinit var presenter: PermissionsContract.Presenter

    /**
     * Read once in onCreate and passed to the first check only; rechecks in the presenter take the
     * device from settings instead.
     */
    private lateinit var spirometerDevice:String
    /**
     * Holds CONTEXT_FOR_MEASUREMENT or CONTEXT_FOR_DETAILS after a successful onCreate; it is
     * forwarded with every child result because the presenter keeps no copy.
     */
    private var permissionContext:Int = 0

    companion object {
        const val PERMISSION_REQUEST_CODE = 111

        // RESULT CODES
        const val RESULT_ALL_PERMISSIONS_GRANTED = 112
        /**
         * These codes and RESULT_ALL_PERMISSIONS_GRANTED differ from Activity.RESULT_OK (-1) and
         * RESULT_CANCELED (0), so a caller can tell them from an activity that closed without
         * setting a result.
         */
        const val RESULT_PERMISSION_DENIED = 113
        const val RESULT_CONNECT_WITH_CABLE = 114
        const val RESULT_SWITCH_DEVICE = 115

        // SPECIFIC CONTEXT CODE
        const val CONTEXT_FOR_MEASUREMENT = 116
        const val CONTEXT_FOR_DETAILS = 117

        /**
         * Nests the bundle under one extra, and onCreate reads its keys from there, so data must
         * hold extra_spirometer_device and a valid extra_permission_context.
         */
        fun getCallingIntent(context: Context, data: Bundle): Intent {
            return Intent(context, PermissionActivity::class.java).putExtra("extra_data", data)
        }

        fun startForResult(activity: Activity, spirometerDevice:String, permissionContext:Int, requestCode: Int) {
            val bundle = Bundle()
            bundle.putString("extra_spirometer_device", spirometerDevice)
            bundle.putInt("extra_permission_context", permissionContext)
            activity.startActivityForResult(getCallingIntent(activity, bundle), requestCode)
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }

    override fun injectDependencies(component: ApplicationComponent) {
        component.plus(PermissionsModule(this, this)).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing device ends creation with an exception, so callers must launch this through
        // startForResult or getCallingIntent.
        spirometerDevice = intent?.extras?.getBundle("extra_data")?.getString("extra_spirometer_device") ?: throw IllegalArgumentException("Missing device")

        // getInt gives 0 when the key is absent, so the elvis only covers a missing bundle; an
        // absent code reaches the check below as 0 and fails as an invalid context.
        val contextCode = intent?.extras?.getBundle("extra_data")?.getInt("extra_permission_context") ?: throw IllegalArgumentException("Missing context")
        permissionContext = contextCode
        if (contextCode != CONTEXT_FOR_MEASUREMENT && contextCode != CONTEXT_FOR_DETAILS) {
            throw IllegalArgumentException("Invalid context")
        }

        // The check runs only on first creation, not when the activity is restored from saved
        // state, so a restore does not open a second child screen.
        if (savedInstanceState == null) {
            presenter.checkPermissions(spirometerDevice, permissionContext)
        }
    }

    override fun onEvent(event: Any) {}

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    override fun onPause() {
        super.onPause()
        presenter.pause()
    }

    /**
     * The result Intent is not forwarded; the presenter decides from the request code, the result
     * code and the stored context alone.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter.onActivityResult(requestCode, resultCode, permissionContext)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.destroy()
    }

    override fun showMicrophonePermission() {
        MicrophonePermissionActivity.startForResult(this, MicrophonePermissionActivity.REQUEST_MICROPHONE_PERMISSION_ACTIVITY)
    }

    override fun showLocationPermission(spirometerDevice: String) {
        LocationPermissionActivity.startForResult(this, spirometerDevice, LocationPermissionActivity.REQUEST_LOCATION_PERMISSION_ACTIVITY)
    }

    override fun showTurnOnBluetooth() {
        TurnOnBluetoothActivity.startForResult(this, TurnOnBluetoothActivity.REQUEST_TURN_ON_BLUETOOTH_ACTIVITY)
    }

    override fun allPermissionsGranted() {
        setResult(RESULT_ALL_PERMISSIONS_GRANTED)
        finish()
    }

    override fun permissionDenied() {
        setResult(RESULT_PERMISSION_DENIED)
        finish()
    }

    override fun connectWithCable() {
        setResult(RESULT_CONNECT_WITH_CABLE)
        finish()
    }

    override fun switchDevice() {
        setResult(RESULT_SWITCH_DEVICE)
        finish()
    }
}
