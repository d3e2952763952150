/*
 * Compares two sessions identified by strings and publishes loading, success or failure outcomes
 * on eventObservable. It also registers a pre/post session pair with FeatureDataSource.
 * compareSession emits loading synchronously before calling the data source, then success for each
 * result it receives or failure on error.
 */
package se.calvenex.domain.interactor.v2

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import se.calvenex.domain.addTo
import se.calvenex.domain.model.CompareSession
import se.calvenex.domain.model.Outcome
import se.calvenex.domain.performOnBackOutOnMain
import se.calvenex.domain.source.CompareSessionDataSource
import se.calvenex.domain.source.FeatureDataSource

class PrePostResultInteractor @Inject constructor(
    private val compareSessionDataSource: CompareSessionDataSource,
    private val featureDataSource: FeatureDataSource
) {
    private var eventPublisher: PublishSubject<Outcome<CompareSession>> =
        PublishSubject.create()
    /**
     * This is the same subject instance as eventPublisher, so outcomes pushed internally reach
     * subscribers of eventObservable. As a PublishSubject it replays nothing to late subscribers.
     */
    val eventObservable: PublishSubject<Outcome<CompareSession>> = eventPublisher

    fun compareSession(
        session1: String,
        session2: String,
        disposable: CompositeDisposable
    ) {
        eventPublisher.onNext(Outcome.loading(true))
        compareSessionDataSource.compareSession(session1, session2)
            .performOnBackOutOnMain()
            .subscribe(
                { eventPublisher.onNext(Outcome.success(it)) },
                { eventPublisher.onNext(Outcome.failed(it)) }
            )
            .addTo(disposable)
    }

    /**
     * The result of addPrePostSession is returned as is, with no scheduling or outcome publishing
     * applied here.
     */
    fun generatePrePostPdf(preSession: String, postSession: String) =
        featureDataSource.addPrePostSession(preSession, postSession)
}
