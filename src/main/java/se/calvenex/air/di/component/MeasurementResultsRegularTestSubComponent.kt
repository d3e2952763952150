/*
 * Dagger subcomponent injecting MeasurementResultsRegularTestActivity; inject must run before the
 * activity reads its injected fields, which stay unset until then.
 */
package se.calvenex.air.di.component

import dagger.Subcomponent

import se.calvenex.air.di.module.MeasurementResultsRegularTestModule
import se.calvenex.air.di.scope.SpirometrySessionScope
import se.calvenex.air.ui.measurement.exhalation.results.MeasurementResultsRegularTestActivity

@Subcomponent(modules = [MeasurementResultsRegularTestModule::class])
@SpirometrySessionScope
interface MeasurementResultsRegularTestSubComponent {

    fun inject(activity: MeasurementResultsRegularTestActivity)
}
