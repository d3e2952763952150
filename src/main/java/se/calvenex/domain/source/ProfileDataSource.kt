/*
 * Contract for stored profiles: lookups, creation and updates return Singles, deletion returns a
 * Completable, and both the list and the current profile can also be watched as streams.
 */
package se.calvenex.domain.source

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import se.calvenex.domain.model.Profile
import se.calvenex.domain.model.ProfileListItem

interface ProfileDataSource {
    fun getProfiles(): Single<List<ProfileListItem>>
    fun getProfile(id: String): Single<Profile>
    /**
     * Returns the stored profile, which may differ from the argument, so callers should use the
     * returned value.
     */
    fun update(profile: Profile): Single<Profile>
    fun createProfile(newProfile: Profile): Single<Profile>
    /**
     * Synchronous, unlike the Single and stream accessors.
     */
    fun getCurrentProfile(): Profile
    fun getProfileListModelStream(): Observable<List<ProfileListItem>>
    fun getProfileStream(): Observable<Profile>
    fun delete(profile: Profile): Completable
}
