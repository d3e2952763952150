/*
 * Exposes the settings stream with each value paired with the injected turbine flag, which stays
 * fixed for this interactor's lifetime.
 */
package se.calvenex.domain.interactor.v2

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Named

import se.calvenex.domain.source.SettingsDataSource

class SettingsInteractor @Inject constructor(
    settingsDataSource: SettingsDataSource,
    @param:Named("isTurbineEnabled") private val isTurbineEnabled: Boolean
) {
    val settingsObservable: Observable<SettingsModel> =
        settingsDataSource.getSettingsStream().map { SettingsModel(it, isTurbineEnabled) }
}
