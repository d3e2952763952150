/*
 * Settings screen that shows the current units, spirometer, turbine and compatibility choices and
 * forwards taps on each row to the presenter. Injection creates a subcomponent from
 * SettingsModule(this), which supplies the presenter. In onResume the presenter is resumed so it
 * can push SettingsModel values to renderView, and click streams are subscribed for the four rows.
 * onPause pauses the presenter, and the presenter sends navigation back through navigateTo.
 */
package se.calvenex.air.ui.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.jakewharton.rxbinding2.view.RxView
import com.callefen.android.sdk.descriptors.TurbineType

import javax.inject.Inject

import se.calvenex.air.R
import se.calvenex.air.base.BaseActivity
import se.calvenex.air.base.bus.NavigationEvent
import se.calvenex.air.di.component.ApplicationComponent
import se.calvenex.air.di.module.SettingsModule
import se.calvenex.air.util.StringFormatter
import se.calvenex.domain.interactor.v2.SettingsModel

class SettingsActivity : BaseActivity(), SettingsContract.View {

    companion object {
        fun getCallingIntent(context: Context): Intent {
            return Intent(context, SettingsActivity::class.java).apply {
                // With CLEAR_TOP, if a SettingsActivity already exists in the task, the activities
                // above it are removed and that instance is reused instead of stacking a second
                // one.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
        }
    }

    @Inject
    lateinit var stringFormatter: StringFormatter
    @Inject
    lateinit var presenter: SettingsContract.Presenter

    /**
     * plus(SettingsModule(this)) builds a subcomponent that holds this activity, and it must run
     * before the injected fields are used in onResume.
     */
    override fun injectDependencies(component: ApplicationComponent) {
        component
                .plus(SettingsModule(this))
                .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        setupToolbar()
    }

    private fun setupToolbar() {
        // The title is written into the toolbar's own TextView, and the default action-bar title
        // is turned off below so the title does not appear twice.
        findViewById<Toolbar>(R.id.toolbar).findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.more_menu_settings)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
        
        // Click streams are subscribed again on every resume and rely on bindToLifecycle to end
        // them; if they did not end before the next onResume, one tap would fire once for each
        // resume.
        RxView.clicks(findViewById(R.id.fragment_settings_units_layout))
                .compose(bindToLifecycle())
                .subscribe({
                    presenter.onEditAppUnitsClicked()
                })
        RxView.clicks(findViewById(R.id.fragment_settings_spirometer_layout))
                .compose(bindToLifecycle())
                .subscribe({
                    presenter.onEditSpirometerClick()
                })
        RxView.clicks(findViewById(R.id.fragment_settings_turbine_layout))
                .compose(bindToLifecycle())
                .subscribe({
                    presenter.onEditTurbineClick()
                })
        RxView.clicks(findViewById(R.id.fragment_settings_compability_layout))
                .compose(bindToLifecycle())
                .subscribe({
                    presenter.onEditCompatibilityClicked()
                })
    }

    override fun onPause() {
        super.onPause()
        presenter.pause()
    }

    /**
     * Each value is mapped with a two-way choice. For example, appUnits "metric" shows cm_kg and
     * any other string, even an unexpected one, shows feet_lb. Likewise only "sdk_device_air_next"
     * shows air_next, and every other device id is labelled air_smart.
     */
    override fun renderView(settingsModel: SettingsModel) {

        // Set app unit
        findViewById<TextView>(R.id.fragment_settings_units_text).text = if (settingsModel.settings.appUnits == "metric") getString(R.string.cm_kg) else getString(R.string.feet_lb)

        // Set spirometer
        findViewById<TextView>(R.id.fragment_settings_spirometer_text).text = if (settingsModel.settings.spirometerDevice == "sdk_device_air_next") getString(R.string.air_next) else getString(R.string.air_smart)

        // Set turbine
        if (settingsModel.isTurbineEnabled) {
            // The turbine row is shown only while turbine support is enabled. GONE hides it and
            // frees its space, so its click stream cannot fire.
            findViewById<LinearLayout>(R.id.fragment_settings_turbine_layout).visibility = View.VISIBLE
            // Until a turbine type has been picked, the row prompts for a choice. After that,
            // REUSABLE shows reusable and any other type shows disposable.
            if (settingsModel.settings.isTurbineTypePreviouslySelected) {
                findViewById<TextView>(R.id.fragment_settings_turbine_text).text = if (settingsModel.settings.turbine == TurbineType.REUSABLE) getString(R.string.turbine_reusable) else getString(R.string.turbine_disposable)
            } else {
                findViewById<TextView>(R.id.fragment_settings_turbine_text).text = getString(R.string.select_turbine)
            }
        } else {
            findViewById<LinearLayout>(R.id.fragment_settings_turbine_layout).visibility = View.GONE
        }

        // Set compatibility
        findViewById<TextView>(R.id.fragment_settings_compability_text).text = if (settingsModel.settings.compabilityMode) getString(R.string.on) else getString(R.string.off)
    }

    /**
     * Navigation requested by the presenter is handed to the shared navigator, and this activity
     * stays open.
     */
    override fun navigateTo(navigationEvent: NavigationEvent) {
        navigator.navigate(this, false, navigationEvent)
    }

    /**
     * Bus events are ignored on this screen.
     */
    override fun onEvent(event: Any) {}
}
