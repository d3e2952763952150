/*
 * Defines the two sides of the profile list activity's presenter–view pair. The presenter receives
 * user actions, and the view performs navigation and shows the add-button and promo states.
 */
package se.calvenex.air.ui.profilelist

import io.reactivex.Observable
import se.calvenex.air.base.PresenterNew
import se.calvenex.air.base.bus.NavigationEvent
import se.calvenex.domain.model.MenuType
import se.calvenex.domain.model.PremiumModel

interface ProfileListActivityContract {

  interface Presenter : PresenterNew<View> {
    /**
     * Takes a stream of requested features rather than a single value.
     */
    fun premiumFeatureClicked(feature: Observable<PremiumModel.Feature>)
    fun premiumPromoClicked()
    fun menuClicked(menuType: MenuType)
  }

  interface View {
    fun navigateToCreateProfile()
    fun navigateToPromotePremium()
    fun navigateToExportCSV()
    fun navigateToMenu(navigationEvent: NavigationEvent)
    fun showAddProfileEnabled()
    fun showAddProfileDisabled()
    fun showPremiumPromoButton()
    fun hidePremiumPromoButton()
  }
}
