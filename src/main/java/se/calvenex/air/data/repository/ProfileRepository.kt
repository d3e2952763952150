/*
 * Wraps the profile API, converting between API and domain models, and caches the latest single
 * profile and profile list in replaying subjects. Profiles that are created or fetched get a
 * predicted reference result attached before they are cached. Updates and deletes go straight to
 * the API and leave the caches untouched. Caching runs inside map, so it only happens once a
 * returned Single is subscribed.
 */
package se.calvenex.air.data.repository

import com.callefen.sdk.predicted.CallefenPredictedFactory
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import se.calvenex.air.data.mapper.ProfileListMapper
import se.calvenex.air.data.mapper.ProfileMapper
import se.calvenex.air.data.source.ProfileApi
import se.calvenex.domain.mapper.PredictedResultMapper
import se.calvenex.domain.model.Profile
import se.calvenex.domain.model.ProfileListItem
import se.calvenex.domain.performOnBackOutOnMain
import se.calvenex.domain.source.ProfileDataSource

class ProfileRepository(
        private val profileApi: ProfileApi,
        private val profileMapper: ProfileMapper,
        private val profileListMapper: ProfileListMapper,
        private val predictedResultMapper: PredictedResultMapper,
        private val callefenPredictedFactory: CallefenPredictedFactory
) : ProfileDataSource {

    /**
     * The EMPTY default gives getCurrentProfile a value before any load. getProfileStream drops it
     * by identity.
     */
    private val profileModelPublisher: BehaviorSubject<Profile> = BehaviorSubject.createDefault(Profile.EMPTY)
    private val profileListModelPublisher: BehaviorSubject<List<ProfileListItem>> = BehaviorSubject.create()

    /**
     * Subscribers see only real profiles, starting with the last one cached.
     */
    override fun getProfileStream(): Observable<Profile> {
        return profileModelPublisher
                .filter { it !== Profile.EMPTY }
                .cast(Profile::class.java)
    }

    override fun getProfileListModelStream(): Observable<List<ProfileListItem>> {
        return profileListModelPublisher
    }

    override fun getCurrentProfile(): Profile {
        return profileModelPublisher.value ?: Profile.EMPTY
    }

    override fun createProfile(newProfile: Profile): Single<Profile> {
        return profileApi
                .create(profileMapper.reverse(newProfile))
                .map(profileMapper::map)
                .map(this::appendPredictedResult)
                .map(this::cacheProfileModel)
    }

    override fun getProfiles(): Single<List<ProfileListItem>> {
        return profileApi.getProfiles()
                .map(profileListMapper::map)
                .performOnBackOutOnMain()
                .map(this::cacheProfileListModel)
                .map(profileListMapper::convert)
    }

    override fun getProfile(id: String): Single<Profile> {
        return profileApi
                .getProfile(id, true)
                .map(profileMapper::map)
                .map(this::appendPredictedResult)
                .performOnBackOutOnMain()
                .map(this::cacheProfileModel)
    }

    /**
     * The updated profile is not cached, so the profile stream keeps the old one until getProfile
     * runs again.
     */
    override fun update(profile: Profile): Single<Profile> {
        return profileApi
                .update(profile.id, profileMapper.reverse(profile))
                .map(profileMapper::map)
    }

    override fun delete(profile: Profile): Completable {
        return profileApi
                .delete(profile.id)
    }

    /**
     * The reference is built from predictedProfile, mapped to a domain result and copied onto the
     * profile.
     */
    private fun appendPredictedResult(currentProfile: Profile): Profile {
        val predictedReference = callefenPredictedFactory.getReference(currentProfile.predictedProfile)
        return currentProfile.copyPredictedResult(predictedResultMapper.map(predictedReference))
    }

    private fun cacheProfileModel(profile: Profile): Profile {
        profileModelPublisher.onNext(profile)
        return profile
    }

    private fun cacheProfileListModel(profileList: List<ProfileListItem>): List<ProfileListItem> {
        profileListModelPublisher.onNext(profileList)
        return profileList
    }

}
