/*
 * Dagger subcomponent filling DeviceDetailsActivity's @Inject members; DeviceDetailsScope bindings
 * stay single within one subcomponent instance.
 */
package se.calvenex.air.di.component

import dagger.Subcomponent

import se.calvenex.air.di.module.DeviceDetailsModule
import se.calvenex.air.di.scope.DeviceDetailsScope
import se.calvenex.air.ui.devicedetails.DeviceDetailsActivity

@Subcomponent(modules = [DeviceDetailsModule::class])
@DeviceDetailsScope
interface DeviceDetailsSubComponent {

    fun inject(deviceDetailsActivity: DeviceDetailsActivity)
}
