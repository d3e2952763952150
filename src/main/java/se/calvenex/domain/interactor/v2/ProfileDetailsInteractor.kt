/*
 * Joins the profile and settings streams into ProfileDetailsModel values in two ways, while
 * profile updating is inherited from UpdateProfileInteractor.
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

class ProfileDetailsInteractor @Inject constructor(
        profileDataSource: ProfileDataSource,
        settingsDataSource: SettingsDataSource,
        schedulerProvider: SchedulerProvider) : UpdateProfileInteractor(profileDataSource, schedulerProvider) {

    /**
     * combineLatest first emits once both streams have a value, then re-emits on every new profile
     * or settings value, paired with the latest of the other; for example, P1, S1, P2 gives
     * (P1,S1) and then (P2,S1).
     */
    val uiObservable = Observable.combineLatest(
            profileDataSource.getProfileStream(),
            settingsDataSource.getSettingsStream(),
            BiFunction<Profile, Settings, ProfileDetailsModel> { profile, settings ->
                profile.let {
                    ProfileDetailsModel(profile, settings)
                }
            })

    /**
     * zip pairs the nth profile with the nth settings value, so P1, P2 and only S1 give just
     * (P1,S1) until a second settings value arrives.
     */
    val modelObservable = Observable.zip(
            profileDataSource.getProfileStream(),
            settingsDataSource.getSettingsStream(),
            BiFunction<Profile, Settings, ProfileDetailsModel> { profile, settings ->
                profile.let {
                    ProfileDetailsModel(profile, settings)
                }
            })
}
