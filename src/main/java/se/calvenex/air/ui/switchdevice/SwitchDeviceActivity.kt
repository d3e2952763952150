/*
 * Lists Bluetooth devices found by a scan, lets the user pick one, and reports the outcome to the
 * caller as an activity result. The presenter drives the flow. This screen starts a scan once
 * Bluetooth access is settled. It forwards adapter clicks, back presses, the toolbar up arrow and
 * activity results to the presenter. The presenter answers through View methods that render the
 * list or finish with one of three result codes. On Android 12 (S) and later, the first scan waits
 * for the runtime Bluetooth permissions.
 */
package se.calvenex.air.ui.switchdevice

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.callefen.sdk.AirNextDevice
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_switch_device.*
import se.calvenex.air.R
import se.calvenex.air.base.BaseActivity
import se.calvenex.air.di.component.ApplicationComponent
import se.calvenex.air.ui.permissions.PermissionActivity
import se.calvenex.air.ui.permissions.turnonbluetooth.TurnOnBluetoothActivity
import se.calvenex.air.ui.switchdevice.adapter.SwitchDeviceAdapter
import se.calvenex.air.ui.switchdevice.di.SwitchDeviceModule

class SwitchDeviceActivity : BaseActivity(), SwitchDeviceContract.View {
  @Inject
  lateinit var adapter: SwitchDeviceAdapter
  @Inject
  lateinit var presenter: SwitchDeviceContract.Presenter

  override fun showSwitchToCable(shouldShow: Boolean) {}

  override fun injectDependencies(component: ApplicationComponent) {
    component.plus(
        SwitchDeviceModule(this,
            this)).inject(
        this)
  }

  override fun onRequestPermissionsResult(requestCode: Int,
      permissions: Array<String>,
      grantResults: IntArray) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // The grant is judged by BLUETOOTH_CONNECT alone. If it was refused, no scan starts.
    if (requestCode == TurnOnBluetoothActivity.REQUEST_BLUETOOTH_PERMISSIONS) {
      if (ActivityCompat.checkSelfPermission(this,
              Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
        presenter.startScan()
      }
    }
  }

  private fun showTurnOnBluetooth() {
    // Only BLUETOOTH_SCAN is checked. If it is already granted, scanning starts at once.
    val hasPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN)
    if (hasPermission == PackageManager.PERMISSION_DENIED) {
      // On S and later, both runtime Bluetooth permissions are requested together and the answer
      // arrives in onRequestPermissionsResult. Older versions get the system enable-Bluetooth
      // dialog, whose answer arrives in onActivityResult.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        requestPermissions(arrayOf(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN),
            TurnOnBluetoothActivity.REQUEST_BLUETOOTH_PERMISSIONS)
      } else {
        startActivityForResult(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE),
            TurnOnBluetoothActivity.REQUEST_ENABLE_BT_DIALOG)
      }
    } else {
      presenter.startScan()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_switch_device)
    setupToolbar()
    ble_device_list.adapter = adapter
    ble_device_list.layoutManager = LinearLayoutManager(applicationContext)
    // This runs only on a fresh start, so a recreation, for example after rotation, neither asks
    // again nor starts a second scan.
    if (savedInstanceState == null) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        showTurnOnBluetooth()
      } else {
        presenter.startScan()
      }
    }
  }

  private fun setupToolbar() {
    toolbar.findViewById<TextView>(R.id.toolbar_title).text = resources.getString(R.string.pick_your_device)
    toolbar_progress_bar.visibility = View.VISIBLE
    setSupportActionBar(toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setDisplayShowTitleEnabled(false)
  }

  override fun onResume() {
    super.onResume()
    // A new subscription is made on every resume. bindToLifecycle ends it at the matching pause,
    // so click handlers do not stack up.
    adapter.clickObservable.compose(bindToLifecycle()).subscribe { presenter.onDeviceClicked(it) }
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

  override fun renderBleDevices(deviceList: List<AirNextDevice>) {
    // The list is copied into a mutable one because that is what the adapter takes.
    adapter.setDeviceCollection(deviceList.toMutableList())
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Every result goes to the presenter, which handles it by request code. This includes the
    // enable-Bluetooth dialog and the permission screen started by requestPermissions.
    presenter.onActivityResult(requestCode, resultCode)
  }

  override fun requestPermissions() {
    // The permission screen answers with PERMISSION_REQUEST_CODE, and that answer returns through
    // onActivityResult.
    PermissionActivity.startForResult(this, "sdk_device_air_next", PermissionActivity.CONTEXT_FOR_DETAILS, PermissionActivity.PERMISSION_REQUEST_CODE)
  }

  override fun onDeviceSelected() {
    setResult(Activity.RESULT_OK)
    finish()
  }

  override fun navigateToAirSmartDetails() {
    setResult(RESULT_CODE_SWITCH_TO_CABLE)
    finish()
  }

  override fun onEvent(event: Any) {}

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == android.R.id.home) {
      // The up arrow is handled the same way as back, so the presenter decides what happens.
      onBackPressed()
      return true
    }
    return super.onOptionsItemSelected(item)
  }

  override fun onBackPressed() {
    // Back never closes the screen directly. The screen closes only through the View methods
    // below.
    presenter.onBackPressed()
  }

  override fun returnToCallingActivity() {
    setResult(RESULT_CODE_RETURN_TO_CALLING_ACTIVITY)
    finish()
  }

  override fun finishCallingActivity() {
    // This does the default back action that onBackPressed skips. It finishes without setting a
    // result code here.
    super.onBackPressed()
  }

  companion object {
    fun getCallingIntent(context: Context, fromActivity: String): Intent {
      val intent = Intent(context, SwitchDeviceActivity::class.java)
      intent.putExtra("extra_from_activity", fromActivity)
      return intent
    }

    fun startForResult(activity: Activity, requestCode: Int) {
      activity.startActivityForResult(Intent(activity, SwitchDeviceActivity::class.java),
          requestCode)
      activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * Codes 56 and 57 sit beside RESULT_OK, which onDeviceSelected sends. The caller can use them
     * to tell the three ways of leaving apart.
     */
    const val REQUEST_CODE_SWITCH_DEVICE = 55
    const val RESULT_CODE_SWITCH_TO_CABLE = 56
    const val RESULT_CODE_RETURN_TO_CALLING_ACTIVITY = 57
  }
}
