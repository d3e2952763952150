/*
 * Dagger subcomponent injecting MeasurementPerformFullLoopTestActivity from its module;
 * SpirometrySessionScope objects are not shared with other subcomponents carrying the same scope
 * annotation.
 */
package se.calvenex.air.di.component

import dagger.Subcomponent

import se.calvenex.air.di.module.MeasurementPerformFullLoopTestModule
import se.calvenex.air.di.scope.SpirometrySessionScope
import se.calvenex.air.ui.measurement.fullloop.perform.MeasurementPerformFullLoopTestActivity

@Subcomponent(modules = [MeasurementPerformFullLoopTestModule::class])
@SpirometrySessionScope
interface MeasurementPerformFullLoopTestSubComponent {

    fun inject(activity: MeasurementPerformFullLoopTestActivity)
}
