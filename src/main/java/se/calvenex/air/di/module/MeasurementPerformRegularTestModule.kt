/*
 * Wires the regular exhalation-test perform screen for one @SpirometrySessionScope component: the
 * view, a permission helper, a presenter attached to that view, and a spirometer data source. All
 * four providers are scoped, so each object is created once per component and shared. The activity
 * is captured at construction and is used only by the permission helper.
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
import se.calvenex.air.ui.measurement.exhalation.perform.MeasurementPerformRegularTestActivity
import se.calvenex.air.ui.measurement.exhalation.perform.MeasurementPerformRegularTestContract
import se.calvenex.air.ui.measurement.exhalation.perform.MeasurementPerformRegularTestPresenter
import se.calvenex.air.util.EasyPermissionUtil
import se.calvenex.air.util.PermissionUtil
import se.calvenex.domain.mapper.MeasurementReferenceMapper
import se.calvenex.domain.source.SettingsDataSource
import se.calvenex.domain.source.SpirometerDataSource

@Module
class MeasurementPerformRegularTestModule(
        private val activity: MeasurementPerformRegularTestActivity,
        private val view: MeasurementPerformRegularTestContract.View
) {

    @Provides
    @SpirometrySessionScope
    fun provideView(): MeasurementPerformRegularTestContract.View {
        return view
    }

    @Provides
    @SpirometrySessionScope
    fun provideActivity(context: Context, calleFenSDK: CalleFenSDK, locationManager: LocationManager): PermissionUtil {
        // Dagger matches parameters by type, so their order here can differ from the helper's
        // constructor without effect. The activity comes from the module itself.
        return EasyPermissionUtil(activity, context, locationManager, calleFenSDK)
    }

    @Provides
    @SpirometrySessionScope
    fun providePresenter(
            presenter: MeasurementPerformRegularTestPresenter
    ): MeasurementPerformRegularTestContract.Presenter {
        // Attaching the view first means the cached presenter is never handed out without one.
        presenter.setView(view)
        return presenter
    }

    @Provides
    @SpirometrySessionScope
    fun provideSpirometerDataSource(
            context: Context,
            settingsDataSource: SettingsDataSource,
            callefenMeasurementFactory: CallefenMeasurementFactory,
            measurementReferenceMapper: MeasurementReferenceMapper,
            calleFenSDK: CalleFenSDK
    ): SpirometerDataSource {
        // The repository is constructed by hand, so these arguments must be kept in step with its
        // constructor.
        return SpirometerRepository(context, settingsDataSource, callefenMeasurementFactory,
                measurementReferenceMapper, calleFenSDK)
    }
}
