/*
 * Shows the terms page in a web view with an accept button and a health-data switch. The button
 * starts disabled, and its enabled state is then set by the presenter from the interactor's terms
 * state or from switch changes. Each onResume resumes the presenter and hands it fresh
 * button-click and switch streams bound to the fragment lifecycle, and onPause pauses it.
 * Accepting leads to the personal details screen through the navigation bus.
 */
package se.calvenex.air.ui.createaccount.terms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button

import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxCompoundButton

import javax.inject.Inject

import se.calvenex.air.R
import se.calvenex.air.base.BaseFragment
import se.calvenex.air.base.bus.NavigationEvent
import se.calvenex.air.di.component.ApplicationComponent
import se.calvenex.air.ui.createaccount.terms.di.CreateAccountTermsModule
import se.calvenex.domain.Constants
import se.calvenex.domain.model.TermsConditions

class CreateAccountTermsFragment : BaseFragment(), CreateAccountTermsContract.View {

    @Inject
    lateinit var presenter: CreateAccountTermsContract.Presenter

    override fun injectDependencies(applicationComponent: ApplicationComponent) {
        // Builds the screen's module around this fragment, then fills the @Inject fields, so
        // presenter is only usable after this runs.
        applicationComponent.plus(CreateAccountTermsModule(this)).inject(this)
    }

    override fun getScreenName(): String {
        return "create_account_terms_gdpr_page"
    }

    companion object {
        fun newInstance(): CreateAccountTermsFragment {
            return CreateAccountTermsFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_create_account_terms, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Disabled until the presenter reports terms state through toogleButton().
        view!!.findViewById<Button>(R.id.terms_primary_action_second).isEnabled = false
        view!!.findViewById<WebView>(R.id.terms_webview).isVerticalScrollBarEnabled = true
        view!!.findViewById<WebView>(R.id.terms_webview).settings.javaScriptEnabled = true
        val url = Constants.URL.TERMS_CONDITIONS
        // The URL load is posted to the web view's message queue instead of running inside
        // onActivityCreated.
        view!!.findViewById<WebView>(R.id.terms_webview).post {
            view!!.findViewById<WebView>(R.id.terms_webview).loadUrl(url)
        }

    }

    override fun toogleButton(terms: TermsConditions?) {
        // Enabled follows the checked flag, and a null terms object enables the button; for
        // example, checked = false disables it.
        view!!.findViewById<Button>(R.id.terms_primary_action_second).isEnabled = terms?.checked ?: true
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
        // Subscribed again on every resume, so each click stream must end with the lifecycle
        // binding or taps would trigger onAcceptedClicked more than once.
        RxView.clicks(view!!.findViewById(R.id.terms_primary_action_second))
                .compose(bindToLifecycle())
                .subscribe{
                    presenter.onAcceptedClicked()
                }

        val healthdata = RxCompoundButton.checkedChanges(view!!.findViewById(R.id.healthdata_switch))
                .compose(bindToLifecycle())
                .skip(1)
                .map { it }

        presenter.registerObservers(healthdataObservable = healthdata)
    }

    override fun onPause() {
        super.onPause()
        presenter.pause()
    }

    override fun navigateToDetails() {
        // navigation id of the personal details screen
        rxBusBase.navigateTo(NavigationEvent.show(2031))
    }


}
