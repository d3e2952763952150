/*
 * Starts a login for a user through the user data source and reports its progress on a shared
 * subject: a loading call first, then success with Unit or failure with the error. The settings
 * stream is passed through unchanged for observers.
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
import se.calvenex.domain.model.Settings
import se.calvenex.domain.model.User
import se.calvenex.domain.performOnBackOutOnMain
import se.calvenex.domain.source.SettingsDataSource
import se.calvenex.domain.source.UserDataSource

class LoginCredentialsInteractor @Inject constructor(
        settingsDataSource: SettingsDataSource,
        private val userDataSource: UserDataSource
) {
    /**
     * A PublishSubject replays nothing, so observers must subscribe before login is called or they
     * miss the loading and result emissions.
     */
    val apiObservable: PublishSubject<Outcome<Unit>> = PublishSubject.create()

    val settingsObservable: Observable<Settings> = settingsDataSource.getSettingsStream()

    fun login(user: User, disposable: CompositeDisposable) {
        apiObservable.loading(true)
        userDataSource.login(user)
                .performOnBackOutOnMain()
                .subscribe({
                    apiObservable.success(Unit)
                }, {
                    apiObservable.failed(it)
                })
                .addTo(disposable)
    }
}
