/*
 * Exposes the settings stream for permission handling and offers a one-shot read of the settings.
 */
package se.calvenex.domain.interactor.v2

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import se.calvenex.domain.addTo
import se.calvenex.domain.model.Settings
import se.calvenex.domain.source.FeatureDataSource
import se.calvenex.domain.source.SettingsDataSource

class PermissionsInteractor @Inject constructor(
    private val settingsDataSource: SettingsDataSource,
    private val featureDataSource: FeatureDataSource
) {
    val settingsObservable: Observable<Settings> = settingsDataSource.getSettingsStream()

    /**
     * take(1) delivers only the first Settings emitted after subscribing and then ends, so action
     * runs at most once per call. The subscription is added to the given disposable, so it can be
     * cleared before that first emission.
     */
    fun observeSettings(disposable: CompositeDisposable, action: (Settings) -> Unit) {
        settingsDataSource.getSettingsStream()
            .take(1)
            .subscribe { action(it) }
            .addTo(disposable)
    }
}
