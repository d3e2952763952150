/*
 * Dagger subcomponent injecting MeasurementPerformRegularTestActivity; any SpirometrySessionScope
 * binding from its module resolves to one object for this subcomponent instance's whole lifetime.
 */
package se.calvenex.air.di.component

import dagger.Subcomponent

import se.calvenex.air.di.module.MeasurementPerformRegularTestModule
import se.calvenex.air.di.scope.SpirometrySessionScope
import se.calvenex.air.ui.measurement.exhalation.perform.MeasurementPerformRegularTestActivity

@Subcomponent(modules = [MeasurementPerformRegularTestModule::class])
@SpirometrySessionScope
interface MeasurementPerformRegularTestSubComponent {

    fun inject(activity: MeasurementPerformRegularTestActivity)
}
