/*
 * Shows a smart device's connection status and passes button clicks, lifecycle callbacks and
 * activity results to an injected presenter, which answers through the show and navigate methods
 * below. The device check starts only on first creation, but every creation begins in the
 * connecting state. Live status updates arrive only between resume and pause. Leaving for the
 * other device is reported to the caller with its own result code rather than RESULT_OK.
 */
package se.calvenex.air.ui.devicedetails.smart

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.appcompat.widget.Toolbar
import javax.inject.Inject
import se.calvenex.air.R
import se.calvenex.air.base.BaseActivity
import se.calvenex.air.base.bus.NavigationEvent
import se.calvenex.air.di.component.ApplicationComponent
import se.calvenex.air.di.module.SmartDeviceDetailsModule
import se.calvenex.air.ui.permissions.PermissionActivity
import se.calvenex.air.ui.switchdevice.SwitchDeviceActivity

class SmartDeviceDetailsActivity : BaseActivity(), SmartDeviceDetailsContract.View {

    @Inject
    lateinit var presenter: SmartDeviceDetailsContract.Presenter

    override fun navigateTo(navigationEvent: NavigationEvent) {
    }

    override fun onEvent(event: Any) {
    }

    override fun injectDependencies(component: ApplicationComponent) {
        // presenter is lateinit, so any use of it before this injection throws
        // UninitializedPropertyAccessException.
        component.plus(SmartDeviceDetailsModule(this, this)).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_smart_device_details)

        setupToolbar()

        findViewById<Button>(R.id.try_again_action_button).setOnClickListener {
            presenter.onTryAgainButtonClick()
        }

        findViewById<Button>(R.id.switch_device_action_button).setOnClickListener {
            presenter.onSwitchDeviceButtonClick()
        }

        // A non-null bundle means the activity is being recreated, so the check is not started
        // again. The new views are still reset to connecting, and onResume re-subscribes for
        // further updates.
        if (savedInstanceState == null) {
            presenter.checkDevice()
        }
        showConnectingStatus()

    }

    private fun setupToolbar() {
        findViewById<Toolbar>(R.id.toolbar).findViewById<TextView>(R.id.toolbar_title).text = resources.getString(R.string.air_smart)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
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
        presenter.destroy()
        super.onDestroy()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request and result codes are passed on; the returned Intent is not used.
        presenter.onActivityResult(requestCode, resultCode)
    }

    override fun showConnectingStatus() {
        findViewById<TextView>(R.id.status_reason).text = getString(R.string.loading)
        findViewById<TextView>(R.id.status_text).text = ""
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when a
        // failure shows it again.
        findViewById<Button>(R.id.try_again_action_button).visibility = View.INVISIBLE
    }

    override fun showConnectedStatus() {
        findViewById<TextView>(R.id.status_reason).text = getString(R.string.ok)
        findViewById<TextView>(R.id.status_text).setText(R.string.connected)
        findViewById<TextView>(R.id.status_text).setTextColor(ContextCompat.getColor(this, R.color.green))
        findViewById<Button>(R.id.try_again_action_button).visibility = View.INVISIBLE
    }

    override fun showNotConnectedStatus(status: String) {
        // The failure detail from the self-check goes on the reason line, while the status line
        // shows a fixed error text in red. Only this state shows the try-again button.
        findViewById<TextView>(R.id.status_reason).text = status
        findViewById<TextView>(R.id.status_text).text = getString(R.string.air_smart_detailed_view_error)
        findViewById<TextView>(R.id.status_text).setTextColor(ContextCompat.getColor(this, R.color.red))
        findViewById<Button>(R.id.try_again_action_button).visibility = View.VISIBLE
    }

    override fun navigateToPermissions() {
        // This uses the same key string that the presenter gives the permission check. The answer
        // returns to onActivityResult under PERMISSION_REQUEST_CODE.
        PermissionActivity.startForResult(this, "sdk_device_air_smart", PermissionActivity.CONTEXT_FOR_DETAILS, PermissionActivity.PERMISSION_REQUEST_CODE)
    }

    override fun navigateToSwitchDevice() {
        SwitchDeviceActivity.startForResult(this, SwitchDeviceActivity.REQUEST_CODE_SWITCH_DEVICE)
    }

    override fun navigateToAirNextDevice() {
        // Result code 34 tells the calling screen to move on to the other device, so the caller
        // must test for this code instead of RESULT_OK.
        setResult(RESULT_CODE_SMART_DEVICE_DETAILS_SWITCH_DEVICE)
        finish()
    }

    override fun finishActivity() {
        finish()
    }

    companion object {
        const val REQUEST_CODE_SMART_DEVICE_DETAILS = 33
        const val RESULT_CODE_SMART_DEVICE_DETAILS_SWITCH_DEVICE = 34

        fun startForResult(activity: Activity, requestCode: Int) {
            activity.startActivityForResult(Intent(activity, SmartDeviceDetailsActivity::class.java), requestCode)
            // This is called right after the start so that the fade replaces the default
            // transition into this screen.
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }
}
