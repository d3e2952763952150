/*
 * Hosts the profile list screen. It places a ProfileListFragment in the content area and turns
 * toolbar menu picks, the floating add button and the premium promo link into presenter calls. It
 * then carries out the navigation and button states the presenter sends back through
 * ProfileListActivityContract.View. Presenter work starts in onResume and stops in onPause, and
 * the click streams made in onResume are rebuilt on every resume. The list fragment survives
 * recreation because it is saved in the instance state under one tag.
 */
package se.calvenex.air.ui.profilelist

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.jakewharton.rxbinding2.view.RxMenuItem
import com.jakewharton.rxbinding2.view.RxView
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_profiles.*
import se.calvenex.air.R
import se.calvenex.air.base.BaseActivity
import se.calvenex.air.base.bus.NavigationEvent
import se.calvenex.air.di.component.ApplicationComponent
import se.calvenex.air.di.module.ProfileListActivityModule
import se.calvenex.air.ui.export.ExportActivity
import se.calvenex.domain.model.MenuType
import se.calvenex.domain.model.PremiumModel

class ProfileListActivity : BaseActivity(), ProfileListActivityContract.View {

  /**
   * Set by injectDependencies through the ProfileListActivityModule subcomponent, and read as soon
   * as onResume runs.
   */
  @Inject lateinit var presenter: ProfileListActivityContract.Presenter

  /**
   * Fragment shown in activity_persons_content. onSaveInstanceState stores it and onCreate reads
   * it back, both under PERSON_LIST_FRAGMENT_TAG.
   */
  private var currentFragment: Fragment? = null

  override fun injectDependencies(component: ApplicationComponent) {
    component.plus(ProfileListActivityModule(this))
        .inject(this)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // No transition animation
    overridePendingTransition(0, 0);

    setContentView(R.layout.activity_profiles)

    setSupportActionBar(toolbar)
    supportActionBar?.setDisplayShowTitleEnabled(false)

    // Create the fragment on first start, otherwise restore the saved one.
    if (savedInstanceState == null) {
      currentFragment = ProfileListFragment.newInstance()
    } else {
      currentFragment = supportFragmentManager.getFragment(savedInstanceState,
          PERSON_LIST_FRAGMENT_TAG)
    }

    // Show the current fragment.
    addFragment(R.id.activity_persons_content, currentFragment, false)
  }

  override fun onResume() {
    super.onResume()
    presenter.resume()

    // Each fab click becomes the CreateProfile feature. The presenter, not this activity, decides
    // whether that opens profile creation or the premium promotion.
    val createProfileFeature = RxView.clicks(fab)
        .compose(bindToLifecycle())
        .map<PremiumModel.Feature> { PremiumModel.Feature.CreateProfile() }

    presenter.premiumFeatureClicked(createProfileFeature)

    RxView.clicks(premium_promo_link)
        .compose(bindToLifecycle())
        .subscribe { presenter.premiumPromoClicked() }
  }

  override fun onPause() {
    super.onPause()

    presenter.pause()
  }

  override fun onCreateOptionsMenu(menu: Menu?): Boolean {
    menuInflater.inflate(R.menu.toolbar_menu_person_list, menu)

    val exportMenuItem = menu?.findItem(R.id.action_export)
    // Colors the whole export title blue, with a span running from index 0 to the title's length.
    exportMenuItem?.let { item ->
      val s = SpannableString(item.title.toString())
      val color = ContextCompat.getColor(this, R.color.blue)
      s.setSpan(ForegroundColorSpan(color), 0, s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
      item.title = s
    }

    return super.onCreateOptionsMenu(menu)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // Sent for every selected item, so picks routed to the presenter log a second, more specific
    // event there.
    sendAnalytics.sendEvent("profile", "menu_button_pressed")
    when (item.itemId) {
      R.id.action_my_account -> provideMenuObservable(item.itemId, MenuType.MY_ACCOUNT)
      R.id.action_appsettings -> provideMenuObservable(item.itemId, MenuType.APP_SETTINGS)
      R.id.action_online_shop -> provideMenuObservable(item.itemId, MenuType.ONLINE_SHOP)
      R.id.action_user_manual -> provideMenuObservable(item.itemId, MenuType.USER_MANUAL)
      R.id.action_contact_us -> provideMenuObservable(item.itemId, MenuType.CONTACT_US)
      R.id.action_about -> provideMenuObservable(item.itemId, MenuType.ABOUT)
      R.id.action_export -> {
        // Same pattern as provideMenuObservable, but the clicks become the CsvExport feature and
        // go to premiumFeatureClicked instead of menuClicked.
        val exportCSVFeature = RxMenuItem.clicks(toolbar.menu.findItem(R.id.action_export))
            .compose(bindToLifecycle())
            .startWith(Unit)
            .map<PremiumModel.Feature> { PremiumModel.Feature.CsvExport() }

        presenter.premiumFeatureClicked(exportCSVFeature)
      }
    }
    return super.onOptionsItemSelected(item)
  }

  override fun onEvent(event: Any) {
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)

    // Skipped when no fragment is held, so the bundle then has no entry under the tag.
    currentFragment?.let {
      supportFragmentManager.putFragment(outState, PERSON_LIST_FRAGMENT_TAG, it)
    }
  }

  override fun navigateToCreateProfile() {
    navigator.navigate(this, false, NavigationEvent.show(2006))
  }

  override fun navigateToPromotePremium() {
    navigator.navigate(this, false, NavigationEvent.show(2046))
  }

  override fun navigateToExportCSV() {
    // Opens the export screen directly instead of through the navigator, passing the enter and
    // exit animations as a pair.
    ExportActivity.start(this,
        arrayOf(R.anim.slide_in_right, R.anim.fade_and_zoom_out))
  }

  override fun navigateToMenu(navigationEvent: NavigationEvent) {
    navigator.navigate(this, false, navigationEvent)
  }

  override fun showAddProfileEnabled() {
    // Enabled and disabled differ only in tint. Both show the fab after 300 ms, and its clicks
    // still go to premiumFeatureClicked either way.
    fab.backgroundTintList =
        ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary))
    // Show the button after a short delay
    toolbar.postDelayed({ fab.show() }, 300)
  }

  override fun showAddProfileDisabled() {
    fab.backgroundTintList =
        ColorStateList.valueOf(ContextCompat.getColor(this, R.color.fabDisabledColor))
    // Show the button after a short delay
    toolbar.postDelayed({ fab.show() }, 300)
  }

  override fun showPremiumPromoButton() {
    premium_promo_link.visibility = View.VISIBLE
  }

  override fun hidePremiumPromoButton() {
    premium_promo_link.visibility = View.GONE
  }

  /**
   * Turns one toolbar item into a click stream bound to the activity lifecycle. startWith(Unit)
   * emits once at once for the selection that caused this call, and each emission passes menuType
   * to presenter.menuClicked.
   */
  private fun provideMenuObservable(menuId: Int, menuType: MenuType) {
    RxMenuItem.clicks(toolbar.menu.findItem(menuId))
        .compose(bindToLifecycle())
        .startWith(Unit)
        .subscribe({
          presenter.menuClicked(menuType)
        })
  }

  companion object {
    private const val PERSON_LIST_FRAGMENT_TAG = "PERSON_LIST_FRAGMENT_TAG"

    /**
     * Opens this screen as the root of a fresh task. CLEAR_TASK together with NEW_TASK drops the
     * activities already in the task, and NO_ANIMATION skips the transition.
     */
    fun getCallingIntent(activity: Activity): Intent {
      val intent = Intent(activity, ProfileListActivity::class.java)

      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)

      return intent
    }
  }
}
