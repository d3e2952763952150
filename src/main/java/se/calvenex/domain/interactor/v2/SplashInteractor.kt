/*
 * Decides how the splash step ends and reports it as SplashEvent values on stream. checkSession
 * first checks for a connection. With one, it fetches the version check and then either runs
 * splash or yields UpdateNeeded. Since stream is a PublishSubject, a listener must subscribe
 * before calling checkSession or it misses the result.
 */
package se.calvenex.domain.interactor.v2

import android.content.Context
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import se.calvenex.domain.addTo
import se.calvenex.domain.hasConnection
import se.calvenex.domain.performOnBackOutOnMain
import se.calvenex.domain.source.UserDataSource

class SplashInteractor @Inject constructor(
    private val userDataSource: UserDataSource,
    private val context: Context
) {
    /**
     * Errors are sent as Failed events, never as onError, so the subject stays open for later
     * checks.
     */
    private val eventPublisher: PublishSubject<SplashEvent> = PublishSubject.create<SplashEvent>()
    val stream: Observable<SplashEvent> = eventPublisher

    fun checkSession(disposable: CompositeDisposable) {
        if(hasConnection(context)) {
            userDataSource.getVersion().performOnBackOutOnMain()
                    .flatMap { appVersionMeetsRequirement ->
                        if(appVersionMeetsRequirement.isVersionCurrentOrNewer) {
                            userDataSource.splash(DELAY_IN_SECONDS).performOnBackOutOnMain()
                        } else {
                            Single.just(SplashEvent.UpdateNeeded)
                        }
                    }
                    .subscribe(
                            { event -> eventPublisher.onNext(event) },
                            { error -> eventPublisher.onNext(SplashEvent.Failed(error)) }
                    ).addTo(disposable)
        } else {
            // Emitted synchronously inside checkSession, before it returns.
            eventPublisher.onNext(SplashEvent.NoConnection)
        }
    }

    companion object {
        /**
         * Seconds passed to splash.
         */
        private const val DELAY_IN_SECONDS = 3L
    }
}
