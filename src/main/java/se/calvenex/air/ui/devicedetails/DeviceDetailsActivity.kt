/*
 * Hosts the device details flow for a spirometer device passed in the launch intent. On first
 * creation it asks the presenter which detail screen to open, and it launches that child activity
 * for a result. Every result goes back to the presenter, which may open the other screen or finish
 * this one.
 */
package se.calvenex.air.ui.devicedetails

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import javax.inject.Inject

import se.calvenex.air.R
import se.calvenex.air.base.BaseActivity
import se.calvenex.air.di.component.ApplicationComponent
import se.calvenex.air.di.module.DeviceDetailsModule
import se.calvenex.air.ui.devicedetails.next.NextDeviceDetailsActivity
import se.calvenex.air.ui.devicedetails.smart.SmartDeviceDetailsActivity

class DeviceDetailsActivity : BaseActivity(), DeviceDetailsContract.View {

    @Inject
    lateinit var presenter: DeviceDetailsContract.Presenter

    private lateinit var spirometerDevice: String

    override fun injectDependencies(component: ApplicationComponent) {
        component
            .plus(DeviceDetailsModule(this, this))
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_device_details)
        setupToolbar()
        // Reads the device from the nested bundle that start() and getCallingIntent() store under
        // "extra_data"; any other intent throws here.
        spirometerDevice = intent?.extras?.getBundle("extra_data")?.getString("extra_spirometer_device")
            ?: throw IllegalArgumentException("Missing device")

        // Runs only on first creation, so a recreated activity does not launch the child screen
        // again.
        if (savedInstanceState == null) {
            presenter.setup(spirometerDevice)
        }
    }

    private fun setupToolbar() {
        // Writes the title into the toolbar's own TextView and turns off the default action bar
        // title, so the title is not shown twice.
        findViewById<Toolbar>(R.id.toolbar).findViewById<TextView>(R.id.toolbar_title).text = resources.getString(R.string.device)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result Intent is dropped; the presenter decides only from the two codes and the
        // device read in onCreate.
        presenter.onActivityResult(requestCode, resultCode, spirometerDevice)
    }

    override fun navigateToAirSmartDetails() {
        SmartDeviceDetailsActivity.startForResult(this, AIR_SMART_DETAILS)
    }

    override fun navigateToAirNextDetails() {
        NextDeviceDetailsActivity.startForResult(this, AIR_NEXT_DETAILS)
    }

    override fun finishActivity() {
        finish()
    }

    override fun onEvent(event: Any) {
        // No events are handled on this screen.
    }

    companion object {
        /**
         * These request codes must equal the ones DeviceDetailsPresenter matches on, or results
         * from the child screens are ignored.
         */
        private const val AIR_SMART_DETAILS = 33
        private const val AIR_NEXT_DETAILS = 44

        fun getCallingIntent(context: Context, data: Bundle): Intent =
            Intent(context, DeviceDetailsActivity::class.java).putExtra("extra_data", data)

        fun start(activity: Activity, bundle: Bundle) {
            activity.startActivity(getCallingIntent(activity, bundle))
            // Must run right after startActivity for the fade animations to apply to this
            // transition.
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }
}
