/*
 * Fetches a spirometry session by ID, sends its tests off for calculation and publishes the
 * outcome as UI models on a replaying stream. sessionId must be set before refreshResult, which
 * chains the fetch, the calculation request and the mapping, and caches both the fetched session
 * and the calculated result. showBestResult and showSelectedResult re-emit UpdateResult from those
 * cached values without any network call. Before a refresh succeeds, they work on the
 * default-constructed objects.
 */
package se.calvenex.air.data.repository

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

import se.calvenex.air.data.mapper.CalculatedSessionMapper
import se.calvenex.air.data.mapper.SpirometrySessionMapper
import se.calvenex.air.data.mapper.SpirometryTestMapper
import se.calvenex.air.data.source.SpirometryApi
import se.calvenex.domain.addTo
import se.calvenex.domain.performOnBackOutOnMain
import se.calvenex.domain.interactor.v2.MeasurementResultUiModel
import se.calvenex.domain.model.CalculatedSession
import se.calvenex.domain.model.SpirometrySession
import se.calvenex.domain.source.HistorySessionDataSource

class HistorySessionRepository @Inject constructor(
        private val calculatedSessionMapper: CalculatedSessionMapper,
        private val spirometryApi: SpirometryApi,
        private val spirometrySessionMapper: SpirometrySessionMapper,
        private val spirometryTestMapper: SpirometryTestMapper
) : HistorySessionDataSource {

    /**
     * These caches are filled by refreshResult and read by the show methods, so they must stay in
     * step with the last successful calculation.
     */
    private var session: SpirometrySession = SpirometrySession()
    private var calculatedSession: CalculatedSession = CalculatedSession()

    /**
     * A BehaviorSubject replays its latest event, so a subscriber that arrives after a refresh
     * still receives the last result or error.
     */
    private val subject: BehaviorSubject<MeasurementResultUiModel> = BehaviorSubject.create()

    override var sessionId = ""
        set(value) {
            field = value
            // Setting a new ID first emits CalculationCompleted(false), marking any earlier result
            // as stale before refreshResult runs for it.
            subject.onNext(MeasurementResultUiModel.CalculationCompleted(outcome = false))
        }

    override fun getStream(): Observable<MeasurementResultUiModel> {
        return subject
    }

    override fun refreshResult(disposable: CompositeDisposable) {
        // The session is stored in doOnSuccess partway through the chain so the final UpdateResult
        // can pair it with the calculated values; its tests are then reverse-mapped into the
        // calculation request. A failure at any step ends in CalculateError instead.
        spirometryApi.getSession(sessionId)
                .map(spirometrySessionMapper::map)
                .doOnSuccess { session = it }
                .map(spirometryTestMapper::reverse)
                .flatMap { spirometryApi.calculateSession(it) }
                .map(calculatedSessionMapper::map)
                .performOnBackOutOnMain().subscribe(
                        {
                            calculatedSession = it
                            subject.onNext(MeasurementResultUiModel.CalculationCompleted(outcome = true))

                            // A best pick only matters with several tests: with 3 tests and
                            // bestProcessedArrayIndex 2 the index is 2, with a single test it is
                            // 0, and missing sessionValues also fall back to 0.
                            val shouldShowBestResult = calculatedSession.testValues.size > 1
                            val selectedIndex = if (shouldShowBestResult) {
                                calculatedSession.sessionValues?.bestProcessedArrayIndex ?: 0
                            } else {
                                0
                            }

                            subject.onNext(MeasurementResultUiModel.UpdateResult(
                                    session = session,
                                    selectedIndex = selectedIndex,
                                    calculatedSession = it,
                                    shouldShowBestResult = shouldShowBestResult
                            ))
                        },
                        { error ->
                            subject.onNext(MeasurementResultUiModel.CalculateError(error))
                        }
                )
                .addTo(disposable)
    }

    override fun showBestResult() {
        val bestResult = calculatedSession.sessionValues?.bestProcessedArrayIndex?:0
        subject.onNext(MeasurementResultUiModel.UpdateResult(session, bestResult, shouldShowBestResult = true, calculatedSession = calculatedSession))
    }

    override fun showSelectedResult(selectedIndex: Int) {
        // Clamps into the test range, e.g. with 3 tests 5 becomes 2 and -1 becomes 0; it needs at
        // least one test, since coerceIn throws when the upper bound is below zero.
        val coercedIndex = selectedIndex.coerceIn(0, calculatedSession.testValues.size - 1)
        subject.onNext(MeasurementResultUiModel.UpdateResult(session, coercedIndex, calculatedSession = calculatedSession))
    }
}
