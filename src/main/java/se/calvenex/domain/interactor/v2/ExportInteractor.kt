/*
 * Turns clicks into CSV export requests and reports each request through apiObservable, a
 * PublishSubject that delivers only outcomes emitted after a subscriber attaches. handleExport
 * builds the chain once and ties it to the caller's CompositeDisposable.
 */
package se.calvenex.domain.interactor.v2

import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import se.calvenex.domain.addTo
import se.calvenex.domain.ext.failed
import se.calvenex.domain.ext.loading
import se.calvenex.domain.ext.success
import se.calvenex.domain.model.Outcome
import se.calvenex.domain.parse
import se.calvenex.domain.performOnBackOutOnMain
import se.calvenex.domain.schedulers.SchedulerProvider
import se.calvenex.domain.source.FeatureDataSource
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ExportInteractor
@Inject constructor(
    private val featureDataSource: FeatureDataSource,
    private val schedulerProvider: SchedulerProvider
) {

    val apiObservable: PublishSubject<Outcome<Unit>> = PublishSubject.create()

    fun handleExport(clickObservable: Observable<Any>, disposable: CompositeDisposable) {

        // Clicks within 500 ms of an accepted one are dropped, so clicks at 0, 200 and 600 ms
        // start exports at 0 and 600 ms.
        clickObservable.throttleFirst(500, TimeUnit.MILLISECONDS)
            .doOnNext {
                apiObservable.loading(true)
            }
            .observeOn(schedulerProvider.io())
            .flatMapCompletable {
                featureDataSource.exportCsv()
                    .performOnBackOutOnMain(schedulerProvider)
                    .onErrorResumeNext { throwable ->
                        CompletableSource {
                            apiObservable.failed(throwable.parse())
                        }
                    }
                    .doOnComplete { apiObservable.success(Unit) }
            }
            .subscribe()
            .addTo(disposable)
    }
}
