/*
 * Decides what the profile list screen shows and where it navigates. It turns the interactor's
 * feature state into promo-link and add-button states, and turns the result of handlePremium into
 * navigation. It also maps menu types to navigation events, logging an analytics event for each.
 * Subscriptions from resume and premiumFeatureClicked share one CompositeDisposable, so pause ends
 * all of them, and clear leaves the container reusable for the next resume. The view is nullable,
 * so view calls made before setView are dropped.
 */
package se.calvenex.air.ui.profilelist

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import se.calvenex.air.base.bus.NavigationEvent
import se.calvenex.domain.addTo
import se.calvenex.domain.interactor.v2.ProfileListActivityInteractor
import se.calvenex.domain.interactor.v2.SendAnalytics
import se.calvenex.domain.model.MenuType
import se.calvenex.domain.model.PremiumModel
import se.calvenex.domain.performOnBackOutOnMain
import se.calvenex.domain.schedulers.SchedulerProvider

class ProfileListActivityPresenter @Inject constructor(private val disposable: CompositeDisposable,
    private val profileListActivityInteractor: ProfileListActivityInteractor,
    private val schedulerProvider: SchedulerProvider,
    private val sendAnalytics: SendAnalytics)
  : ProfileListActivityContract.Presenter {

  private var view: ProfileListActivityContract.View? = null

  override fun setView(view: ProfileListActivityContract.View) {
    this.view = view
  }

  override fun resume() {

    profileListActivityInteractor.featureStream
        .performOnBackOutOnMain(schedulerProvider)
        .subscribe {
          // Each emission sets both the promo link and the add button. Example: premium enabled,
          // user not premium, free limit reached shows the promo link and the disabled button.
          // With premium disabled, the limits are not checked and the button is always enabled.
          if (it.isPremiumEnabled) {
            if (it.isUserPremium) {
              view?.hidePremiumPromoButton()
              // is premium user
              if (it.isPremiumLimitReached) {
                // premium user has max number of profiles
                view?.showAddProfileDisabled()
              } else {
                // premium user can still add more profiles
                view?.showAddProfileEnabled()
              }
            } else {
              // is free user
              view?.showPremiumPromoButton()
              if (it.isFreeLimitReached) {
                // free user has max number of profiles
                view?.showAddProfileDisabled()
              } else {
                // free user can still add more profiles
                view?.showAddProfileEnabled()
              }
            }
          } else {
            // premium not enabled
            view?.hidePremiumPromoButton()
            view?.showAddProfileEnabled()
          }
        }
        .addTo(disposable)
  }

  override fun pause() {
    // Ends the feature stream and any handlePremium subscriptions still open; resume subscribes
    // again.
    disposable.clear()
  }

  override fun destroy() {
  }

  override fun premiumFeatureClicked(
      feature: Observable<PremiumModel.Feature>) {

    profileListActivityInteractor.handlePremium(feature)
        .subscribe {
          // CreateProfile opens profile creation for both Premium and Free. CsvExport opens the
          // export for Premium but the promotion for Free, and Promote always opens the promotion
          // whatever the feature.
          when (it) {
            is PremiumModel.Experience.Premium -> {
              when (it.feature) {
                is PremiumModel.Feature.CreateProfile -> view?.navigateToCreateProfile()
                is PremiumModel.Feature.CsvExport -> {
                  // Logged under the account category, unlike the profile category that
                  // menuClicked uses.
                  sendAnalytics.sendEvent("account", "menu_button_pressed_export_csv")
                  view?.navigateToExportCSV()
                }
              }
            }
            is PremiumModel.Experience.Free -> {
              when (it.feature) {
                is PremiumModel.Feature.CreateProfile -> view?.navigateToCreateProfile()
                is PremiumModel.Feature.CsvExport -> {
                  sendAnalytics.sendEvent("account", "menu_button_pressed_export_csv")
                  view?.navigateToPromotePremium()
                }
              }
            }
            is PremiumModel.Experience.Promote -> {
              view?.navigateToPromotePremium()
            }
          }
        }
        .addTo(disposable)
  }

  override fun premiumPromoClicked() {
    view?.navigateToPromotePremium()
  }

  override fun menuClicked(menuType: MenuType) {
    // Each listed type logs its own event and yields a NavigationEvent. Any other MenuType returns
    // early with neither analytics nor navigation.
    val navigationEvent = when (menuType) {
      MenuType.ABOUT -> {
        sendAnalytics("menu_button_pressed_about")
        NavigationEvent.show(2005)
      }
      MenuType.APP_SETTINGS -> {
        sendAnalytics("menu_button_pressed_settings")
        NavigationEvent.show(2004)
      }
      MenuType.USER_MANUAL -> {
        sendAnalytics("menu_button_pressed_user_manual")
        NavigationEvent.showWebLink("https://www.vendor.example/pages/support")
      }
      MenuType.CONTACT_US -> {
        sendAnalytics("menu_button_pressed_contact_us")
        NavigationEvent.showWebLink("https://www.vendor.example/contact-us")
      }
      MenuType.MY_ACCOUNT -> {
        sendAnalytics("menu_button_pressed_my_account")
        NavigationEvent.show(2003)
      }
      MenuType.ONLINE_SHOP -> {
        sendAnalytics("menu_button_pressed_online_shop")
        NavigationEvent.showWebLink("https://shop.vendor.example/collections/healthcare")
      }
      else -> return
    }

    view?.navigateToMenu(navigationEvent)
  }

  /**
   * Fixes the profile category, so menu events pass only their action name.
   */
  private fun sendAnalytics(event: String) {
    sendAnalytics.sendEvent("profile", event)
  }
}
