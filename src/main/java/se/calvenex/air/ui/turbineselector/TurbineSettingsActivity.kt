/*
 * Screen where the user picks a reusable or disposable turbine and saves it. It forwards taps to
 * the injected presenter and reports the outcome to the caller as an activity result. The
 * presenter calls back to toggle the activated state of the two options, to enable the save menu
 * item, or to finish with the saved code. Back always finishes with the canceled code. The save
 * item's enabled state is kept in a flag that the menu reads whenever it is rebuilt.
 */
package se.calvenex.air.ui.turbineselector

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.jakewharton.rxbinding2.view.RxView
import com.callefen.android.sdk.descriptors.TurbineType
import javax.inject.Inject
import se.calvenex.air.R
import se.calvenex.air.base.BaseActivity
import se.calvenex.air.di.component.ApplicationComponent
import se.calvenex.air.di.module.TurbineSettingsModule

class TurbineSettingsActivity : BaseActivity(), TurbineSettingsContract.View {

    companion object {
        /**
         * Request and result codes that callers use with startForResult and onActivityResult.
         */
        val REQUEST_CODE_EDIT_TURBINE_SETTINGS = 333
        val RESULT_CODE_EDIT_SETTINGS_SAVED = 3331
        val RESULT_CODE_EDIT_SETTINGS_CANCELED = 3332

        fun startForResult(activity: Activity, requestCode: Int) {
            val intent = Intent(activity, TurbineSettingsActivity::class.java)
            activity.startActivityForResult(intent, requestCode)
            // Fade animations replace the default transition into the new screen.
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }

    @Inject
    lateinit var presenter: TurbineSettingsContract.Presenter

    /**
     * Read by onCreateOptionsMenu; it stays false until the presenter calls updateSaveButton.
     */
    private var saveButtonInEnabled = false

    override fun injectDependencies(component: ApplicationComponent) {
        component.plus(TurbineSettingsModule(this, this)).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_turbine_settings)
        setupToolbar()
    }

    private fun setupToolbar() {
        findViewById<Toolbar>(R.id.toolbar).findViewById<TextView>(R.id.toolbar_title).text =
            resources.getString(R.string.select_turbine)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
    }

    override fun updateSaveButton(isEnabled: Boolean) {
        saveButtonInEnabled = isEnabled
        // Makes the menu get rebuilt, which is how the new flag value reaches the save item.
        invalidateOptionsMenu()
    }

    override fun selectResusable() {
        // Both the frame and its title are switched, so exactly one option pair shows as
        // activated.
        findViewById<FrameLayout>(R.id.turbine_reusable).isActivated = true
        findViewById<TextView>(R.id.turbine_reusable_title).isActivated = true
        findViewById<FrameLayout>(R.id.turbine_disposable).isActivated = false
        findViewById<TextView>(R.id.turbine_disposable_title).isActivated = false
    }

    override fun selectDisposable() {
        findViewById<FrameLayout>(R.id.turbine_reusable).isActivated = false
        findViewById<TextView>(R.id.turbine_reusable_title).isActivated = false
        findViewById<FrameLayout>(R.id.turbine_disposable).isActivated = true
        findViewById<TextView>(R.id.turbine_disposable_title).isActivated = true
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.toolbar_menu_save, menu)
        val item = menu?.findItem(R.id.action_save)
        // menu may be null here, in which case no enabled state is applied.
        item?.isEnabled = saveButtonInEnabled
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == R.id.action_save) {
            presenter.saveClicked()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onEvent(event: Any) = Unit

    override fun onResume() {
        super.onResume()
        presenter.resume()
        // The click streams are subscribed again on every resume, after the presenter starts
        // observing; bindToLifecycle ties them to this activity's lifecycle.
        RxView.clicks(findViewById<FrameLayout>(R.id.turbine_reusable))
            .compose(bindToLifecycle<Any>())
            .subscribe { presenter.updateSelection(TurbineType.REUSABLE) }
        RxView.clicks(findViewById<FrameLayout>(R.id.turbine_disposable))
            .compose(bindToLifecycle<Any>())
            .subscribe { presenter.updateSelection(TurbineType.DISPOSABLE) }
    }

    override fun onPause() {
        super.onPause()
        presenter.pause()
    }

    override fun onTurbineSaved() {
        // The result is set before finish so that the caller receives it.
        setResult(RESULT_CODE_EDIT_SETTINGS_SAVED)
        finish()
    }

    override fun onBackPressed() {
        // super is not called, so the system's back handling does not run, and the caller always
        // gets the canceled code.
        setResult(RESULT_CODE_EDIT_SETTINGS_CANCELED)
        finish()
    }
}
