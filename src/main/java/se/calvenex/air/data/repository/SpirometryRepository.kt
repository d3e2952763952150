/*
 * Caches one profile's spirometry sessions from the API in a map keyed by session id. After each
 * fetch or delete it republishes the whole cache, sorted newest first, on a BehaviorSubject.
 * Creating a session posts it and then refetches page zero, so the stream includes the new entry.
 */
package se.calvenex.air.data.repository

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

import se.calvenex.air.data.mapper.SpirometrySessionMapper
import se.calvenex.air.data.mapper.SpirometrySessionsMapper
import se.calvenex.air.data.source.SpirometryApi
import se.calvenex.domain.fromIsoLongToDate
import se.calvenex.domain.performOnBackOutOnMain
import se.calvenex.domain.model.SpirometrySession
import se.calvenex.domain.model.SpirometrySessions
import se.calvenex.domain.source.SpirometryDataSource

/**
 * RX repository that manages all session requests of a profile.
 *
 * The cached sessions are published on [sessionPublisher], newest at the top.
 *
 * [SpirometryRepository] implements the [SpirometryDataSource] to allow the interface to interact with the API
 * that is expecting the interface and not the implementation itself.
 *
 */
class SpirometryRepository @Inject constructor(
    private val spirometryApi: SpirometryApi,
    private val spirometrySessionMapper: SpirometrySessionMapper,
    private val spirometrySessionsMapper: SpirometrySessionsMapper
) : SpirometryDataSource {

    /**
     * A BehaviorSubject replays the latest session list to each new subscriber.
     */
    private val sessionPublisher by lazy {
        BehaviorSubject.create<SpirometrySessions>()
    }

    override fun getSessionStream(): Observable<SpirometrySessions> {
        return sessionPublisher
    }

    /**
     * Keying by id means overlapping pages never duplicate a session; a later fetch overwrites the
     * stored copy.
     */
    private val cachedSessions = mutableMapOf<String, SpirometrySession>()
    private var cachedProfileId: String = ""
    private var cachedTotalCount: Int = 0

    override fun createSession(session: SpirometrySession): Completable {
        return spirometryApi.createSession(spirometrySessionMapper.reverse(session))
            .andThen(getSessions(session.profileId, 0, false).ignoreElement())
    }

    override fun getSessions(
        profileId: String,
        offset: Int,
        clearCache: Boolean
    ): Single<SpirometrySessions> {
        // get recent sessions result from API
        return spirometryApi.getSessions(profileId, true, SESSIONS_PER_PAGE, offset)
            .map { spirometrySessionsMapper.map(it) }
            .performOnBackOutOnMain()
            .doOnSuccess {
                // The cache is cleared on request or when the profile changes. Otherwise pages
                // accumulate; for example, offsets 0 and 50 merge up to 100 sessions.
                if (clearCache || cachedProfileId != profileId) {
                    cachedSessions.clear()
                }
                cachedTotalCount = it.totalCount
                cachedProfileId = profileId
                it.sessions.associateByTo(cachedSessions) { session -> session.id }
                publishSessions()
            }
    }

    override fun deleteSession(sessionId: String): Completable {
        return spirometryApi.deleteSession(sessionId)
            .performOnBackOutOnMain()
            .doOnComplete {
                // The count is adjusted locally rather than refetched, and it only changes when
                // the API call completes.
                cachedTotalCount--
                cachedSessions.remove(sessionId)
                publishSessions()
            }
    }

    private fun publishSessions() {
        // Sorted by parsed creation time, descending; sessions with a null time compare lowest, so
        // they end up last.
        val sessions = cachedSessions.values.toList()
            .sortedByDescending { it.createdAtTime?.fromIsoLongToDate() }

        sessionPublisher.onNext(SpirometrySessions(cachedTotalCount, sessions.toMutableList()))
    }

    companion object {
        const val SESSIONS_PER_PAGE = 50
    }
}
