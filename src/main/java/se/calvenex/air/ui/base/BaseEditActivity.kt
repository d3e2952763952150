/*
 * Hosts one edit screen chosen by a navigation code. getCallingIntent packs a NavigationEvent's
 * code and data bundle into extras, and onCreate reads them back, sets the toolbar title and adds
 * the matching fragment into one container. While the activity is alive it listens on the bus and
 * hands navigation events to the navigator. Back and the close icon finish the activity once a
 * single back-stack entry is left, and finishing slides it out downward.
 */
package se.calvenex.air.ui.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import io.reactivex.functions.Consumer

import se.calvenex.air.R
import se.calvenex.air.base.BaseActivity
import se.calvenex.air.base.bus.EventTypeDescriptor
import se.calvenex.air.base.bus.NavigationEvent
import se.calvenex.air.di.component.ApplicationComponent
import se.calvenex.air.ui.createprofile.diagnoses.CreateProfileDiagnosesFragment
import se.calvenex.air.ui.createprofile.ethnicity.CreateProfileEthnicityFragment
import se.calvenex.air.ui.createprofile.medications.CreateProfileMedicationsFragment
import se.calvenex.air.ui.createprofile.symptoms.CreateProfileSymptomsFragment
import se.calvenex.air.ui.updateprofile.diagnoses.UpdateProfileDiagnosesFragment
import se.calvenex.air.ui.updateprofile.ethnicity.UpdateProfileEthnicityFragment
import se.calvenex.air.ui.updateprofile.medications.UpdateProfileMedicationsFragment
import se.calvenex.air.ui.updateprofile.name.UpdateProfileNameFragment
import se.calvenex.air.ui.updateprofile.sex.UpdateProfileSexFragment
import se.calvenex.air.ui.updateprofile.smokinghabits.UpdateProfileSmokingHabitsFragment
import se.calvenex.air.ui.updateprofile.symptoms.UpdateProfileSymptomsFragment
import se.calvenex.air.ui.updatesettings.compability.UpdateSettingsCompatibilityModeFragment
import se.calvenex.air.ui.updatesettings.units.UpdateSettingsUnitsFragment
import se.calvenex.air.ui.updatesettings.url.UpdateBaseUrlFragment
import se.calvenex.air.ui.updateuser.name.UpdateUserNameFragment

class BaseEditActivity : BaseActivity() {

    /**
     * Bundle read from the "extra_data" extra and passed only to the UpdateProfile fragments; null
     * when that extra is absent or when the intent has no extras at all.
     */
    private var data: Bundle? = null
    /**
     * Stays 0 when the intent carries no extras; 0 matches no branch in openEditFragmentByType, so
     * no fragment is added in that case.
     */
    @EventTypeDescriptor.NAVIGATE
    private var navigationCode: Int = 0

    override fun injectDependencies(component: ApplicationComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setupToolbar and openEditFragmentByType, which look up the toolbar and
        // the content container in this layout.
        setContentView(R.layout.activity_select_view)

        val extras = intent.extras

        if (extras != null) {
            // A missing code reads as the default -1, so extras without a code throw instead of
            // falling through; a code actually stored as -1 throws as well.
            if (-1 == extras.getInt("extra_navigation_code", -1)) {
                throw IllegalStateException("Navigation type missing")
            }

            // The code is known to be present here, so getInt returns the stored value.
            navigationCode = extras.getInt("extra_navigation_code")
            data = extras.getBundle("extra_data")
        }

        setupToolbar()
        setupBus()

        // On recreation the fragment manager restores the fragment already in the container, so
        // adding it again here would stack a second copy.
        if (savedInstanceState == null) {
            openEditFragmentByType(navigationCode)
        }
    }

    private fun setupBus() {
        // Subscribes with code 2026 and this activity as subscriber; every event the Consumer
        // receives is passed on to onEvent.
        rxBusBase
                .subscribe(
                        2026,
                        this,
                        Consumer { o -> onEvent(o) }
                )
    }

    override fun onEvent(event: Any) {
        // Events of any other type are ignored.
        if (event is NavigationEvent) {
            // The activity passes itself and false along with the event, and the navigator decides
            // where to go.
            navigator.navigate(this, false, event)
        }
    }

    private fun updateToolbarTitle(title: String) {

        // Writes into the toolbar's own toolbar_title TextView, because setupToolbar turns off the
        // action bar's built-in title.
        val toolBar = findViewById<Toolbar>(R.id.toolbar)

        val myTextView = toolBar.findViewById<TextView>(R.id.toolbar_title)

        myTextView.text = title
    }

    private fun openEditFragmentByType(@EventTypeDescriptor.NAVIGATE navigationType: Int) {

        // Each listed code sets a title and adds exactly one fragment into
        // activity_select_view_content. Create, user-name and settings fragments are built without
        // arguments, while the UpdateProfile ones receive data, which may be null. For example,
        // 2014 shows the diagnosis title with UpdateProfileDiagnosesFragment.newInstance(data).
        // Some codes share a title, such as 2010 and 2013 for ethnicity. Unknown codes, including
        // 0, leave the container empty.
        when (navigationType) {
            2021 -> {
                val toolbarTitle = resources.getString(R.string.full_name)

                updateToolbarTitle(toolbarTitle)

                addFragment(R.id.activity_select_view_content, UpdateUserNameFragment.newInstance())
            }
            20231 -> {
                val toolbarTitle = resources.getString(R.string.compatibility_mode)

                updateToolbarTitle(toolbarTitle)

                addFragment(R.id.activity_select_view_content, UpdateSettingsCompatibilityModeFragment.newInstance())
            }
            2023 -> {
                val toolbarTitle = resources.getString(R.string.units)

                updateToolbarTitle(toolbarTitle)

                addFragment(R.id.activity_select_view_content, UpdateSettingsUnitsFragment.newInstance())
            }
            2010 -> {
                val toolbarTitle = resources.getString(R.string.ethnicity)

                updateToolbarTitle(toolbarTitle)

                addFragment(R.id.activity_select_view_content, CreateProfileEthnicityFragment.newInstance())
            }
            2011 -> {
                val toolbarTitle = resources.getString(R.string.diagnosis)

                updateToolbarTitle(toolbarTitle)

                addFragment(R.id.activity_select_view_content, CreateProfileDiagnosesFragment.newInstance())
            }
            2012 -> {
                val toolbarTitle = resources.getString(R.string.medication)

                updateToolbarTitle(toolbarTitle)

                addFragment(R.id.activity_select_view_content, CreateProfileMedicationsFragment.newInstance())
            }
            2013 -> {
                val toolbarTitle = resources.getString(R.string.ethnicity)

                updateToolbarTitle(toolbarTitle)

                addFragment(R.id.activity_select_view_content, UpdateProfileEthnicityFragment.newInstance(data))
            }
            2014 -> {
                val toolbarTitle = resources.getString(R.string.diagnosis)

                updateToolbarTitle(toolbarTitle)

                addFragment(R.id.activity_select_view_content, UpdateProfileDiagnosesFragment.newInstance(data))
            }
            2015 -> {
                val toolbarTitle = resources.getString(R.string.medication)

                updateToolbarTitle(toolbarTitle)

                addFragment(R.id.activity_select_view_content, UpdateProfileMedicationsFragment.newInstance(data))
            }
            2016 -> {
                val toolbarTitle = resources.getString(R.string.full_name)

                updateToolbarTitle(toolbarTitle)

                addFragment(R.id.activity_select_view_content, UpdateProfileNameFragment.newInstance(data))
            }
            2017 -> {
                val toolbarTitle = resources.getString(R.string.sex)

                updateToolbarTitle(toolbarTitle)

                addFragment(R.id.activity_select_view_content, UpdateProfileSexFragment.newInstance(data))
            }
            2052 -> {
                val toolbarTitle = resources.getString(R.string.smoking_habits)

                updateToolbarTitle(toolbarTitle)

                addFragment(R.id.activity_select_view_content, UpdateProfileSmokingHabitsFragment.newInstance(data))
            }
            2053 -> {
                val toolbarTitle = resources.getString(R.string.symptoms)

                updateToolbarTitle(toolbarTitle)

                addFragment(R.id.activity_select_view_content, CreateProfileSymptomsFragment.newInstance())
            }
            2054 -> {
                val toolbarTitle = resources.getString(R.string.symptoms)

                updateToolbarTitle(toolbarTitle)

                addFragment(R.id.activity_select_view_content, UpdateProfileSymptomsFragment.newInstance(data))
            }
            2036 -> {
                // The only branch that uses a literal title instead of a string resource.
                val toolbarTitle = "Edit endpoint"

                updateToolbarTitle(toolbarTitle)

                addFragment(R.id.activity_select_view_content, UpdateBaseUrlFragment.newInstance())
            }
            else -> {
            }
        }
    }

    private fun setupToolbar() {
        // Uses the layout's Toolbar as the action bar. The close drawable replaces the up arrow,
        // and taps on it arrive as android.R.id.home.
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The close button goes through onBackPressed, so it follows the same back-stack rule
            // and exit animation as the back key.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // With exactly one entry left it finishes instead of popping that entry. With more entries
        // it pops the top one, and with none the default handling finishes the activity.
        if (supportFragmentManager.backStackEntryCount == 1) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun finish() {
        super.finish()
        // Called after super.finish: the revealed screen gets no enter animation and this one
        // slides out to the bottom, wherever finish() is called on this activity.
        overridePendingTransition(0, R.anim.slide_out_bottom)
    }

    companion object {

        /**
         * The extra keys must match the ones read in onCreate. A null data bundle is stored as
         * null and read back as null.
         */
        fun getCallingIntent(activity: Activity, navigationEvent: NavigationEvent): Intent {
            val intent = Intent(activity, BaseEditActivity::class.java)

            intent.putExtra("extra_navigation_code", navigationEvent.navigationCode)
            intent.putExtra("extra_data", navigationEvent.data)

            return intent
        }
    }
}
