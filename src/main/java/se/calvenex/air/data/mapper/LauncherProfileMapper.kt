/*
 * Turns an SDK launcher profile into the domain LauncherProfile and fills in its predicted result.
 * The domain profile's predictedProfile is sent to the SDK predicted factory, and
 * PredictedResultMapper converts the reference that comes back.
 */
package se.calvenex.air.data.mapper

import com.callefen.sdk.launcher.CallefenLauncherProfile
import com.callefen.sdk.predicted.CallefenPredictedFactory
import javax.inject.Inject
import se.calvenex.domain.mapper.Mapper
import se.calvenex.domain.mapper.PredictedResultMapper
import se.calvenex.domain.model.LauncherProfile

class LauncherProfileMapper @Inject constructor(
    private val predictedResultMapper: PredictedResultMapper,
    val callefenPredictedFactory: CallefenPredictedFactory
) : Mapper<LauncherProfile, CallefenLauncherProfile>() {
    override fun map(from: CallefenLauncherProfile): LauncherProfile {

        // A null name becomes an empty string, and sex and ethnicity are stored as their value
        // fields.
        val profile = LauncherProfile(
            from.name ?: "",
            from.weight,
            from.height,
            from.dateOfBirth,
            sex = from.sex.value,
            ethnicity = from.ethnicity.value
        )

        // This call reads the profile built above, so that construction must come first.
        val predictedReference = callefenPredictedFactory.getReference(profile.predictedProfile)

        return profile.copyPredictedResult(predictedResultMapper.map(predictedReference))
    }

    override fun reverse(to: LauncherProfile): CallefenLauncherProfile {
        TODO("not implemented")
    }
}
