/*
 * Pairs the about-screen view with its presenter, which takes link and logo taps and calls the
 * view back.
 */
package se.calvenex.air.ui.about

import se.calvenex.air.base.PresenterNew

interface AboutContract {
    interface View {
        fun openWebView(url: String)
        fun naivgateToEditUrl()
        fun shouldPremiumLogo(showPremium: Boolean)
    }

    interface Presenter : PresenterNew<AboutContract.View> {
        fun openLinkInWebView(url: String)
        fun triggerOverride()
    }
}
