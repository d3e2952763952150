/*
 * Binds the regular-test results screen's view and presenter into the spirometry session graph,
 * handing the module's view to the presenter before any consumer receives it.
 */
package se.calvenex.air.di.module

import dagger.Module
import dagger.Provides
import se.calvenex.air.di.scope.SpirometrySessionScope
import se.calvenex.air.ui.measurement.exhalation.results.MeasurementResultsRegularTestContract
import se.calvenex.air.ui.measurement.exhalation.results.MeasurementResultsRegularTestPresenter

@Module
class MeasurementResultsRegularTestModule(private val view: MeasurementResultsRegularTestContract.View) {

    @Provides
    fun provideView(): MeasurementResultsRegularTestContract.View {
        return view
    }

    @Provides
    @SpirometrySessionScope
    fun providePresenter(presenter: MeasurementResultsRegularTestPresenter): MeasurementResultsRegularTestContract.Presenter {
        // The presenter is scoped, so this runs once per component and setView is called only
        // once.
        presenter.setView(view)
        return presenter
    }
}
