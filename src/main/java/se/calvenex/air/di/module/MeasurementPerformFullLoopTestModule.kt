/*
 * Wires the full-loop perform screen for one @SpirometrySessionScope component: the view, a
 * permission helper, a presenter attached to the view, and a spirometer data source. Every
 * provider is scoped, so within a session component each object is created once and shared. The
 * stored activity is used only to build the permission helper.
 */
package se.calvenex.air.di.module

import android.content.Context
import android.location.LocationManager

import com.callefen.android.sdk.measurement.CallefenMeasurementFactory
import com.callefen.sdk.CalleFenSDK

import dagger.Module
import dagger.Provides

import se.calvenex.air.data.repository.SpirometerRepository
import se.calvenex.air.di.scope.SpirometrySessionScope
import se.calvenex.air.ui.measurement.fullloop.perform.MeasurementPerformFullLoopTestActivity
import se.calvenex.air.ui.measurement.fullloop.perform.MeasurementPerformFullLoopTestContract
import se.calvenex.air.ui.measurement.fullloop.perform.MeasurementPerformFullLoopTestPresenter
import se.calvenex.air.util.EasyPermissionUtil
import se.calvenex.air.util.PermissionUtil
import se.calvenex.domain.mapper.MeasurementReferenceMapper
import se.calvenex.domain.source.SettingsDataSource
import se.calvenex.domain.source.SpirometerDataSource

@Module
class MeasurementPerformFullLoopTestModule(
    private val activity: MeasurementPerformFullLoopTestActivity,
    private val view: MeasurementPerformFullLoopTestContract.View
) {

  @Provides
  @SpirometrySessionScope
  fun provideView(): MeasurementPerformFullLoopTestContract.View {
    return view
  }

  @Provides
  @SpirometrySessionScope
  fun provideActivity(context: Context, locationManager: LocationManager,
      calleFenSDK: CalleFenSDK): PermissionUtil {
    // Returns the permission helper built from the screen's activity plus the context, location
    // manager and SDK, in that argument order.
    return EasyPermissionUtil(activity, context, locationManager, calleFenSDK)
  }

  @Provides
  @SpirometrySessionScope
  fun providePresenter(
      presenter: MeasurementPerformFullLoopTestPresenter): MeasurementPerformFullLoopTestContract.Presenter {
    // The view is set before the presenter is shared in the session.
    presenter.setView(view)
    return presenter
  }

  @Provides
  @SpirometrySessionScope
  fun provideSpirometerDataSource(context: Context, settingsDataSource: SettingsDataSource,
      callefenMeasurementFactory: CallefenMeasurementFactory,
      measurementReferenceMapper: MeasurementReferenceMapper, calleFenSDK: CalleFenSDK)
      : SpirometerDataSource {
    // Each component built from this module gets its own repository, constructed the same way as
    // in the other session modules.
    return SpirometerRepository(context, settingsDataSource, callefenMeasurementFactory,
        measurementReferenceMapper, calleFenSDK)
  }
}
