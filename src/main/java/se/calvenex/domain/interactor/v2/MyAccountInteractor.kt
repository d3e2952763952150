/*
 * Gives the account screen the user stream and runs the password reset. The reset's progress goes
 * out through apiObservable as loading, then success or failure. Logout is returned as an
 * unsubscribed Completable for the caller to run.
 */
package se.calvenex.domain.interactor.v2

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import se.calvenex.domain.addTo
import se.calvenex.domain.ext.failed
import se.calvenex.domain.ext.loading
import se.calvenex.domain.ext.success
import se.calvenex.domain.model.Outcome
import se.calvenex.domain.model.User
import se.calvenex.domain.performOnBackOutOnMain
import se.calvenex.domain.source.UserDataSource

class MyAccountInteractor @Inject constructor(private val userDataSource: UserDataSource) {

    val userObservable: Observable<User> = userDataSource.getUserModelStream()

    // API calls state stream
    val apiObservable = PublishSubject.create<Outcome<Unit>>()

    /**
     * apiObservable is a PublishSubject, so it gets the loading signal before any work starts, and
     * subscribers that attach later miss values already emitted.
     */
    fun resetPassword(disposable: CompositeDisposable) {
        apiObservable.loading(true)
        // take(1) makes the reset use only the current user once, instead of running again each
        // time the user stream emits.
        userDataSource.getUserModelStream().take(1).flatMapCompletable { user ->
            userDataSource.resetPassword(user).performOnBackOutOnMain()
        }.subscribe({
            apiObservable.success(Unit)
        }, {
            apiObservable.failed(it)
        })
            .addTo(disposable)
    }

    fun logout(): Completable = userDataSource.logout()

}
