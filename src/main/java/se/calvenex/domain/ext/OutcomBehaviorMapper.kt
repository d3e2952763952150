/*
 * Extensions that push Outcome values into a BehaviorSubject; failed and success first emit
 * loading(false), so observers see loading end before the result.
 */
package se.calvenex.domain.ext

import io.reactivex.subjects.BehaviorSubject

import se.calvenex.domain.model.Outcome

fun <T> BehaviorSubject<Outcome<T>>.failed(e: Throwable) {
    loading(false)
    onNext(Outcome.failed(e))
}

fun <T> BehaviorSubject<Outcome<T>>.success(t: T) {
    loading(false)
    onNext(Outcome.success(t))
}

fun <T> BehaviorSubject<Outcome<T>>.loading(isLoading: Boolean) {
    onNext(Outcome.loading(isLoading))
}
