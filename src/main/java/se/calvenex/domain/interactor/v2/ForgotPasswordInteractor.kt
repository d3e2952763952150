/*
 * Requests a password reset for a given user and reports the outcome through apiObservable, a
 * PublishSubject, so observers must subscribe before resetPassword is called to see its outcomes.
 */
package se.calvenex.domain.interactor.v2

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import se.calvenex.domain.addTo
import se.calvenex.domain.ext.failed
import se.calvenex.domain.ext.loading
import se.calvenex.domain.ext.success
import se.calvenex.domain.model.Outcome
import se.calvenex.domain.model.User
import se.calvenex.domain.performOnBackOutOnMain
import se.calvenex.domain.source.UserDataSource
import javax.inject.Inject

class ForgotPasswordInteractor
@Inject constructor(
    private val userDataSource : UserDataSource
) {

    val apiObservable = PublishSubject.create<Outcome<Unit>>()

    fun resetPassword(existingUser: User,
                      disposable: CompositeDisposable) {

        // Signalled before the request is subscribed, so observers get it ahead of either result.
        apiObservable.loading(true)

        userDataSource.resetPassword(existingUser)
            .performOnBackOutOnMain()
            .subscribe(
                { apiObservable.success(Unit) },
                {
                    // The throwable is passed on as received, without parsing.
                    apiObservable.failed(it)
                }
            )
            .addTo(disposable)
    }

}
