/*
 * Unwraps the results list of a ProfilesData; if results is null, the !! throws a
 * NullPointerException.
 */
package se.calvenex.air.data.mapper

import javax.inject.Inject
import se.calvenex.air.data.model.ProfileEntity
import se.calvenex.air.data.model.ProfilesData

class ProfilesDataMapper @Inject constructor() {

    fun map(profilesData: ProfilesData): List<ProfileEntity> = profilesData.results!!

}
