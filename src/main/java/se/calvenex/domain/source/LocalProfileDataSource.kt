/*
 * Contract for a local profile exposed as a stream and replaced through update.
 */
package se.calvenex.domain.source

import io.reactivex.Observable

import se.calvenex.domain.model.Profile

interface LocalProfileDataSource {
    fun getProfileStream(): Observable<Profile>
    fun update(profile: Profile)
}
