/*
 * Hosts the account-creation flow. It starts with the terms fragment and swaps to the credentials
 * fragment on navigation code 2031, while codes 2007 and 2027 go to the navigator. It tracks the
 * fragment shown in the content container, stores it in the saved state and restores it from
 * there, and updates it whenever the back stack changes. Back or the toolbar up arrow finishes the
 * activity once one back stack entry remains.
 */
package se.calvenex.air.ui.createaccount

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.appcompat.widget.Toolbar

import butterknife.ButterKnife

import se.calvenex.air.R
import se.calvenex.air.base.BaseActivity
import se.calvenex.air.base.bus.NavigationEvent
import se.calvenex.air.di.component.ApplicationComponent
import se.calvenex.air.ui.createaccount.credentials.mvp.CreateAccountCredentialsFragment
import se.calvenex.air.ui.createaccount.terms.CreateAccountTermsFragment

class CreateAccountActivity : BaseActivity() {

    /**
     * Changed on fresh start, on restore, on code 2031 and by the back stack listener, and read
     * only when saving state.
     */
    private var currentFragment: Fragment? = null

    companion object {

        /**
         * Key under which the current fragment is put into, and read back from, the saved state
         * bundle.
         */
        private const val APP_USAGE_FRAGMENT_TAG = "app_usage_fragment_tag"

        fun getCallingIntent(context: Context): Intent { return Intent(context, CreateAccountActivity::class.java) }
    }

    override fun injectDependencies(component: ApplicationComponent) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_account)
        ButterKnife.bind(this)
        setupToolbar()
        setupBus()

        // A null bundle means a fresh start, so the flow begins at the terms fragment. Otherwise
        // the fragment saved in onSaveInstanceState is taken back from the fragment manager and
        // added again.
        if (savedInstanceState == null) {
            currentFragment = CreateAccountTermsFragment.newInstance()
            addFragment(R.id.activity_create_account_content, currentFragment!!)
        } else {
            currentFragment = supportFragmentManager.getFragment(savedInstanceState, APP_USAGE_FRAGMENT_TAG)
            addFragment(R.id.activity_create_account_content, currentFragment!!, false)
        }

        // After a back stack change, currentFragment follows whatever the container now shows, so
        // the next state save stores the visible fragment.
        supportFragmentManager.addOnBackStackChangedListener {
            currentFragment = supportFragmentManager.findFragmentById(R.id.activity_create_account_content)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The put is skipped when no fragment is tracked.
        if (currentFragment != null) {
            supportFragmentManager.putFragment(outState, APP_USAGE_FRAGMENT_TAG, currentFragment!!)
        }
    }

    // Navigation codes handled by onEvent
    private fun setupBus() {
        rxBusBase.subscribe(2007, this) { onEvent(it) }
        rxBusBase.subscribe(2027, this) { onEvent(it) }
        rxBusBase.subscribe(2031, this) { onEvent(it)  }
    }

    private fun setupToolbar() {
        findViewById<Toolbar>(R.id.toolbar).findViewById<TextView>(R.id.toolbar_title).text = resources.getString(R.string.create_account)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    /**
     * Ignores anything that is not a NavigationEvent and any code other than the three subscribed
     * ones.
     */
    override fun onEvent(event: Any) {
        if (event is NavigationEvent) {
            when (event.navigationCode) {
                2007 -> {
                    // Codes 2007 and 2027 differ only in the boolean handed to the navigator:
                    // false here, true for 2027.
                    navigator.navigate(this, false, event)
                }
                2027 -> {
                    navigator.navigate(this, true, event)
                }
                2031 -> {
                    // Assigned before adding, so a state save right after the swap already refers
                    // to the credentials fragment.
                    currentFragment = CreateAccountCredentialsFragment.newInstance()
                    addFragment(R.id.activity_create_account_content, currentFragment!!)
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Treats the toolbar up arrow exactly like the system back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // With one back stack entry left, the activity finishes with a fade instead of popping
        // that entry. With two or more entries, the superclass handles back.
        if (supportFragmentManager.backStackEntryCount == 1) {
            finish()
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        } else {
            super.onBackPressed()
        }
    }

}
