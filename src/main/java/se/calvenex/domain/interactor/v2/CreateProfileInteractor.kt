/*
 * Creates a profile through ProfileDataSource while keeping a profile in the local profile source.
 * createProfile emits loading(true) on apiObservable, then success with the Profile returned by
 * the data source or failed with the error, each after loading(false). cache writes a profile into
 * the same local source whose stream modelObservable exposes.
 */
package se.calvenex.domain.interactor.v2

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import se.calvenex.domain.addTo
import se.calvenex.domain.ext.failed
import se.calvenex.domain.ext.loading
import se.calvenex.domain.ext.success
import se.calvenex.domain.model.Outcome
import se.calvenex.domain.model.Profile
import se.calvenex.domain.performOnBackOutOnMain
import se.calvenex.domain.source.LocalProfileDataSource
import se.calvenex.domain.source.ProfileDataSource

class CreateProfileInteractor @Inject constructor(
        private val profileDataSource: ProfileDataSource,
        private val localProfileDataSource: LocalProfileDataSource
) {

    /**
     * Kept private so only this class emits; callers get the read-only Observable view below.
     */
    private val apiStream = PublishSubject.create<Outcome<Profile>>()
    val apiObservable: Observable<Outcome<Profile>> = apiStream

    val modelObservable: Observable<Profile> = localProfileDataSource.getProfileStream()

    fun cache(profile: Profile) {
        localProfileDataSource.update(profile)
    }

    fun createProfile(newProfile: Profile, disposable: CompositeDisposable) {
        apiStream.loading(true)

        profileDataSource
                .createProfile(newProfile)
                .performOnBackOutOnMain()
                .subscribe(
                        { apiStream.success(it) },
                        { error -> apiStream.failed(error) }
                )
                .addTo(disposable)
    }

}
