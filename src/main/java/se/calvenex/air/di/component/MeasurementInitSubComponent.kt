/*
 * Dagger subcomponent injecting MeasurementInitActivity; SpirometrySessionScope is shared with the
 * perform and results subcomponents, yet each instance holds its own scoped objects.
 */
package se.calvenex.air.di.component

import dagger.Subcomponent

import se.calvenex.air.di.module.MeasurementInitModule
import se.calvenex.air.di.scope.SpirometrySessionScope
import se.calvenex.air.ui.measurement.init.MeasurementInitActivity

@Subcomponent(modules = [MeasurementInitModule::class])
@SpirometrySessionScope
interface MeasurementInitSubComponent {

    fun inject(activity: MeasurementInitActivity)
}
