/*
 * Dagger subcomponent injecting MeasurementResultsFullLoopTestActivity's @Inject members from
 * MeasurementResultsFullLoopTestModule, with parent components supplying any type that module does
 * not bind.
 */
package se.calvenex.air.di.component

import dagger.Subcomponent

import se.calvenex.air.di.module.MeasurementResultsFullLoopTestModule
import se.calvenex.air.di.scope.SpirometrySessionScope
import se.calvenex.air.ui.measurement.fullloop.results.MeasurementResultsFullLoopTestActivity

@Subcomponent(modules = [MeasurementResultsFullLoopTestModule::class])
@SpirometrySessionScope
interface MeasurementResultsFullLoopTestSubComponent {

    fun inject(activity: MeasurementResultsFullLoopTestActivity)
}
