/*
 * Shows the splash screen and sends the user on to the next screen. The injected presenter is
 * resumed in onResume, paused in onPause and destroyed in onDestroy. It calls back one of the
 * three View methods to choose the destination. The two navigate methods open the next screen and
 * finish this one with a fade. The force-upgrade path opens its screen without finishing this one.
 */
package se.calvenex.air.ui.splash

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import javax.inject.Inject
import se.calvenex.air.MainApplication
import se.calvenex.air.R
import se.calvenex.air.base.BaseActivity
import se.calvenex.air.di.component.ApplicationComponent
import se.calvenex.air.di.module.SplashModule
import se.calvenex.air.ui.forceupgrade.ForceUpgradeActivity
import se.calvenex.air.ui.intro.IntroAtivity
import se.calvenex.air.ui.profilelist.ProfileListActivity

class SplashActivity : BaseActivity(), SplashContract.View {

  @Inject lateinit var presenter: SplashContract.Presenter

  override fun injectDependencies(component: ApplicationComponent) {
    // The presenter stays uninitialized until this runs, so it must run before onResume, onPause
    // or onDestroy touch it.
    component.plus(SplashModule(this)).inject(this)
  }

  override fun navigateToWelcomePageActivity() {
    startActivity(IntroAtivity.getCallingIntent(this))
    finish()
  }

  override fun navigateToMainActivty() {
    startActivity(ProfileListActivity.getCallingIntent(this))
    finish()
  }

  override fun showForceUpgradeView() {
    ForceUpgradeActivity.start(this)
  }

  companion object {
    fun start(activity: Activity, startAnimations: Array<Int>) {
      activity.startActivity(Intent(activity, SplashActivity::class.java))
      // The array needs at least two entries: index 0 is the enter animation and index 1 the exit
      // animation. A shorter array throws.
      activity.overridePendingTransition(startAnimations[0], startAnimations[1])
      activity.finish()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    (application as MainApplication).setKilledBySystem(false)
    super.onCreate(savedInstanceState)
  }

  override fun onResume() {
    super.onResume()
    presenter.resume()
  }

  override fun onPause() {
    super.onPause()
    presenter.pause()
    // This fade is also set in finish, so the same transition is used whether the screen is paused
    // by a new activity or closed.
    overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
  }

  override fun onEvent(event: Any) {}

  override fun finish() {
    super.finish()
    overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
  }

  override fun onDestroy() {
    presenter.destroy()
    super.onDestroy()
  }
}
