/*
 * Shows the welcome page with three buttons, each passing its click to the injected presenter. The
 * presenter answers by calling navigateTo with a navigation code. navigateTo wraps the code in a
 * NavigationEvent and hands it to the navigator together with the hosting activity. The presenter
 * comes from a subcomponent built with this fragment, and the fragment destroys it when it
 * detaches.
 */
package se.calvenex.air.ui.welcomepage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.fragment.app.Fragment
import javax.inject.Inject
import se.calvenex.air.R
import se.calvenex.air.base.BaseFragment
import se.calvenex.air.base.bus.EventTypeDescriptor
import se.calvenex.air.base.bus.NavigationEvent
import se.calvenex.air.di.component.ApplicationComponent
import se.calvenex.air.di.module.WelcomePageModule

class WelcomePageFragment : BaseFragment(), WelcomePageContract.View {

  @Inject lateinit var presenter: WelcomePageContract.Presenter

  override fun injectDependencies(applicationComponent: ApplicationComponent) {
    applicationComponent.plus(WelcomePageModule(this)).inject(this)
  }

  override fun getScreenName(): String = "welcome_page"

  override fun onCreateView(inflater: LayoutInflater,
                            container: ViewGroup?,
                            savedInstanceState: Bundle?): View? {
    val view = inflater.inflate(R.layout.fragment_welcome_page, container, false)
    view.apply {
      findViewById<ImageView>(R.id.action_button_intro)
        .setOnClickListener { presenter.navigateToIntro() }
      findViewById<Button>(R.id.action_button_create_account)
        .setOnClickListener { presenter.navigateToCreateAccount() }
      findViewById<Button>(R.id.action_button_sign_in)
        .setOnClickListener { presenter.navigateToLogin() }
    }
    return view
  }

  override fun onDetach() {
    super.onDetach()
    // Tied to detach, not to view destruction, so the presenter outlives view recreation while the
    // fragment stays attached.
    presenter.destroy()
  }

  override fun navigateTo(@EventTypeDescriptor.NAVIGATE navigationCode: Int) {
    // Skips navigation when the fragment is no longer attached to an activity.
    activity?.let { navigator.navigate(it, false, NavigationEvent.show(navigationCode)) }
  }

  companion object {
    fun newInstance(): Fragment {
      return WelcomePageFragment()
    }
  }
}
