/*
 * Reads the stored settings once and records, through the settings data source, whether microphone
 * permission was permanently denied.
 */
package se.calvenex.domain.interactor.v2

import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import se.calvenex.domain.addTo
import se.calvenex.domain.model.Settings
import se.calvenex.domain.source.SettingsDataSource

class MicrophonePermissionInteractor @Inject constructor(
    private val settingsDataSource: SettingsDataSource
) {

    /**
     * take(1) delivers only the first settings value and then ends the subscription.
     */
    fun observeSettings(disposable: CompositeDisposable, action: (Settings) -> Unit) {
        settingsDataSource.getSettingsStream()
            .take(1)
            .subscribe(action)
            .addTo(disposable)
    }

    fun setMicrophonePermissions(isPermanentlyDenied: Boolean) {
        // The flag is written under a fixed key, and nothing here waits for or reports the write.
        settingsDataSource.set("application_file_cache_key_microphone_permanently_denied", isPermanentlyDenied)
    }
}
