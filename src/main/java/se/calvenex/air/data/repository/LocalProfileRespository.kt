/*
 * Keeps the latest profile in memory and replays it to each new subscriber; until the first
 * update, the stream emits nothing.
 */
package se.calvenex.air.data.repository

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import se.calvenex.domain.model.Profile
import se.calvenex.domain.source.LocalProfileDataSource

class LocalProfileRespository : LocalProfileDataSource {

    /**
     * Seed value for the subject, removed by the identity check in getProfileStream.
     */
    private val EMPTY = Object()

    private val profileModelPublisher: BehaviorSubject<Any> = BehaviorSubject.createDefault(EMPTY)

    override fun getProfileStream(): Observable<Profile> {
        return profileModelPublisher.filter { it !== EMPTY }.cast(Profile::class.java)
    }

    override fun update(profile: Profile) {
        profileModelPublisher.onNext(profile)
    }
}
