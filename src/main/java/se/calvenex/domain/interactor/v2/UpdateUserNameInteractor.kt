/*
 * Updates the stored user and reports the call's progress as Outcome events on a PublishSubject,
 * while exposing the user stream from the same data source. A PublishSubject does not replay, so
 * observers must subscribe to apiObservable before calling updateUser to see the loading event.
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
import se.calvenex.domain.model.User
import se.calvenex.domain.performOnBackOutOnMain
import se.calvenex.domain.source.UserDataSource

class UpdateUserNameInteractor @Inject constructor(
    private val userDataSource: UserDataSource
) {
    val apiObservable: PublishSubject<Outcome<Unit>> = PublishSubject.create()
    val userObservable: Observable<User> = userDataSource.getUserModelStream()

    fun updateUser(user: User, disposable: CompositeDisposable) {
        apiObservable.loading(true)
        // The subscription joins the caller's CompositeDisposable, so disposing that container
        // drops the pending result and neither success nor failure is sent.
        userDataSource.update(user)
            .performOnBackOutOnMain()
            .subscribe({
                apiObservable.success(Unit)
            }, { error ->
                apiObservable.failed(error)
            }).addTo(disposable)
    }
}
