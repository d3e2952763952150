/*
 * Fetches a comparison of two sessions from SpirometryApi and maps it to a CompareSession. The
 * result is both returned and published on a shared stream. A failed request publishes nothing, so
 * the stream keeps its previous value.
 */
package se.calvenex.air.data.repository

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import se.calvenex.air.data.mapper.CompareSessionMapper
import se.calvenex.air.data.source.SpirometryApi
import se.calvenex.domain.model.CompareSession
import se.calvenex.domain.source.CompareSessionDataSource

class CompareSessionRepository @Inject constructor(
    private val spirometryApi: SpirometryApi,
    private val compareSessionMapper: CompareSessionMapper
) : CompareSessionDataSource {

    private val EMPTY = Any()

    /**
     * As a BehaviorSubject, it replays its latest value to each new subscriber. Because it starts
     * with a default-constructed CompareSession, the stream has a value even before any comparison
     * succeeds.
     */
    private val compareModelPublisher: BehaviorSubject<CompareSession> =
        BehaviorSubject.createDefault(CompareSession())

    override fun getCompareStream(): Observable<CompareSession> =
        compareModelPublisher
            .filter { v -> v !== EMPTY }
            .cast(CompareSession::class.java)

    /**
     * The result goes to the caller and is also pushed into the stream.
     */
    override fun compareSession(session1: String, session2: String): Single<CompareSession> =
        spirometryApi
            .compareSession(session1, session2)
            .map(compareSessionMapper::map)
            .doOnSuccess { compareModelPublisher.onNext(it) }
}
