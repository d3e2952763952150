/*
 * Starts PDF report generation through FeatureDataSource and reports progress on the shared
 * apiObservable. Each method first pushes a loading outcome, then runs the returned Completable
 * through performOnBackOutOnMain with the scheduler provider. It emits success on completion or a
 * parsed failure on error. Outcomes from all three reports arrive on the same subject, and each
 * subscription is added to the caller's disposable.
 */
package se.calvenex.domain.interactor.v2

import io.reactivex.CompletableSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import se.calvenex.domain.addTo
import se.calvenex.domain.ext.failed
import se.calvenex.domain.ext.loading
import se.calvenex.domain.ext.success
import se.calvenex.domain.model.Outcome
import se.calvenex.domain.parse
import se.calvenex.domain.performOnBackOutOnMain
import se.calvenex.domain.schedulers.SchedulerProvider
import se.calvenex.domain.source.FeatureDataSource

class PdfInteractor @Inject constructor(
    private val featureDataSource: FeatureDataSource,
    private val schedulerProvider: SchedulerProvider
) {
    /**
     * As a PublishSubject it replays nothing, so a subscriber sees only the outcomes emitted after
     * it subscribes, including the initial loading one.
     */
    val apiObservable: PublishSubject<Outcome<Unit>> = PublishSubject.create<Outcome<Unit>>()

    fun generateSpirometryPdfReport(disposable: CompositeDisposable) {
        // run ignores its receiver: loading(true) is called only for its side effect, and the
        // chain continues from the Completable that FeatureDataSource returns.
        apiObservable.loading(true)
            .run { featureDataSource.generateAdvancedSpirometryPdf() }
            .performOnBackOutOnMain(schedulerProvider)
            .onErrorResumeNext { throwable ->
                // Reports the failure; the replacement source never completes
                CompletableSource { apiObservable.failed(throwable.parse()) }
            }
            .doOnComplete { apiObservable.success(Unit) }
            .subscribe()
            .addTo(disposable)
    }

    /**
     * Same flow as the advanced report, calling generateBasicSpirometryPdf instead.
     */
    fun generateSpirometryBasicPdfReport(disposable: CompositeDisposable) {
        apiObservable.loading(true)
            .run { featureDataSource.generateBasicSpirometryPdf() }
            .performOnBackOutOnMain(schedulerProvider)
            .onErrorResumeNext { throwable ->
                CompletableSource { apiObservable.failed(throwable.parse()) }
            }
            .doOnComplete { apiObservable.success(Unit) }
            .subscribe()
            .addTo(disposable)
    }

    /**
     * Same flow again, for the pre/post report.
     */
    fun generatePrePostPdfReport(disposable: CompositeDisposable) {
        apiObservable.loading(true)
            .run { featureDataSource.generatePrePostPdf() }
            .performOnBackOutOnMain(schedulerProvider)
            .onErrorResumeNext { throwable ->
                CompletableSource { apiObservable.failed(throwable.parse()) }
            }
            .doOnComplete { apiObservable.success(Unit) }
            .subscribe()
            .addTo(disposable)
    }
}
