/*
 * Contract for comparing two sessions given as strings, with a one-shot Single plus a stream of
 * comparisons.
 */
package se.calvenex.domain.source

import io.reactivex.Observable
import io.reactivex.Single

import se.calvenex.domain.model.CompareSession

interface CompareSessionDataSource {
    fun compareSession(session1: String, session2: String): Single<CompareSession>
    fun getCompareStream(): Observable<CompareSession>
}
