package se.calvenex.domain

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import se.calvenex.domain.schedulers.SchedulerProvider

/**
 * Adds this subscription to the given composite, so clearing the composite disposes it.
 */
fun Disposable.addTo(disposable: CompositeDisposable): Disposable {
    disposable.add(this)
    return this
}

/**
 * Does the work on the io scheduler and delivers the results on the main thread.
 */
fun <T> Observable<T>.performOnBackOutOnMain(): Observable<T> =
        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun <T> Single<T>.performOnBackOutOnMain(): Single<T> =
        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun <T> Maybe<T>.performOnBackOutOnMain(): Maybe<T> =
        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun Completable.performOnBackOutOnMain(): Completable =
        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/**
 * Same, with the schedulers taken from the given provider.
 */
fun <T> Observable<T>.performOnBackOutOnMain(schedulerProvider: SchedulerProvider): Observable<T> =
        subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())

fun <T> Single<T>.performOnBackOutOnMain(schedulerProvider: SchedulerProvider): Single<T> =
        subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())

fun Completable.performOnBackOutOnMain(schedulerProvider: SchedulerProvider): Completable =
        subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
