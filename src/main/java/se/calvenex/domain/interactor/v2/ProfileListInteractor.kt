/*
 * Loads the profile list and reports it as Outcome values: getProfiles emits loading, calls getMe,
 * then switches to getProfiles once that succeeds, under the caller's CompositeDisposable.
 */
package se.calvenex.domain.interactor.v2

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import se.calvenex.domain.addTo
import se.calvenex.domain.ext.failed
import se.calvenex.domain.ext.loading
import se.calvenex.domain.ext.success
import se.calvenex.domain.model.Outcome
import se.calvenex.domain.model.ProfileListItem
import se.calvenex.domain.performOnBackOutOnMain
import se.calvenex.domain.source.ProfileDataSource
import se.calvenex.domain.source.UserDataSource

class ProfileListInteractor @Inject constructor(
    private val profileDataSource: ProfileDataSource,
    private val userDataSource: UserDataSource
) {

    /**
     * As a PublishSubject it replays nothing, so observers must subscribe before getProfiles runs.
     */
    val apiObservable: PublishSubject<Outcome<List<ProfileListItem>>> = PublishSubject.create()
    fun getProfiles(disposable: CompositeDisposable) {
        apiObservable.loading(true)
        userDataSource.getMe()
            .performOnBackOutOnMain()
            .flatMap {
                profileDataSource.getProfiles()
            }
            .subscribe(
                { apiObservable.success(it) },
                { apiObservable.failed(it) }
            ).addTo(disposable)
    }
}
