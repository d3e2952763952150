/*
 * Wires the measurement screen: the constructor's view, a presenter already bound to that view,
 * and a spirometer data source. The presenter and the data source are both LauncherScope, so each
 * is built once per component and then shared. The view binding is unscoped but always returns the
 * one held object.
 */
package se.calvenex.air.di.module

import com.callefen.android.sdk.measurement.CallefenMeasurementFactory
import com.callefen.sdk.CalleFenSDK

import dagger.Module
import dagger.Provides

import se.calvenex.air.data.repository.LauncherSpirometerRepository
import se.calvenex.air.di.scope.LauncherScope
import se.calvenex.air.ui.launcher.perform.CallefenLauncherPerformMeasurementContract
import se.calvenex.air.ui.launcher.perform.CallefenLauncherPerformMeasurementPresenter
import se.calvenex.domain.exception.ErrorReporter
import se.calvenex.domain.mapper.MeasurementReferenceMapper
import se.calvenex.domain.source.LauncherSpirometerDataSource
import se.calvenex.domain.source.SettingsDataSource

@Module
class CallefenLauncherPerformMeasurementModule(private val mView: CallefenLauncherPerformMeasurementContract.View) {

    @Provides
    fun provideView(): CallefenLauncherPerformMeasurementContract.View = mView

    /**
     * apply returns the injected presenter after setView, so every consumer gets a presenter that
     * already has its view.
     */
    @LauncherScope
    @Provides
    fun providePresenter(presenter: CallefenLauncherPerformMeasurementPresenter): CallefenLauncherPerformMeasurementContract.Presenter
            = presenter.apply { setView(mView) }

    /**
     * Binds the LauncherSpirometerDataSource interface to a LauncherSpirometerRepository built
     * from five graph dependencies, passed in the order its constructor takes them.
     */
    @LauncherScope
    @Provides
    fun provideLauncherSpirometerRepository(callefenMeasurementFactory: CallefenMeasurementFactory,
                                            measurementReferenceMapper: MeasurementReferenceMapper,
                                            settingsDataSource: SettingsDataSource,
                                            calleFenSDK: CalleFenSDK,
                                            errorReporter: ErrorReporter): LauncherSpirometerDataSource
            = LauncherSpirometerRepository(callefenMeasurementFactory, measurementReferenceMapper, settingsDataSource,
            calleFenSDK, errorReporter)

}
