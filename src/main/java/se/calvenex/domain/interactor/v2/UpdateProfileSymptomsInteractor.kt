/*
 * Builds ProfileDetailsModel values from the profile and settings streams in two ways. It does
 * this alongside the profile updating inherited from UpdateProfileInteractor, using the given data
 * source and scheduler provider.
 */
package se.calvenex.domain.interactor.v2

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import javax.inject.Inject

import se.calvenex.domain.model.Profile
import se.calvenex.domain.model.ProfileDetailsModel
import se.calvenex.domain.model.Settings
import se.calvenex.domain.schedulers.SchedulerProvider
import se.calvenex.domain.source.ProfileDataSource
import se.calvenex.domain.source.SettingsDataSource

class UpdateProfileSymptomsInteractor @Inject constructor(
    profileDataSource: ProfileDataSource,
    settingsDataSource: SettingsDataSource,
    schedulerProvider: SchedulerProvider
) : UpdateProfileInteractor(profileDataSource, schedulerProvider) {

    /**
     * Emits once both sources have produced a value, then again whenever either changes, so a
     * settings change alone re-emits with the last profile.
     */
    val uiObservable: Observable<ProfileDetailsModel> = Observable.combineLatest(
        profileDataSource.getProfileStream(),
        settingsDataSource.getSettingsStream(),
        BiFunction { profile: Profile, settings: Settings -> ProfileDetailsModel(profile, settings) }
    )

    /**
     * Emits only when each source has a new unpaired item, so a source that emits more often has
     * its extra items queued until the other catches up.
     */
    val modelObservable: Observable<ProfileDetailsModel> = Observable.zip(
        profileDataSource.getProfileStream(),
        settingsDataSource.getSettingsStream(),
        BiFunction { profile: Profile, settings: Settings -> ProfileDetailsModel(profile, settings) }
    )
}
