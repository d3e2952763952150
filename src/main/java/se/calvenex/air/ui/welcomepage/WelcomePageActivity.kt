/*
 * Hosts the welcome page fragment in its content container and keeps the same fragment instance
 * when the activity is recreated. On first launch onCreate builds a new fragment. Otherwise it
 * fetches the instance that onSaveInstanceState stored under a fixed tag. The calling intent
 * starts the screen as the root of a fresh task with no transition animation.
 */
package se.calvenex.air.ui.welcomepage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import butterknife.ButterKnife
import javax.inject.Inject
import se.calvenex.air.R
import se.calvenex.air.base.BaseActivity
import se.calvenex.air.base.bus.RxBus
import se.calvenex.air.di.component.ApplicationComponent

class WelcomePageActivity : BaseActivity() {
  @Inject lateinit var rxBus: RxBus
  private var currentFragment: Fragment? = null

  override fun injectDependencies(component: ApplicationComponent) {
    component.inject(this)
  }

  override fun onEvent(event: Any) {
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_welcome_page)
    ButterKnife.bind(this)

    // A null bundle means a first launch; otherwise the fragment manager returns the instance
    // saved in onSaveInstanceState.
    val fragment = if (savedInstanceState == null) {
      WelcomePageFragment.newInstance()
    } else {
      supportFragmentManager.getFragment(savedInstanceState, WELCOME_PAGE_FRAGMENT_TAG)
    }
    currentFragment = fragment
    addFragment(R.id.activity_welcome_page_content, fragment, false)
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // The !! relies on onCreate having set currentFragment before any state is saved.
    supportFragmentManager.putFragment(outState, WELCOME_PAGE_FRAGMENT_TAG, currentFragment!!)
  }

  companion object {

    private const val WELCOME_PAGE_FRAGMENT_TAG = "welcome_page"

    fun getCallingIntent(context: Context): Intent {
      return Intent(context, WelcomePageActivity::class.java).apply {
        // CLEAR_TASK only takes effect together with NEW_TASK; the pair wipes the existing task so
        // that back does not return to earlier screens.
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
      }
    }
  }
}
