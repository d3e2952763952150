/*
 * Screen that asks for the RECORD_AUDIO permission and leaves every decision to the injected
 * presenter. Button clicks and the resume, pause and destroy lifecycle steps are passed to the
 * presenter, which calls back into the View methods here to relabel buttons, show the system
 * dialog, open app settings or finish. The system dialog's result goes through EasyPermissions
 * into onPermissionsGranted or onPermissionsDenied, which report back to the presenter. The caller
 * gets RESULT_OK when permission is granted, or RESULT_MICROPHONE_PERMISSION_SWITCH_DEVICE when
 * the user picks another device.
 */
package se.calvenex.air.ui.permissions.microphone

import android.Manifest.permission.RECORD_AUDIO
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import pub.devrel.easypermissions.EasyPermissions
import se.calvenex.air.R
import se.calvenex.air.base.BaseActivity
import se.calvenex.air.base.bus.NavigationEvent
import se.calvenex.air.di.component.ApplicationComponent
import se.calvenex.air.di.module.MicrophonePermissionModule
import javax.inject.Inject

class MicrophonePermissionActivity : BaseActivity(), MicrophonePermissionContract.View, EasyPermissions.PermissionCallbacks {

  override fun onEvent(event: Any) { /* Noop */
  }

  companion object {
    /**
     * Launch this screen with this helper so the caller receives one of this screen's results in
     * onActivityResult; the fade animation applies to this transition.
     */
    fun startForResult(activity: Activity, requestCode: Int) {
      activity.startActivityForResult(Intent(activity, MicrophonePermissionActivity::class.java), requestCode)
      activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * 77 is the request code callers launch this screen with, and 78 tags the system permission
     * dialog so the EasyPermissions callbacks carry that code.
     */
    const val REQUEST_MICROPHONE_PERMISSION_ACTIVITY = 77
    const val REQUEST_MICROPHONE_PERMISSION_DIALOG = 78
    const val RESULT_MICROPHONE_PERMISSION_SWITCH_DEVICE = 79
  }

  @Inject
  lateinit var presenter: MicrophonePermissionContract.Presenter

  override fun injectDependencies(component: ApplicationComponent) {
    // The presenter field is usable only after this injection has run.
    component.plus(MicrophonePermissionModule(this, this)).inject(this)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    this.setContentView(R.layout.activity_microphone_permission)
    setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setTitle(R.string.app_permission_needed)

    // Neither button acts by itself: the presenter picks what a click does from the current
    // permission state.
    findViewById<Button>(R.id.continue_action_button).setOnClickListener { presenter.onContinueClicked() }
    findViewById<Button>(R.id.switch_device_action_button).setOnClickListener { presenter.onSwitchDeviceClicked() }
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
    // The presenter is released before the base class tears the activity down.
    presenter.destroy()
    super.onDestroy()
  }

  override fun showSwitchDeviceButton(shouldShowSwitchDeviceButton: Boolean) {
    findViewById<Button>(R.id.switch_device_action_button).visibility = if (shouldShowSwitchDeviceButton) View.VISIBLE else View.GONE
  }

  override fun showMicrophonePermissionNeeded() {
    // The same continue button is relabelled here and in
    // showMicrophonePermissionPermanentlyDenied, so its label tells the user what the next click
    // will do.
    findViewById<Button>(R.id.continue_action_button).text = getString(R.string.allow)
  }

  override fun requestMicrophonePermission() {
    ActivityCompat.requestPermissions(
            this,
            arrayOf(RECORD_AUDIO),
            REQUEST_MICROPHONE_PERMISSION_DIALOG
    )
  }

  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)

    // Forward results to EasyPermissions
    EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
  }

  override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
    presenter.onPermissionGranted()
  }

  override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
    // The denial is only classified here, and the presenter decides whether it changes anything.
    presenter.onPermissionDenied(isMicrophonePermissionPermanentlyDenied())
  }

  private fun isMicrophonePermissionPermanentlyDenied(): Boolean {
    // This is true when the user denied the permission and the system no longer shows a rationale,
    // as after choosing "don't ask again".
    return EasyPermissions.permissionPermanentlyDenied(this, RECORD_AUDIO)
  }

  override fun navigateToSwitchDevice() {
    // Result code 79 tells the caller the user chose to switch device instead of granting the
    // permission.
    setResult(RESULT_MICROPHONE_PERMISSION_SWITCH_DEVICE)
    finish()
  }

  override fun showMicrophonePermissionPermanentlyDenied() {
    findViewById<Button>(R.id.continue_action_button).text = getString(R.string.more_menu_settings)
  }

  override fun openApplicationDetailsSettings() {
    navigator.navigate(this, false, NavigationEvent.showApplicationDetailsSettings())
  }

  override fun handlePermissionGranted() {
    // This closes the screen with RESULT_OK once the presenter confirms the permission is held.
    setResult(Activity.RESULT_OK)
    finish()
  }
}
