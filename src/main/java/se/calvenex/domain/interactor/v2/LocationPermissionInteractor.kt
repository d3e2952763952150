/*
 * Reads the current settings once and stores whether location permission was permanently denied.
 */
package se.calvenex.domain.interactor.v2

import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import se.calvenex.domain.addTo
import se.calvenex.domain.model.Settings
import se.calvenex.domain.source.SettingsDataSource

class LocationPermissionInteractor @Inject constructor (
    private val settingsDataSource: SettingsDataSource
){

    /**
     * take(1) delivers only the first settings value, so later changes never reach the action.
     */
    fun observeSettings(disposable: CompositeDisposable,action : (Settings) -> Unit){
        settingsDataSource.getSettingsStream()
            .take(1)
            .subscribe { action(it) }
            .addTo(disposable)
    }

    fun updateLocationPermissions(isPermanentlyDenied:Boolean) {
        settingsDataSource.set("application_file_cache_key_location_permanently_denied",isPermanentlyDenied)
    }

}
