/*
 * The same Outcome helpers for a PublishSubject, which replays nothing, so only current
 * subscribers see the loading(false) and result pair.
 */
package se.calvenex.domain.ext

import io.reactivex.subjects.PublishSubject

import se.calvenex.domain.model.Outcome

fun <T> PublishSubject<Outcome<T>>.failed(e: Throwable) {
    loading(false)
    onNext(Outcome.failed(e))
}

fun <T> PublishSubject<Outcome<T>>.success(t: T) {
    loading(false)
    onNext(Outcome.success(t))
}

fun <T> PublishSubject<Outcome<T>>.loading(isLoading: Boolean) {
    onNext(Outcome.loading(isLoading))
}
