/*
 * Saves each profile from a caller's stream, reloads it, and reports loading, success or failure
 * through a shared subject exposed as apiObservable.
 */
package se.calvenex.domain.interactor.v2

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import se.calvenex.domain.addTo
import se.calvenex.domain.ext.failed
import se.calvenex.domain.ext.loading
import se.calvenex.domain.ext.success
import se.calvenex.domain.model.Outcome
import se.calvenex.domain.model.Profile
import se.calvenex.domain.schedulers.SchedulerProvider
import se.calvenex.domain.source.ProfileDataSource

abstract class UpdateProfileInteractor(
        private val profileDataSource: ProfileDataSource,
        private val schedulerProvider: SchedulerProvider
) {
    /**
     * PublishSubject keeps no value, so observers that subscribe late miss earlier states.
     */
    private val apiStream = PublishSubject.create<Outcome<Boolean>>()
    val apiObservable: Observable<Outcome<Boolean>> get() = apiStream

    fun updateObservable(observable: Observable<Profile>, disposable: CompositeDisposable) {
        // For each profile, loading is signalled on the emitting thread, then update runs and the
        // profile is re-fetched by the id of update's result; only the result is observed on the
        // ui scheduler.
        observable.doOnNext {
            apiStream.loading(true)
        }.flatMapSingle(profileDataSource::update)
                .flatMapSingle { profileDataSource.getProfile((it.id)) }
                .observeOn(schedulerProvider.ui())
        .subscribe({
            apiStream.success(true)
        }, {
            // An error ends the whole subscription, so profiles emitted later by the same
            // observable are not saved.
            apiStream.failed(it)
        }).addTo(disposable)
    }
}
