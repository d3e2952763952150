/*
 * Lists BLE devices that the presenter finds and reports the user's choice back to the caller as
 * an activity result. Dependencies come from a subcomponent built with this activity. The
 * presenter is resumed and paused along with the screen. It fills the device list and the toolbar
 * title, and it calls one of the two navigate methods, which set a result code and close the
 * screen with a fade.
 */
package se.calvenex.air.ui.launcher.scan

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.callefen.sdk.AirNextDevice

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_callefen_launcher_switch_device.*

import se.calvenex.air.R
import se.calvenex.air.base.BaseActivity
import se.calvenex.air.di.component.ApplicationComponent
import se.calvenex.air.di.module.CallefenLauncherSwitchDeviceModule
import se.calvenex.air.ui.switchdevice.adapter.SwitchDeviceAdapter
import se.calvenex.domain.model.LauncherState

class CallefenLauncherSwitchDeviceActivity : BaseActivity(), CallefenLauncherSwitchDeviceContract.View {

  @Inject
  lateinit var adapter: SwitchDeviceAdapter

  @Inject
  lateinit var presenter: CallefenLauncherSwitchDeviceContract.Presenter

  companion object {
    /**
     * Request code that callers match in onActivityResult to recognise replies from this screen.
     */
    val REQUEST_LAUNCHER_SWITCH_DEVICE = 123
    /**
     * Result code meaning a measurement should start; a plain return to main is reported as
     * RESULT_CANCELED instead.
     */
    val RESULT_LAUNCHER_SWITCH_DEVICE_START_MEASUREMENT = 1233

    fun startActivityForResult(activity: Activity) {
      activity.startActivityForResult(
          Intent(activity, CallefenLauncherSwitchDeviceActivity::class.java),
          REQUEST_LAUNCHER_SWITCH_DEVICE
      )
      // Fade on entry; the finish override below gives the same fade on exit.
      activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }
  }

  override fun injectDependencies(component: ApplicationComponent) {
    // Builds a subcomponent from a module that receives this activity, then fills both @Inject
    // fields. onCreate reads the adapter, so this injection must already have run by then.
    component.plus(CallefenLauncherSwitchDeviceModule(this)).inject(this)
  }

  override fun onEvent(event: Any) {}

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_callefen_launcher_switch_device)
    launcherDeviceList.adapter = adapter
    launcherDeviceList.layoutManager = LinearLayoutManager(this)
    setSupportActionBar(launcherDeviceToolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
  }

  override fun onResume() {
    super.onResume()
    presenter.resume()
    // Click stream is bound to the activity lifecycle. A fresh one is passed on every resume
    // because pause clears all of the presenter's subscriptions, including the one saving the
    // chosen device.
    presenter.onDeviceClicked(adapter.clickObservable.compose(bindToLifecycle<String>()).map { it })
  }

  override fun onPause() {
    super.onPause()
    presenter.pause()
  }

  override fun renderView(launcherState: LauncherState) {
    supportActionBar?.title = launcherState.profile.name
  }

  override fun navigateBackToMain() {
    setResult(Activity.RESULT_CANCELED)
    finish()
  }

  override fun navigateToStartMeasurement() {
    setResult(RESULT_LAUNCHER_SWITCH_DEVICE_START_MEASUREMENT)
    finish()
  }

  override fun renderBleDevices(airNextDevices: List<AirNextDevice>) {
    // toMutableList hands the adapter a new list, so devices the presenter adds later reach it
    // only on the next render.
    adapter.setDeviceCollection(airNextDevices.toMutableList())
  }

  /**
   * Overridden so that both navigate methods, which end in finish, also use the fade transition.
   */
  override fun finish() {
    super.finish()
    overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
  }

}
