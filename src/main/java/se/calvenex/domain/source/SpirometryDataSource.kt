package se.calvenex.domain.source

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import se.calvenex.domain.model.SpirometrySession
import se.calvenex.domain.model.SpirometrySessions

interface SpirometryDataSource {
    /**
     * profileId may be null; offset and clearCache are given on every call.
     */
    fun getSessions(profileId: String?, offset: Int, clearCache: Boolean): Single<SpirometrySessions>
    fun getSessionStream(): Observable<SpirometrySessions>
    fun createSession(session: SpirometrySession): Completable
    /**
     * The session id may be null.
     */
    fun deleteSession(sessionId: String?): Completable
}
