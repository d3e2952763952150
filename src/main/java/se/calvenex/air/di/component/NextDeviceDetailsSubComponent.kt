/*
 * Dagger subcomponent injecting NextDeviceDetailsActivity; it uses its own NextDeviceDetailsScope,
 * separate from the scope on the DeviceDetailsActivity subcomponent.
 */
package se.calvenex.air.di.component

import dagger.Subcomponent

import se.calvenex.air.di.module.NextDeviceDetailsModule
import se.calvenex.air.di.scope.NextDeviceDetailsScope
import se.calvenex.air.ui.devicedetails.next.NextDeviceDetailsActivity

@Subcomponent(modules = [NextDeviceDetailsModule::class])
@NextDeviceDetailsScope
interface NextDeviceDetailsSubComponent {

    fun inject(activity: NextDeviceDetailsActivity)
}
