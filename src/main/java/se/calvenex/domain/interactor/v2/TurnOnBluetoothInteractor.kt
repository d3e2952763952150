/*
 * Zips the settings and feature streams into TurnOnBluetoothEvent values for a caller callback,
 * and writes a fixed device-type setting; the caller's CompositeDisposable owns the subscription.
 */
package se.calvenex.domain.interactor.v2

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import se.calvenex.domain.addTo
import se.calvenex.domain.model.PremiumModel
import se.calvenex.domain.model.Settings
import se.calvenex.domain.source.FeatureDataSource
import se.calvenex.domain.source.SettingsDataSource
import javax.inject.Inject

class TurnOnBluetoothInteractor @Inject constructor(
        private val settingsDataSource: SettingsDataSource,
        private val featureDataSource: FeatureDataSource
) {

    fun observeState(disposable: CompositeDisposable, action: (TurnOnBluetoothEvent) -> Unit) {
        // zip pairs values by position, so an event fires only once both streams have produced
        // their nth value; two settings emissions and one feature emission yield a single event.
        val stream = Observable.zip(
                settingsDataSource.getSettingsStream(),
                featureDataSource.getFeatureStream(),
                BiFunction { settingsModel: Settings, featureModel: PremiumModel.Setup ->
                    TurnOnBluetoothEvent(settingsModel, featureModel)
                }).subscribe { action.invoke(it) }

        stream.addTo(disposable)
    }

    fun savePreferredDevice() {
        settingsDataSource.set("application_file_cache_key_device_type", "sdk_device_air_smart")
    }
}
