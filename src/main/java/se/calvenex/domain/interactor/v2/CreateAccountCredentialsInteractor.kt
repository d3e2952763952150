/*
 * Creates a user account and reports its progress on apiObservable, and offers the country list
 * from CountryDataSource as an Observable. createUser emits loading(true), then either
 * success(Unit) or failed(error), each preceded by loading(false). The request's subscription is
 * added to the caller's CompositeDisposable, so clearing that disposable cancels the call and no
 * closing Outcome is emitted.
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
import se.calvenex.domain.model.Country
import se.calvenex.domain.model.Outcome
import se.calvenex.domain.model.User
import se.calvenex.domain.performOnBackOutOnMain
import se.calvenex.domain.source.CountryDataSource
import se.calvenex.domain.source.UserDataSource

class CreateAccountCredentialsInteractor @Inject constructor(private val userDataSource: UserDataSource,
                                                             private val countryDataSource: CountryDataSource) {

    /**
     * A PublishSubject, so subscribe before calling createUser, or the loading(true) emission is
     * missed.
     */
    val apiObservable = PublishSubject.create<Outcome<Unit>>()
    val countryObserver: Observable<List<Country>> = countryDataSource.countries.toObservable()

    fun createUser(user: User, disposable: CompositeDisposable) {
        apiObservable.loading(true)
        userDataSource
                .create(user)
                .performOnBackOutOnMain()
                .subscribe(
                        { apiObservable.success(Unit) },
                        { error -> apiObservable.failed(error) }
                )
                .addTo(disposable)
    }
}
