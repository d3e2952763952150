/*
 * Hosts the launcher screen that checks Bluetooth, location and permissions before a measurement
 * and returns a result to whoever started it. The activity acts as a passive view. Clicks, system
 * broadcasts, permission answers and activity results are forwarded to the injected presenter. The
 * presenter calls back through the View methods below to render state, show errors, open settings
 * or navigate. A launch request read from the start Intent is handed to the presenter once in
 * onCreate. The screen ends either by passing on the measurement screen's result data or by
 * building a result from the state given to onLauncherError.
 */
package se.calvenex.air.ui.launcher

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.jakewharton.rxbinding2.internal.AnyToUnit
import com.jakewharton.rxbinding2.view.RxView
import com.callefen.sdk.launcher.LauncherClient

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_callefen_launcher.*

import pub.devrel.easypermissions.EasyPermissions

import se.calvenex.air.MainApplication
import se.calvenex.air.R
import se.calvenex.air.base.BaseActivity
import se.calvenex.air.base.bus.NavigationEvent
import se.calvenex.air.di.component.ApplicationComponent
import se.calvenex.air.di.module.CallefenLauncherModule
import se.calvenex.air.ui.launcher.perform.CallefenLauncherPerformMeasurementActivity
import se.calvenex.air.ui.launcher.scan.CallefenLauncherSwitchDeviceActivity
import se.calvenex.air.util.StringFormatter
import se.calvenex.domain.model.LauncherState

class CallefenLauncherActivity : BaseActivity(),
        CallefenLauncherContract.View,
        EasyPermissions.PermissionCallbacks {

    /**
     * Dependency injection
     */
    @Inject
    lateinit var presenter: CallefenLauncherContract.Presenter

    @Inject
    lateinit var stringFormatter: StringFormatter

    /**
     * Set only in onCreate from the launch Intent, and stays null when the Intent carries no
     * request bundle.
     */
    private var request: LauncherClient.Request? = null

    /**
     * BroadcastReceiver that checks if the Bluetooth Adapter is turned
     * on or off, or if the location providers changed.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        // Bluetooth switching fully on or off, and any location provider change, trigger the same
        // presenter recheck. TURNING_ON, TURNING_OFF and a missing EXTRA_STATE (read as ERROR) are
        // ignored, and a null intent matches neither branch.
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                BluetoothAdapter.ACTION_STATE_CHANGED -> {
                    when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
                        BluetoothAdapter.STATE_OFF, BluetoothAdapter.STATE_ON ->
                            presenter.onBroadcastReceived()
                    }
                }
            }
            when (intent?.action) {
                LocationManager.PROVIDERS_CHANGED_ACTION -> {
                    presenter.onBroadcastReceived()
                }
            }
        }
    }

    override fun injectDependencies(component: ApplicationComponent) {
        // Builds a subcomponent with this activity passed as both module arguments and fills the
        // @Inject fields. The presenter is first used after super.onCreate.
        component
                .plus(CallefenLauncherModule(this, this))
                .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as MainApplication).setKilledBySystem(false)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_callefen_launcher)

        // initLauncherRequest is called only when the request bundle exists. A bundle without the
        // Parcelable passes null.
        intent?.apply {
            val requestBundle = getBundleExtra("com.callefen.airmd.launcher:request")
            requestBundle?.let {
                request = it.getParcelable("com.callefen.airmd.launcher:extra")
                presenter.initLauncherRequest(request)
            }
        }

        launcherMainBluetoothEnableBtn.setOnClickListener {
            presenter.onBluetoothEnableClick()
        }
        launcherMainLocationEnableBtn.setOnClickListener {
            presenter.onLocationEnableClick()
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()

        // Subscribed on every onResume rather than once in onCreate, with bindToLifecycle deciding
        // when each subscription ends.
        RxView.clicks(launcherMainStartTestBtn)
            .map(AnyToUnit)
            .compose(bindToLifecycle())
            .subscribe {
                presenter.startTestClicked()
            }
        RxView.clicks(launcherMainSpirometerInfoSwitchDeviceBtn)
            .map(AnyToUnit)
            .compose(bindToLifecycle())
            .subscribe {
                presenter.switchSpirometerClicked()
            }
    }

    override fun onPause() {
        super.onPause()
        presenter.pause()
    }

    override fun onStart() {
        super.onStart()
        // Registered in onStart and unregistered in onStop so the calls stay paired. Unregistering
        // a receiver that is not registered throws IllegalArgumentException, so moving one call
        // without the other breaks.
        registerReceiver(broadcastReceiver, IntentFilter().apply {
            addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
            addAction(LocationManager.PROVIDERS_CHANGED_ACTION)
        })
    }

    override fun onStop() {
        super.onStop()
        unregisterReceiver(broadcastReceiver)
    }

    override fun onDestroy() {
        // The presenter is released before the base class tears down.
        presenter.destroy()
        super.onDestroy()
    }

    override fun navigateToSwitchDevice() {
        CallefenLauncherSwitchDeviceActivity.startActivityForResult(this)
    }

    override fun navigateToStartMeasuement() {
        CallefenLauncherPerformMeasurementActivity.startActivityForResult(this)
    }

    override fun renderState(launcherState: LauncherState) {
        // An empty address shows placeholder texts and hides the switch-device button. Any other
        // address is shown as-is with the paired status.
        if (launcherState.deviceAddress.isEmpty()) {
            launcherMainSpirometerInfoAddressText.text = getString(R.string.launcher_spirometer_device_address_empty)
            launcherMainSpirometerInfoStatusText.text = getString(R.string.launcher_spirometer_status_empty)
            launcherMainSpirometerInfoSwitchDeviceBtn.visibility = View.GONE
        } else {
            launcherMainSpirometerInfoAddressText.text = launcherState.deviceAddress
            launcherMainSpirometerInfoStatusText.text = getString(R.string.launcher_spirometer_status_paired)
            launcherMainSpirometerInfoSwitchDeviceBtn.visibility = View.VISIBLE
        }

        // For example, isBluetoothError true and isLocationError false gives the disabled colour
        // and a disabled start button. Only when both flags are false is the button tinted
        // colorPrimary and enabled.
        val color = if (launcherState.isBluetoothError || launcherState.isLocationError) {
            R.color.fabDisabledColor
        } else {
            R.color.colorPrimary
        }
        launcherMainStartTestBtn.apply {
            backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this@CallefenLauncherActivity, color))
            isEnabled = !(launcherState.isBluetoothError || launcherState.isLocationError)
        }

        launcherMainProfileNameText.text = launcherState.profile.name
        // Weight and height are shown through toString with no unit or formatting, while sex and
        // ethnicity go through stringFormatter.
        launcherMainProfileWeightText.text = launcherState.profile.weight.toString()
        launcherMainProfileHeightText.text = launcherState.profile.height.toString()
        launcherMainProfileDateOfBirthText.text = launcherState.profile.dateOfBirth
        launcherMainProfileSexText.text = stringFormatter.format(launcherState.profile.sex)
        launcherMainProfileEthnicityText.text = stringFormatter.format(launcherState.profile.ethnicity)
    }

    override fun showBluetoothError(isBluetoothError: Boolean) {
        launcherMainBluetoothErrorContent.visibility = if (isBluetoothError) View.VISIBLE else View.GONE
    }

    override fun showLocationError(isLocationError: Boolean) {
        launcherMainLocationErrorContent.visibility = if (isLocationError) View.VISIBLE else View.GONE
    }

    override fun requestLocationPermission() {
        // Asks for fine location together with BLUETOOTH_SCAN and BLUETOOTH_CONNECT under one
        // request code, and the answer arrives in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.BLUETOOTH_SCAN,
                        Manifest.permission.BLUETOOTH_CONNECT),
                REQUEST_LOCATION_PERMISSION_DIALOG)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // EasyPermissions splits the answer, calling onPermissionsGranted with the granted names
        // and onPermissionsDenied with the denied ones, so a partial grant reaches both presenter
        // callbacks. Neither requestCode nor the permission list is passed to the presenter.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        presenter.onPermissionGranted()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        presenter.onPermissionDenied()
    }

    override fun openApplicationDetailsSettings() {
        navigator.navigate(this, false, NavigationEvent.showApplicationDetailsSettings())
    }

    override fun openApplicationLocationSettings() {
        startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_LOCATION_ACTIVITY)
    }

    override fun showTurnOnBluetoothDialog() {
        startActivityForResult(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BT_DIALOG)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Dispatches on requestCode alone, so the codes in the companion object must differ from
        // the launched activities' request codes.
        when (requestCode) {
            REQUEST_ENABLE_BT_DIALOG -> {
                // Only RESULT_OK is forwarded, and any other result from the Bluetooth dialog is
                // dropped.
                if (resultCode == RESULT_OK) {
                    presenter.onBluetoothEnabledFromDialog()
                }
            }
            CallefenLauncherSwitchDeviceActivity.REQUEST_LAUNCHER_SWITCH_DEVICE -> {
                when (resultCode) {
                    // Only the start-measurement result from the switch-device screen starts a
                    // test, and other result codes are dropped.
                    CallefenLauncherSwitchDeviceActivity.RESULT_LAUNCHER_SWITCH_DEVICE_START_MEASUREMENT -> {
                        presenter.startTest()
                    }
                }
            }
            CallefenLauncherPerformMeasurementActivity.REQUEST_LAUNCHER_PERFORM_MEASUREMENT -> {
                when (resultCode) {
                    // A completed measurement ends this activity with the measurement screen's
                    // data, and a firmware error goes to the presenter. Any other code does
                    // nothing.
                    CallefenLauncherPerformMeasurementActivity.RESULT_LAUNCHER_PERFORM_MEASUREMENT_COMPLETE -> onLauncherSuccess(data)
                }
                when (resultCode) {
                    CallefenLauncherPerformMeasurementActivity.RESULT_LAUNCHER_PERFORM_MEASUREMENT_FIRMWARE_ERROR -> presenter.onFirmwareError()
                }
            }
        }
    }

    override fun onEvent(event: Any) {
    }

    override fun onLauncherError(launcherState: LauncherState) {

        // The failure outcome travels as the Parcelable under the result key with result code
        // RESULT_OK, the same code a success uses, so the code alone does not tell the two apart.
        val result = launcherState.result
        setResult(RESULT_OK, Intent().putExtras(Bundle().apply {
            putParcelable("com.callefen.airmd.launcher:result", result)
        }))
        finish()
    }

    private fun onLauncherSuccess(data: Intent?) {
        // Passes the measurement screen's Intent through unchanged, even when it is null.
        setResult(RESULT_OK, data)
        finish()
    }

    companion object {
        /**
         * Request codes for activity results and permission requests.
         */
        val REQUEST_LOCATION_ACTIVITY = 201
        val REQUEST_LOCATION_PERMISSION_DIALOG = 202
        val REQUEST_ENABLE_BT_DIALOG = 101
    }
}
