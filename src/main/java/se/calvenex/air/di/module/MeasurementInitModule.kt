/*
 * Wires the measurement-init screen for one @SpirometrySessionScope component: its view, a
 * presenter attached to that view, and the spirometer data source. The data source is built here
 * from the context, settings, measurement factory, reference mapper and SDK. Because it is scoped,
 * every consumer in the same session component shares one repository.
 */
package se.calvenex.air.di.module

import android.content.Context

import com.callefen.android.sdk.measurement.CallefenMeasurementFactory
import com.callefen.sdk.CalleFenSDK

import dagger.Module
import dagger.Provides

import se.calvenex.air.data.repository.SpirometerRepository
import se.calvenex.air.di.scope.SpirometrySessionScope
import se.calvenex.air.ui.measurement.init.MeasurementInitActivity
import se.calvenex.air.ui.measurement.init.MeasurementInitContract
import se.calvenex.air.ui.measurement.init.MeasurementInitPresenter
import se.calvenex.domain.mapper.MeasurementReferenceMapper
import se.calvenex.domain.source.SettingsDataSource
import se.calvenex.domain.source.SpirometerDataSource

@Module
class MeasurementInitModule(
  private val activity: MeasurementInitActivity, private val view: MeasurementInitContract.View) {

  @Provides
  @SpirometrySessionScope
  fun provideView(): MeasurementInitContract.View {
    return view
  }

  @Provides
  @SpirometrySessionScope
  fun providePresenter(presenter: MeasurementInitPresenter): MeasurementInitContract.Presenter {
    // Attaches the view before the presenter is handed out.
    presenter.setView(view)
    return presenter
  }

  @Provides
  @SpirometrySessionScope
  fun provideSpirometerDataSource(context: Context, settingsDataSource: SettingsDataSource,
      callefenMeasurementFactory: CallefenMeasurementFactory,
      measurementReferenceMapper: MeasurementReferenceMapper, calleFenSDK: CalleFenSDK)
      : SpirometerDataSource {
    // Builds the repository by hand rather than by injection, so any new constructor argument must
    // be added here too.
    return SpirometerRepository(context, settingsDataSource, callefenMeasurementFactory,
        measurementReferenceMapper, calleFenSDK)
  }
}
