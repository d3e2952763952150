/*
 * Shows the details and connection state of one spirometer device, with an injected presenter
 * making the decisions and calling back into the view methods here. onCreate loads the layout,
 * sends both button clicks to the presenter and asks it to check permissions on first creation.
 * The lifecycle callbacks and activity results are forwarded to the presenter as well. The
 * navigation methods open the permission or switch-device screens for a result, and those results
 * come back through onActivityResult. Each show method sets the visibility of views that the
 * others also use, so the most recent call decides what the screen shows.
 */
package se.calvenex.air.ui.devicedetails.next

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.callefen.sdk.AirNextDevice
import java.util.Locale
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_next_device_details.*
import se.calvenex.air.R
import se.calvenex.air.base.BaseActivity
import se.calvenex.air.base.bus.NavigationEvent
import se.calvenex.air.di.component.ApplicationComponent
import se.calvenex.air.di.module.NextDeviceDetailsModule
import se.calvenex.air.ui.permissions.PermissionActivity
import se.calvenex.air.ui.switchdevice.SwitchDeviceActivity

class NextDeviceDetailsActivity : BaseActivity(), NextDeviceDetailsContract.View {

    companion object {
        /**
         * Request code for launching this screen; navigateToAirSmart returns the result code below
         * to whoever launched it.
         */
        const val REQUEST_CODE_NEXT_DEVICE_DETAILS = 44
        const val RESULT_CODE_NEXT_DEVICE_DETAILS_CONNECT_WITH_CABLE = 45

        /**
         * Starts this screen with the caller's request code and then applies the fade animations
         * to that transition.
         */
        fun startForResult(activity: Activity, requestCode: Int) {
            val intent = Intent(activity, NextDeviceDetailsActivity::class.java)
            activity.startActivityForResult(intent, requestCode)
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }

    /**
     * Filled by injectDependencies; every click and lifecycle callback here reads it, so it must
     * be injected before onCreate wires the buttons.
     */
    @Inject
    lateinit var presenter: NextDeviceDetailsContract.Presenter

    override fun injectDependencies(component: ApplicationComponent) {
        // Builds a subcomponent from NextDeviceDetailsModule, which receives this activity in both
        // arguments, and injects the presenter field.
        component
            .plus(NextDeviceDetailsModule(this, this))
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_next_device_details)
        setupToolbar()
        device_details_switch_button.setOnClickListener { presenter.onSwitchDeviceButtonClick() }
        device_details_update_button.setOnClickListener { presenter.onInstallUpdateButtonClick() }
        // On recreation, such as after rotation, the saved state is non-null, so the permission
        // check is not repeated.
        if (savedInstanceState == null) {
            presenter.checkPermissions()
        }
    }

    private fun setupToolbar() {
        // The title goes into the toolbar's own TextView, and the built-in title is turned off
        // below so the text does not appear twice.
        toolbar.findViewById<TextView>(R.id.toolbar_title).text = resources.getString(R.string.device)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results from both PermissionActivity and SwitchDeviceActivity arrive here; the intent
        // data is dropped and the presenter decides from the codes alone.
        presenter.onActivityResult(requestCode, resultCode)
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
        // The presenter is destroyed before super.onDestroy, while the view it holds is still
        // alive.
        presenter.destroy()
        super.onDestroy()
    }

    /**
     * Bus events are ignored on this screen.
     */
    override fun onEvent(event: Any) {
    }

    override fun navigateTo(navigationEvent: NavigationEvent) {
        navigator.navigate(this, false, navigationEvent)
    }

    override fun navigateToPermissions() {
        // Opens the permission screen for this device type, marked as a request from the details
        // screen; its result returns through onActivityResult.
        PermissionActivity.startForResult(
            activity = this,
            spirometerDevice = "sdk_device_air_next",
            permissionContext = PermissionActivity.CONTEXT_FOR_DETAILS,
            requestCode = PermissionActivity.PERMISSION_REQUEST_CODE
        )
    }

    override fun navigateToSwitchDevice() {
        SwitchDeviceActivity.startForResult(this, SwitchDeviceActivity.REQUEST_CODE_SWITCH_DEVICE)
    }

    override fun navigateToAirSmart() {
        // Hands RESULT_CODE_NEXT_DEVICE_DETAILS_CONNECT_WITH_CABLE back to the caller and closes,
        // leaving the cable connection to the previous screen.
        setResult(RESULT_CODE_NEXT_DEVICE_DETAILS_CONNECT_WITH_CABLE)
        finish()
    }

    override fun finishActivity() {
        finish()
    }

    override fun updateBattery(batteryPercent: Int) {
        // The ranges overlap at their ends, and when takes the first match: 90 gives
        // ic_battery_100, 75 gives ic_battery_80 and 20 gives ic_battery_50. Values of zero or
        // below, and values above 100, also show ic_battery_100. For example, 85 gives
        // ic_battery_80 and 10 gives ic_battery_20.
        val drawable = when {
            batteryPercent <= 0 -> R.drawable.ic_battery_100
            batteryPercent in 90..100 -> R.drawable.ic_battery_100
            batteryPercent in 75..90 -> R.drawable.ic_battery_80
            batteryPercent in 20..75 -> R.drawable.ic_battery_50
            batteryPercent in 1..20 -> R.drawable.ic_battery_20
            else -> R.drawable.ic_battery_100
        }
        device_details_battery.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0)
    }

    override fun showLoading() {
        // Swaps to the connecting panel and hides the main content; the update button is hidden
        // while the switch button stays usable.
        device_details_connecting_content.visibility = View.VISIBLE
        device_details_content.visibility = View.GONE

        device_details_battery.visibility = View.VISIBLE

        device_details_status.text = getString(R.string.loading)

        device_details_update_button.visibility = View.GONE
        device_details_switch_button.visibility = View.VISIBLE
    }

    override fun showConnecting() {
        device_details_content.visibility = View.VISIBLE
        device_details_connecting_content.visibility = View.GONE

        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // it comes back.
        device_details_switch_button.visibility = View.INVISIBLE

        // Show battery view
        device_details_battery.visibility = View.VISIBLE

        // Set spirometer image
        device_details_spirometer.setImageDrawable(getDrawable(R.drawable.air_ii_device_off))

        // Set content states
        device_details_status.visibility = View.VISIBLE
        device_details_status.text = getString(R.string.connecting)
        device_details_status.setTextColor(ContextCompat.getColor(this, R.color.grey_middle))
        device_details_status.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_connecting,
            0,
            0,
            0
        )

        // Hide the info field
        device_details_info.visibility = View.INVISIBLE

        // Show progress bar
        device_details_battery_progress.visibility = View.VISIBLE
    }

    /**
     * A null device still takes the first branch below, because isNullOrEmpty is true for a null
     * firmware version, and String.format then prints the address as null.
     */
    override fun showConnected(airNextDevice: AirNextDevice?) {
        device_details_content.visibility = View.VISIBLE
        device_details_connecting_content.visibility = View.GONE

        // Set spirometer image
        device_details_spirometer.setImageDrawable(getDrawable(R.drawable.air_ii_device))

        device_details_switch_button.visibility = View.VISIBLE
        // Set battery view
        device_details_battery.visibility = View.VISIBLE

        device_details_battery_progress.visibility = View.GONE

        // Set content states
        device_details_status.visibility = View.VISIBLE
        device_details_status.text = getString(R.string.connected)
        device_details_status.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
        device_details_status.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_connected,
            0,
            0,
            0
        )

        // Show info
        device_details_info.visibility = View.VISIBLE

        // Example: firmware "1.2" gives two lines, "Firmware: 1.2" and "Mac address: …", while an
        // empty firmware gives only the address line. Locale.US keeps the formatting independent
        // of the device locale.
        if (airNextDevice?.firmwareVersion.isNullOrEmpty()) {
            device_details_info.text = String.format(
                Locale.US,
                "Mac address: %s",
                airNextDevice?.address
            )
        } else {
            device_details_info.text = String.format(
                Locale.US,
                "Firmware: %s\nMac address: %s",
                airNextDevice?.firmwareVersion,
                airNextDevice?.address
            )
        }
    }

    /**
     * The status text is set but left INVISIBLE, and the spirometer image and info text are not
     * touched, so they keep whatever the previous show call set.
     */
    override fun showUpdateNeeded() {
        device_details_update_button.visibility = View.VISIBLE
        device_details_switch_button.visibility = View.VISIBLE

        device_details_content.visibility = View.VISIBLE
        device_details_connecting_content.visibility = View.GONE

        // Set content states
        device_details_status.visibility = View.INVISIBLE
        device_details_status.text = getString(R.string.disconnected)
        device_details_status.setTextColor(ContextCompat.getColor(this, R.color.black))
        device_details_battery.visibility = View.GONE

        device_details_battery_progress.visibility = View.GONE
    }

    /**
     * The connecting icon is reused for the disconnected status, and the info field is not
     * updated, so it keeps its last text and visibility.
     */
    override fun showDisconnected() {
        device_details_content.visibility = View.VISIBLE
        device_details_connecting_content.visibility = View.GONE

        device_details_switch_button.visibility = View.VISIBLE

        // Hide battery view
        device_details_battery.visibility = View.GONE

        // Set spirometer image
        device_details_spirometer.setImageDrawable(getDrawable(R.drawable.air_ii_device_off))

        // Set content states
        device_details_status.visibility = View.VISIBLE
        device_details_status.text = getString(R.string.disconnected)
        device_details_status.setTextColor(ContextCompat.getColor(this, R.color.grey_middle))
        device_details_status.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_connecting,
            0,
            0,
            0
        )
        device_details_battery_progress.visibility = View.GONE
    }

    /**
     * Keeps the battery progress running while the status reads reconnecting, so the screen looks
     * like a retry is under way.
     */
    override fun showConnectionError() {
        device_details_content.visibility = View.VISIBLE
        device_details_connecting_content.visibility = View.GONE

        device_details_switch_button.visibility = View.VISIBLE

        // Set battery view
        device_details_battery.visibility = View.VISIBLE

        // Set spirometer image
        device_details_spirometer.setImageDrawable(getDrawable(R.drawable.air_ii_device_off))

        // Set content states
        device_details_status.visibility = View.VISIBLE
        device_details_status.text = getString(R.string.reconnecting)
        device_details_status.setTextColor(ContextCompat.getColor(this, R.color.grey_middle))
        device_details_status.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_connecting,
            0,
            0,
            0
        )

        device_details_info.visibility = View.VISIBLE
        device_details_battery_progress.visibility = View.VISIBLE

        // The resource string plus a fixed error suffix is used directly as the format pattern,
        // with no arguments.
        device_details_info.text = String.format(
            Locale.US,
            getString(R.string.connection_lost) + ": Error 133 "
        )
    }
}
