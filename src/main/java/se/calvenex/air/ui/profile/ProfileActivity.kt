/*
 * Shows one person's profile as a two-tab pager with a toolbar and an add-test button, and acts as
 * the View for a presenter that loads the profile, handles deletion and chooses which test to
 * start. The person's id and name come from a Bundle nested in the launch Intent, which
 * getCallingIntent builds. The same Bundle is passed on to the pager adapter. The presenter is
 * subscribed between onStart and onStop, and its disposables, bus registrations and any progress
 * dialog are released in onDestroy. A Boolean bus event switches to a reduced mode with tabs,
 * button and first menu item hidden, and the back button undoes that mode before it leaves the
 * screen.
 */
package se.calvenex.air.ui.profile

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding2.view.RxView
import com.callefen.android.sdk.model.SpirometerMode

import javax.inject.Inject

import se.calvenex.air.R
import se.calvenex.air.base.BaseActivity
import se.calvenex.air.base.bus.NavigationEvent
import se.calvenex.air.base.bus.RxBus
import se.calvenex.air.di.component.ApplicationComponent
import se.calvenex.air.di.module.ProfileModule
import se.calvenex.air.ui.measurement.init.MeasurementInitActivity
import se.calvenex.air.ui.profile.adapter.ProfileViewPagerAdapter
import se.calvenex.air.util.ScreenUtils

class ProfileActivity : BaseActivity(), ProfileContract.View, ProfileMenuDialogFragment.Listener {

    /**
     * Bundle stored under EXTRA_DATA in the launch Intent. When it is missing this is null, the id
     * and name fall back to empty strings and the pager adapter receives null.
     */
    private var data: Bundle? = null
    private lateinit var personOID: String
    private lateinit var profileName: String
    /**
     * False while the reduced mode is on. onCreateOptionsMenu reads it to decide whether the first
     * menu item is shown.
     */
    private var menuShow = true
    /**
     * Set when the test menu dialog is shown and cleared when an action is picked, so repeated
     * taps do not stack dialogs.
     */
    private var menuOpened = false

    @Inject
    lateinit var presenter: ProfileContract.Presenter

    @Inject
    lateinit var rxBus: RxBus

    /**
     * Kept so that hideProgressDialog and onDestroy can dismiss the deletion dialog. Each call to
     * showProgressDialog replaces the reference.
     */
    private var progressDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_person_view)
        data = intent?.extras?.getBundle(EXTRA_DATA)
        // The keys are read from the inner Bundle, not from the Intent's own extras.
        personOID = data?.getString("extra_profile_oid") ?: ""
        profileName = data?.getString("extra_profile_name") ?: ""
        setupToolbar()
        setupBus()
        // Loading starts at creation. The retry button below repeats the same call with the same
        // id.
        presenter.getProfile(personOID)

        // Taps ask the presenter for the menu, and the presenter answers through navigateToMenu,
        // which opens the dialog.
        RxView.clicks(findViewById(R.id.fab_add_test))
            .compose(bindToLifecycle())
            .subscribe { presenter.onMenuClick() }

        // The retry button sits inside the error layout and reloads the profile. setupView hides
        // the layout again.
        RxView.clicks(findViewById(R.id.error_calclation_retry_button))
            .compose(bindToLifecycle())
            .subscribe { presenter.getProfile(personOID) }
    }

    /**
     * Maps the dialog's choice to a presenter call, and any other action does nothing. menuOpened
     * is reset in every case so the button can open the menu again.
     */
    override fun onMenuSelectedAction(selectedAction: ProfileMenuDialogFragment.Listener.SelectedAction) {
        when (selectedAction) {
            ProfileMenuDialogFragment.Listener.SelectedAction.START_PRE_POST_TEST -> presenter.onStartPrePostTestClick()
            ProfileMenuDialogFragment.Listener.SelectedAction.START_FULL_LOOP_TEST -> presenter.onStartFullLoopTestClick()
            ProfileMenuDialogFragment.Listener.SelectedAction.START_STANDARD_TEST -> presenter.onStartRegularTestClick()
            else -> {}
        }
        menuOpened = false
    }

    override fun onStart() {
        super.onStart()
        // The presenter subscription follows the visible lifecycle: it starts here and stops in
        // onStop.
        presenter.subscribe()
    }

    override fun onStop() {
        super.onStop()
        presenter.unsubscribe()
    }

    override fun showError() {
        // Shows the retry layout and hides the add-test button. setupView reverses both.
        findViewById<View>(R.id.error_layout).visibility = View.VISIBLE
        findViewById<FloatingActionButton>(R.id.fab_add_test).hide()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the presenter's disposables, the registrations made on rxBus in setupBus, and a
        // deletion dialog that may still be showing.
        presenter.clearDisposable()
        rxBus.unregister(this)
        hideProgressDialog()
    }

    private fun setupToolbar() {
        findViewById<Toolbar>(R.id.toolbar).also {
            it.findViewById<TextView>(R.id.toolbar_title).text = profileName
            setSupportActionBar(it)
            // The up arrow reaches onOptionsItemSelected as android.R.id.home, which calls
            // onBackPressed.
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowTitleEnabled(false)
        }
    }

    private fun setupBus() {
        // Navigation events on the base bus are forwarded to onEvent
        rxBusBase.subscribe(2013, this) { onEvent(it) }
        rxBusBase.subscribe(2014, this) { onEvent(it) }
        rxBusBase.subscribe(2015, this) { onEvent(it) }
        rxBusBase.subscribe(2054, this) { onEvent(it) }
        rxBusBase.subscribe(2016, this) { onEvent(it) }
        rxBusBase.subscribe(2017, this) { onEvent(it) }
        rxBusBase.subscribe(2030, this) { onEvent(it) }
        rxBusBase.subscribe(2051, this) { onEvent(it) }
        rxBusBase.subscribe(2052, this) { onEvent(it) }

        // Title change: the name goes into toolbar_title, since the action bar's own title is off
        rxBus.subscribe(10031, this) { data ->
            (data as? String)?.let {
                findViewById<TextView>(R.id.toolbar_title).text = it
            }
        }

        // Menu toggle: true hides tabs, button and menu
        rxBus.subscribe(10065, this) { data ->
            (data as? Boolean)?.let { value ->
                if (value) {
                    // Jumps to page 0 without animation before the tabs are hidden, so the reduced
                    // mode is entered from the first page.
                    findViewById<ViewPager>(R.id.activity_person_view_container).setCurrentItem(0, false)
                    findViewById<TabLayout>(R.id.activity_person_view_tabs).visibility = View.GONE
                    findViewById<FloatingActionButton>(R.id.fab_add_test).hide()
                } else {
                    findViewById<FloatingActionButton>(R.id.fab_add_test).show()
                    findViewById<TabLayout>(R.id.activity_person_view_tabs).visibility = View.VISIBLE
                }
                // menuShow is stored before invalidateOptionsMenu so that the rebuilt menu picks
                // up the new visibility. The invalidate also runs when the payload is not a
                // Boolean.
                menuShow = !value
            }
            invalidateOptionsMenu()
        }
    }

    override fun onEvent(event: Any) {
        // Only NavigationEvent payloads are acted on, and anything else from the bus is ignored.
        if (event is NavigationEvent) {
            navigator.navigate(this, false, event)
        }
    }

    /**
     * Builds the pager from the launch Bundle with the results tab first and the profile tab
     * second, binds the tabs to the pager, clears the error layout and shows the button again.
     */
    override fun setupView() {
        val tabTitles = arrayOf(resources.getString(R.string.results), resources.getString(R.string.profile))
        val pagerAdapter = ProfileViewPagerAdapter(supportFragmentManager, data, tabTitles)

        findViewById<ViewPager>(R.id.activity_person_view_container).adapter = pagerAdapter
        findViewById<TabLayout>(R.id.activity_person_view_tabs).setupWithViewPager(findViewById(R.id.activity_person_view_container))
        findViewById<View>(R.id.error_layout).visibility = View.GONE

        // Sets the side margin of each tab to 34 dp, converted to pixels.
        reduceMarginsInTabs(findViewById(R.id.activity_person_view_tabs), 34)

        // The button is shown only when it is not already visible, which undoes a hide from
        // showError or from the reduced mode.
        if (findViewById<FloatingActionButton>(R.id.fab_add_test).visibility != View.VISIBLE) {
            findViewById<FloatingActionButton>(R.id.fab_add_test).show()
        }
    }

    /**
     * Treats the TabLayout's first child as the strip that holds the tab views and sets the left
     * and right margins of each tab to marginOffset dp in pixels. If that child is not a
     * ViewGroup, or a tab lacks margin params, that part is left unchanged.
     */
    private fun reduceMarginsInTabs(tabLayout: TabLayout, marginOffset: Int) {
        val tabStrip = tabLayout.getChildAt(0)
        if (tabStrip is ViewGroup) {
            val tabCount = tabStrip.childCount
            for (i in 0 until tabCount) {
                val tabView = tabStrip.getChildAt(i)
                if (tabView.layoutParams is ViewGroup.MarginLayoutParams) {
                    (tabView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        leftMargin = ScreenUtils.convertDpToPixel(this@ProfileActivity, marginOffset.toFloat()).toInt()
                        rightMargin = ScreenUtils.convertDpToPixel(this@ProfileActivity, marginOffset.toFloat()).toInt()
                    }
                }
            }
            // A single relayout is requested after all margins have changed.
            tabLayout.requestLayout()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.toolbar_menu_person_view, menu)
        menu.findItem(R.id.action_delete_person).title = resources.getString(R.string.delete_profile)
        // The item is chosen by position, not by id, and its visibility follows menuShow.
        menu.getItem(0).isVisible = menuShow
        return true
    }

    override fun injectDependencies(component: ApplicationComponent) {
        // presenter and rxBus can be used only after this injection, which goes through a
        // subcomponent built with ProfileModule(this).
        component.plus(ProfileModule(this)).inject(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.action_delete_person -> {
                presenter.deletePersonClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun navigateToMenu(fullLoopTestAvailability: ProfilePresenter.FullLoopTestAvailability,
                                prePostTestAvailability: ProfilePresenter.PrePostTestAvailability) {
        if (!menuOpened) {
            // The analytics event and the dialog happen only while menuOpened is false.
            sendAnalytics.sendEvent("profile", "menu_button_pressed")
            menuOpened = true
            ProfileMenuDialogFragment.newInstance(fullLoopTestAvailability, prePostTestAvailability)
                .show(supportFragmentManager, "custom")
        }
    }

    override fun navigateToPersonList() {
        finish()
    }

    override fun navigateToPrePostSelect() {
        // Enters the reduced mode by publishing true on the channel that setupBus subscribes to in
        // this activity.
        rxBus.publish(10065, true)
    }

    override fun onBackPressed() {
        // A hidden button with no error layout is taken to mean the reduced mode. In that case,
        // publishing false restores the tabs and button instead of closing. Otherwise normal back
        // applies, which reaches the overridden finish.
        if (findViewById<FloatingActionButton>(R.id.fab_add_test).visibility != View.VISIBLE &&
            findViewById<View>(R.id.error_layout).visibility != View.VISIBLE) {
            rxBus.publish(10065, false)
        } else {
            super.onBackPressed()
        }
    }

    override fun navigateToPromotePremium() {
        // Promote premium screen
        val navigationEvent = NavigationEvent.show(2046)
        navigator.navigate(this, false, navigationEvent)
    }

    override fun navigateToStartTest(spirometerMode: SpirometerMode, spirometerDevice: String) {
        // The measurement screen receives the profile name, not the id.
        MeasurementInitActivity.start(this, profileName, spirometerMode, spirometerDevice)
    }

    override fun showConfirmationDialog() {
        val builder = AlertDialog.Builder(ContextThemeWrapper(this, R.style.AlertDialogThemeAggressivePositive))
        builder.setTitle(resources.getString(R.string.delete_profile))
        builder.setMessage(resources.getString(R.string.delete_profile_text))
        // Confirming deletes by the id from the launch Bundle, while cancel only records analytics
        // and closes.
        builder.setPositiveButton(resources.getString(R.string.delete)) { dialog, _ ->
            sendAnalytics.sendEvent("profile", "dialog_button_pressed_delete")
            dialog.dismiss()
            presenter.performDeletePerson(personOID)
        }
        builder.setNegativeButton(resources.getString(R.string.cancel)) { dialog, _ ->
            sendAnalytics.sendEvent("profile", "dialog_button_pressed_cancel")
            dialog.dismiss()
        }
        val alert = builder.create()
        alert.show()
    }

    override fun showProgressDialog() {
        // An outside tap cannot dismiss it. The reference is kept for hideProgressDialog.
        progressDialog = ProgressDialog(this).apply {
            setCanceledOnTouchOutside(false)
            setMessage(resources.getString(R.string.deleting))
            show()
        }
    }

    override fun hideProgressDialog() {
        progressDialog?.dismiss()
    }

    override fun showConnectionError() {
        val builder = AlertDialog.Builder(ContextThemeWrapper(this, R.style.AlertDialogTheme))
        builder.setTitle(resources.getString(R.string.error_general_header))
        builder.setMessage(resources.getString(R.string.error_general_description2))
        builder.setPositiveButton(resources.getString(R.string.try_again)) { dialog, _ ->
            dialog.dismiss()
            // Try again restarts at deletePersonClicked rather than calling performDeletePerson
            // directly.
            presenter.deletePersonClicked()
        }
        builder.setNegativeButton(resources.getString(R.string.cancel)) { dialog, _ ->
            dialog.dismiss()
        }
        val alert = builder.create()
        alert.show()
    }

    override fun logout() {
        val event = NavigationEvent.logOutUser()
        // Passes true, unlike the other navigate calls in this class, which pass false.
        navigator.navigate(this, true, event)
    }

    override fun finish() {
        super.finish()
        // Each finish plays this animation pair, including finish from navigateToPersonList and
        // from back.
        overridePendingTransition(R.anim.fade_and_zoom_in, R.anim.slide_out_right)
    }

    override fun toggleProgress(loading: Boolean) {
        findViewById<ProgressBar>(R.id.activity_profile_progress).visibility = if (loading) View.VISIBLE else View.GONE
    }

    companion object {

        private const val EXTRA_DATA = "extra_data"
        /**
         * Wraps the caller's Bundle as a single extra, and onCreate reads the profile id and name
         * from inside it.
         */
        fun getCallingIntent(context: Context, data: Bundle): Intent {
            return Intent(context, ProfileActivity::class.java).apply {
                putExtra(EXTRA_DATA, data)
            }
        }
    }
}
