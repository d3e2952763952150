/*
 * Dagger subcomponent injecting SmartDeviceDetailsActivity; SmartDeviceDetailsScope is its own
 * scope, so its objects are not shared with the other device details subcomponents.
 */
package se.calvenex.air.di.component

import dagger.Subcomponent

import se.calvenex.air.di.module.SmartDeviceDetailsModule
import se.calvenex.air.di.scope.SmartDeviceDetailsScope
import se.calvenex.air.ui.devicedetails.smart.SmartDeviceDetailsActivity

@Subcomponent(modules = [SmartDeviceDetailsModule::class])
@SmartDeviceDetailsScope
interface SmartDeviceDetailsSubComponent {

    fun inject(activity: SmartDeviceDetailsActivity)
}
