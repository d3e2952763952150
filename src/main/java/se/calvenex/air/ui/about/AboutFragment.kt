/*
 * Shows the about screen: a version line, tap targets for social, website and privacy links, and a
 * logo that can lead to URL editing. Every tap is handed to the injected presenter, which answers
 * through openWebView, naivgateToEditUrl or shouldPremiumLogo. Links are not opened here but
 * posted as navigation events on the RxBus. The presenter is resumed and paused with the fragment,
 * so its subscriptions live only while the screen is in the foreground.
 */
package se.calvenex.air.ui.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import javax.inject.Inject

import se.calvenex.air.R
import se.calvenex.air.base.BaseFragment
import se.calvenex.air.base.bus.NavigationEvent
import se.calvenex.air.base.bus.RxBus
import se.calvenex.air.di.component.ApplicationComponent
import se.calvenex.air.di.module.AboutModule
import se.calvenex.air.util.Constants

class AboutFragment : BaseFragment(), AboutContract.View {
    @Inject
    lateinit var presenter: AboutContract.Presenter

    @Inject
    lateinit var rxBus: RxBus

    override fun injectDependencies(applicationComponent: ApplicationComponent) {
        // Fills both lateinit fields through a component given this fragment via AboutModule; they
        // must be set before the click listeners or onResume use them.
        applicationComponent.plus(AboutModule(this)).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.fragment_about, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // onActivityCreated runs after onCreateView, so view is non-null here.
        val versionText : TextView = view!!.findViewById(R.id.activity_about_version_text)
        // Produces the version label followed by a space and "4.0.0-rc4-149".
        val version = String.format("%s %s-%s", resources.getString(R.string.version), "4.0.0-rc4", "149")
        versionText.text = version

        view!!.findViewById<LinearLayout>(R.id.about_fragment_list_item_facebook).setOnClickListener {
            presenter.openLinkInWebView("https://www.facebook.com/ExampleBrand/")
        }

        view!!.findViewById<LinearLayout>(R.id.about_fragment_list_item_instagram).setOnClickListener {
            presenter.openLinkInWebView("https://www.instagram.com/examplebrand/")
        }

        view!!.findViewById<LinearLayout>(R.id.about_fragment_list_item_twitter).setOnClickListener {
            presenter.openLinkInWebView("https://twitter.com/ExampleBrand")
        }

        view!!.findViewById<LinearLayout>(R.id.about_fragment_list_item_website).setOnClickListener {
            presenter.openLinkInWebView("https://www.examplebrand.example")
        }

        view!!.findViewById<LinearLayout>(R.id.about_fragment_list_item_privacy_policy).setOnClickListener {
            // The terms URL is looked up on every tap, not once when the screen is built.
            val termsApi = Constants.getLocalizedTermsUrl()
            presenter.openLinkInWebView(termsApi)
        }

        view!!.findViewById<ImageView>(R.id.air_logo).setOnClickListener {
            // The presenter counts these taps; the twelfth one in a row opens URL editing.
            presenter.triggerOverride()
        }
    }

    companion object {

        fun newInstance(): AboutFragment = AboutFragment()
    }

    override fun getScreenName(): String = "about_page"

    override fun onResume() {
        super.onResume()

        // Starts the presenter's feature subscription, which picks the logo; onPause clears it
        // again.
        presenter.resume()
    }

    override fun onPause() {
        super.onPause()

        presenter.pause()
    }

    override fun openWebView(url: String) {
        // The link is delivered as a navigation event on the bus.
        rxBus.navigateTo(NavigationEvent.showWebLink(url))
    }

    override fun naivgateToEditUrl() {

        // Does nothing when the fragment is not attached to an activity.
        activity?.apply {
            // 2036: event type for editing the base URL
            navigator.navigate(this, false, NavigationEvent.showEditViewForType(2036, ""))
        }
    }

    override fun shouldPremiumLogo(showPremium: Boolean) {
        // Skipped when detached; otherwise loads the premium or the standard logo drawable from
        // the activity.
        activity?.apply {
            if (showPremium) {
                view!!.findViewById<ImageView>(R.id.air_logo).setImageDrawable(this.getDrawable(R.drawable.air_md_premium))
            } else {
                view!!.findViewById<ImageView>(R.id.air_logo).setImageDrawable(this.getDrawable(R.drawable.ic_air_md))
            }
        }
    }
}
