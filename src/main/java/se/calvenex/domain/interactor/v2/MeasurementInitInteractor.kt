/*
 * Clears the measurement data source before a measurement and passes one settings value to a
 * caller's callback.
 */
package se.calvenex.domain.interactor.v2

import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import se.calvenex.domain.addTo
import se.calvenex.domain.model.Settings
import se.calvenex.domain.source.MeasurementDataSource
import se.calvenex.domain.source.SettingsDataSource

class MeasurementInitInteractor @Inject constructor(
    private val measurementDataSource: MeasurementDataSource,
    private val settingsDataSource: SettingsDataSource
) {
    fun prepareMeasurement() {
        measurementDataSource.clear()
    }

    fun observeSettings(disposable: CompositeDisposable, action: (settings: Settings) -> Unit) {
        // take(1) completes after the first settings value, so action runs at most once; disposing
        // the caller's CompositeDisposable cancels it if none has arrived yet.
        settingsDataSource.getSettingsStream()
            .take(1)
            .subscribe { action(it) }
            .addTo(disposable)
    }
}
