/*
 * Combines the profile and settings streams into ProfileDetailsModel in two ways, beside the
 * update flow from UpdateProfileInteractor.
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

class UpdateProfileNameInteractor @Inject constructor(
    profileDataSource: ProfileDataSource,
    settingsDataSource: SettingsDataSource,
    schedulerProvider: SchedulerProvider
) : UpdateProfileInteractor(profileDataSource, schedulerProvider) {
    /**
     * Latest-value combination: after both sources have emitted, every later emission from either
     * one produces a model, so a value can appear in several models.
     */
    val uiObservable: Observable<ProfileDetailsModel> = Observable.combineLatest(
        profileDataSource.getProfileStream(),
        settingsDataSource.getSettingsStream(),
        BiFunction { profileModel: Profile, settingsModel: Settings -> ProfileDetailsModel(profileModel, settingsModel) }
    )

    /**
     * Index-based combination: the nth model is built from the nth profile and nth settings value,
     * and the stream completes once a source completes with no unmatched values waiting.
     */
    val modelObservable: Observable<ProfileDetailsModel> = Observable.zip(
        profileDataSource.getProfileStream(),
        settingsDataSource.getSettingsStream(),
        BiFunction { profileModel: Profile, settingsModel: Settings -> ProfileDetailsModel(profileModel, settingsModel) }
    )
}
