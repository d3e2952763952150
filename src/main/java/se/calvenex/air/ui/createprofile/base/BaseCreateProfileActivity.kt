/*
 * Shared base activity for the profile-creation flow. On creation it inflates a layout with a
 * toolbar, sets a close icon as the up button and subscribes to bus events so navigation events
 * drive screen changes. Subclasses add their own subscriptions through setupBus. Both the toolbar
 * up button and the system back key lead to the same discard-changes dialog. The activity finishes
 * only when the user confirms.
 */
package se.calvenex.air.ui.createprofile.base

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.MenuItem
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import butterknife.BindView
import butterknife.ButterKnife

import com.callefen.sdk.R

import se.calvenex.air.base.BaseActivity
import se.calvenex.air.base.bus.NavigationEvent
import se.calvenex.air.di.component.ApplicationComponent

abstract class BaseCreateProfileActivity : BaseActivity() {

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    protected var currentFragment: Fragment? = null
    /**
     * Tells onBackPressed which analytics label to send. It is true only between a toolbar home
     * tap and the back handling that follows it.
     */
    protected var homeButtonPressed: Boolean = false

    protected abstract fun setupBus()

    override fun injectDependencies(component: ApplicationComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(se.calvenex.air.R.layout.activity_create_profile)
        ButterKnife.bind(this)
        setupToolbar()
        // Codes 2010, 2011, 2012 and 2053 all go to onEvent, which ignores anything that is not a
        // NavigationEvent.
        rxBusBase.subscribe(2010, this) { onEvent(it) }
        rxBusBase.subscribe(2011, this) { onEvent(it) }
        rxBusBase.subscribe(2012, this) { onEvent(it) }
        rxBusBase.subscribe(2053, this) { onEvent(it) }
        // Runs after the base subscriptions, so subclass handlers are added on top of them.
        setupBus()
    }

    private fun setupToolbar() {
        toolbar.findViewById<TextView>(se.calvenex.air.R.id.toolbar_title).text = resources.getString(se.calvenex.air.R.string.new_profile)

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setHomeAsUpIndicator(se.calvenex.air.R.drawable.ic_close)
    }

    override fun onEvent(event: Any) {
        if (event is NavigationEvent) {
            // The boolean passed is true only when navigationCode equals 2024. Any other code
            // passes false.
            navigator.navigate(this, event.navigationCode == 2024, event)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Set before calling onBackPressed so its analytics event is labeled as a home press
            // rather than a back press.
            homeButtonPressed = true
            onBackPressed()
            return true;
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        sendAnalytics.sendEvent("profile", when (homeButtonPressed) {
            true -> "button_pressed_home"
            false -> "button_pressed_back"
        })
        // Reset right away, so a later system back press is not reported as a home press.
        homeButtonPressed = false

        // super.onBackPressed is never called, so back never closes the activity directly. Only
        // the dialog's positive button finishes it.
        showConfirmToExitDialog()
    }

    private fun showConfirmToExitDialog() {
        val builder = AlertDialog.Builder(ContextThemeWrapper(this, se.calvenex.air.R.style.AlertDialogTheme))
        builder.setMessage(resources.getString(se.calvenex.air.R.string.discard_changes))

        // BUTTONS
        builder.setPositiveButton(resources.getString(se.calvenex.air.R.string.yes)) { dialog, _ ->
            sendAnalytics.sendEvent("profile", "dialog_button_pressed_discard")
            dialog.dismiss()
            // Finishes the whole activity, discarding the entire profile flow, not just the
            // current fragment.
            finish()
        }
        builder.setNegativeButton(resources.getString(se.calvenex.air.R.string.cancel)) { dialog, _ ->
            sendAnalytics.sendEvent("profile", "dialog_button_pressed_cancel")
            dialog.dismiss()
        }

        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        // With both touch-outside and back dismissal turned off, the user must choose one of the
        // two buttons.
        dialog.setCancelable(false)
        dialog.show()
    }
}
