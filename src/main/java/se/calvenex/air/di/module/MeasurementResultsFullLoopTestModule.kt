/*
 * Binds the full-loop results view unscoped and supplies a presenter cached in
 * @SpirometrySessionScope with that view attached.
 */
package se.calvenex.air.di.module

import dagger.Module
import dagger.Provides

import se.calvenex.air.di.scope.SpirometrySessionScope
import se.calvenex.air.ui.measurement.fullloop.results.MeasurementResultsFullLoopTestContract
import se.calvenex.air.ui.measurement.fullloop.results.MeasurementResultsFullLoopTestPresenter

@Module
class MeasurementResultsFullLoopTestModule(
    private val view: MeasurementResultsFullLoopTestContract.View
) {

  @Provides
  fun provideView(): MeasurementResultsFullLoopTestContract.View {
    return view
  }

  @Provides
  @SpirometrySessionScope
  fun providePresenter(
      presenter: MeasurementResultsFullLoopTestPresenter
  ): MeasurementResultsFullLoopTestContract.Presenter {
    // setView runs once per component, before the shared presenter reaches any consumer.
    presenter.setView(view)
    return presenter
  }

}
