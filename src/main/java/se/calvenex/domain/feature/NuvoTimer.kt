/*
 * Stopwatch that ticks every millisecond and publishes the milliseconds elapsed since the last
 * start() on observable; stop() and reset() cancel the ticking.
 */
package se.calvenex.domain.feature

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import se.calvenex.domain.addTo
import se.calvenex.domain.performOnBackOutOnMain

class NuvoTimer @Inject constructor() {

    private val disposable = CompositeDisposable()
    private var stream = PublishSubject.create<Long>()
    private var startTime = 0L

    val observable: Observable<Long> = stream

    fun start() {
        startTime = System.currentTimeMillis()
        // Cancels any earlier ticker so only one subscription feeds stream; startTime is set
        // first, so the first tick reads near 0.
        disposable.clear()
        run()
    }

    fun stop() {
        disposable.clear()
    }

    fun reset() {
        disposable.clear()
        // Subscribers get a single 0 once ticking stops; a later start() counts again from its own
        // time.
        stream.onNext(0)
    }

    private fun run() {
        val observable = Observable.interval(0, 1, TimeUnit.MILLISECONDS)
                .timeInterval(TimeUnit.MILLISECONDS)

        observable.performOnBackOutOnMain()
                .subscribe {
                    stream.onNext(System.currentTimeMillis() - startTime)
                }
                .addTo(disposable)
    }

}
