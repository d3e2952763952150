/*
 * Unscoped Dagger subcomponent injecting PromotePremiumActivity's fields from PromotePremiumModule
 * plus bindings inherited from its parent.
 */
package se.calvenex.air.di.component

import dagger.Subcomponent

import se.calvenex.air.di.module.PromotePremiumModule
import se.calvenex.air.ui.premium.PromotePremiumActivity

@Subcomponent(modules = [PromotePremiumModule::class])
interface PromotePremiumSubComponent {

    fun inject(promotePremiumActivity: PromotePremiumActivity)
}
