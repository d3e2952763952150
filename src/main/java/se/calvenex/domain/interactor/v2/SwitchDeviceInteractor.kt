/*
 * Gives the device-switch flow read access to settings and feature setup, and stores the chosen
 * device type and address. Reads go through the streams of the two sources. Writes go to fixed
 * keys in SettingsDataSource.
 */
package se.calvenex.domain.interactor.v2

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import se.calvenex.domain.addTo
import se.calvenex.domain.model.PremiumModel
import se.calvenex.domain.model.Settings
import se.calvenex.domain.source.FeatureDataSource
import se.calvenex.domain.source.SettingsDataSource

class SwitchDeviceInteractor @Inject constructor(
        featureDataSource: FeatureDataSource,
        private val settingsDataSource: SettingsDataSource
) {
    /**
     * zip pairs emissions by index, the first settings with the first setup and so on. It emits
     * only once both have sent, and never more times than the shorter stream.
     */
    val switchDeviceModelObservable: Observable<SwitchDeviceEvent> =
            Observable.zip(settingsDataSource.getSettingsStream(),
                    featureDataSource.getFeatureStream(),
                    BiFunction<Settings, PremiumModel.Setup, SwitchDeviceEvent>{ settings, featureSetup ->
                SwitchDeviceEvent(settings, featureSetup)
            })

    /**
     * Taken from the source separately from the zip above.
     */
    val settingsObservable: Observable<Settings> = settingsDataSource.getSettingsStream()
    val featureStream: Observable<PremiumModel.Setup> = featureDataSource.getFeatureStream()

    fun saveDevice(device: String) {
        settingsDataSource.set("application_file_cache_key_device_type", device)
    }

    fun saveDeviceAddress(macAddress: String) {
        settingsDataSource.set("application_file_cache_key_ble_device_address", macAddress)
    }

    fun observeSettings(disposable: CompositeDisposable,
                        action: (Settings) -> Unit) {
        // take(1) runs action for the first settings value only, and clearing disposable before
        // then cancels the call.
        settingsDataSource.getSettingsStream().take(1)
                .subscribe{ settings ->
                    action(settings)
                }.addTo(disposable)
    }
}
