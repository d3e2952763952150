/*
 * Runs the location permission screen for one spirometer device string and acts as the presenter's
 * View, so every decision about what to show or do comes from the injected presenter. A caller
 * launches it with startForResult. onCreate reads the device from the nested extras and hands it
 * to presenter.setup, and lifecycle calls are forwarded so that each onResume re-checks the
 * permission state. Results from the system permission dialog pass through EasyPermissions into
 * the PermissionCallbacks, which report back to the presenter. When permission is granted, the
 * screen returns RESULT_OK and finishes.
 */
package se.calvenex.air.ui.permissions.location

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.core.app.ActivityCompat
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_location_permission.*
import pub.devrel.easypermissions.EasyPermissions
import se.calvenex.air.R
import se.calvenex.air.base.BaseActivity
import se.calvenex.air.base.bus.NavigationEvent
import se.calvenex.air.di.component.ApplicationComponent
import se.calvenex.air.ui.permissions.location.di.LocationPermissionModule

class LocationPermissionActivity : BaseActivity(), LocationPermissionContract.View, EasyPermissions.PermissionCallbacks {

    companion object {
        /**
         * Request code for the system location-source settings screen; after the user returns,
         * onResume makes the presenter re-check the state.
         */
        val REQUEST_LOCATION_PERMISSION_ACTIVITY = 88
        /**
         * Request code for the runtime permission dialog; EasyPermissions passes it back to the
         * callbacks below, which do not look at it.
         */
        val REQUEST_LOCATION_PERMISSION_DIALOG = 89
        /**
         * The payload is nested under "extra_data", and onCreate reads the device back from that
         * inner bundle, so the key names here and there must match.
         */
        fun getCallingIntent(context: Context, data: Bundle): Intent {
            return Intent(context, LocationPermissionActivity::class.java).putExtra("extra_data", data)
        }

        fun startForResult(activity: Activity, spirometerDevice: String, requestCode: Int) {
            // with returns the filled bundle through the final `this`.
            val bundle = with(Bundle()) {
                putString("extra_spirometer_device", spirometerDevice)
                this
            }

            activity.startActivityForResult(getCallingIntent(activity, bundle), requestCode)
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }

    @Inject lateinit var presenter: LocationPermissionContract.Presenter
    private lateinit var spirometerDevice: String

    /**
     * Builds a subcomponent from LocationPermissionModule, with this activity passed twice, and
     * fills the lateinit presenter; this must happen before onCreate calls presenter, or the
     * lateinit access throws.
     */
    override fun injectDependencies(component: ApplicationComponent) {
        component
            .plus(LocationPermissionModule(this, this))
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_location_permission)
        setupToolbar()

        // If the extras or the device string are missing, the activity throws instead of running
        // without a device, so it should only be started through startForResult or
        // getCallingIntent.
        val bundle = intent?.extras?.getBundle("extra_data")
        spirometerDevice = bundle?.getString("extra_spirometer_device")
            ?: throw IllegalArgumentException("Missing device")

        // setup stores the device that checkPermissions reads on every onResume, so it has to run
        // in onCreate, before the first resume.
        presenter.setup(spirometerDevice)

        // The same button serves every state; the presenter picks the action from the current
        // permission and settings state at click time.
        continue_action_button.setOnClickListener {
            presenter.onContinueButtonClicked()
        }
    }

    private fun setupToolbar() {
        // The title goes on a custom TextView inside the toolbar, and the built-in title is turned
        // off below so it does not appear twice.
        toolbar.findViewById<TextView>(R.id.toolbar_title)
            .text = resources.getString(R.string.app_permission_needed)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

    }

    override fun onResume() {
        super.onResume()
        // Each return to the foreground re-checks permission and location state, which covers
        // coming back from either settings screen.
        presenter.resume()
    }

    override fun onPause() {
        super.onPause()
        // Clears the presenter's subscriptions while the screen is not visible.
        presenter.pause()
    }

    override fun onDestroy() {
        presenter.destroy()
        super.onDestroy()
    }

    override fun renderView(spirometerDevice: String) {
        // Only the exact string "sdk_device_air_smart" gets the location description; any other
        // device string gets the other text.
        if (spirometerDevice == "sdk_device_air_smart")
            location_permission_text.text = getString(R.string.ask_for_location_description)
        else
            location_permission_text.text = getString(R.string.prime_location_bt)
    }

    override fun requestLocationPermission() {
        // Shows the system dialog for fine location; the answer comes back through
        // onRequestPermissionsResult.
        ActivityCompat.requestPermissions(
            this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            REQUEST_LOCATION_PERMISSION_DIALOG)
    }

    override fun showLocationPermissionNeeded() {
        // Button labels follow the states the presenter reports: allow when it will request
        // permission, enable when location is off, settings when permission is permanently denied.
        continue_action_button.text = getString(R.string.allow)
    }

    override fun showLocationIsDisabled() {
        continue_action_button.text = getString(R.string.enable)
    }

    override fun openLocationDetailsSettings() {
        val intent = Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        startActivityForResult(intent, REQUEST_LOCATION_PERMISSION_ACTIVITY)
    }

    override fun showLocationPermissionPermanentlyDenied() {
        continue_action_button.text = getString(R.string.more_menu_settings)
    }

    override fun openApplicationDetailsSettings() {
        // Sends the user to the app's details settings through the navigator, the only remaining
        // way to grant a permission that is permanently denied.
        navigator.navigate(
            this, false, NavigationEvent.showApplicationDetailsSettings())
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Lets EasyPermissions sort the results and call onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        presenter.onPermissionGranted()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // The denial is passed on together with whether the system will still show the dialog
        // again.
        presenter.onPermissionDenied(
            this.isMicrophonePermissionPermanentlyDenied()
        )
    }

    // Checks the fine location permission
    private fun isMicrophonePermissionPermanentlyDenied(): Boolean {
        // True once fine location was denied and the system will no longer show the request dialog
        // for it.
        return EasyPermissions.permissionPermanentlyDenied(this, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    override fun handlePermissionGranted() {
        // Reports success to the activity that called startForResult and closes this screen.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onEvent(event: Any) {}
}
