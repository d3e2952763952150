/*
 * Contract for stored spirometry sessions: paged fetches by profile, an ongoing stream of
 * sessions, and creation and deletion as Completables.
 */
package se.calvenex.domain.source

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import se.calvenex.domain.model.SpirometrySession
import se.calvenex.domain.model.SpirometrySessions

interface SpirometryDataSource {
    /**
     * offset and clearCache are given on every call.
     */
    fun getSessions(profileId: String, offset: Int, clearCache: Boolean): Single<SpirometrySessions>
    fun getSessionStream(): Observable<SpirometrySessions>
    fun createSession(session: SpirometrySession): Completable
    fun deleteSession(sessionId: String): Completable
}
