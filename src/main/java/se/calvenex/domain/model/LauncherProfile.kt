/*
 * Immutable profile data for a spirometry launch. The default arguments give an all-empty profile,
 * which is shared as EMPTY. predictedProfile turns birth date, height, ethnicity and sex into an
 * SDK profile.
 */
package se.calvenex.domain.model

import com.callefen.android.sdk.model.SpirometryResult
import com.callefen.sdk.EthnicityDescriptor
import com.callefen.sdk.CalleFenSDK
import com.callefen.sdk.SexDescriptor
import com.callefen.sdk.predicted.CalleFenProfile

import se.calvenex.domain.fromIsoShortToDate

data class LauncherProfile(
        val name: String = "",
        val weight: Int = 0,
        val height: Int = 0,
        val dateOfBirth: String = "",
        val sex: String = "",
        val ethnicity: String = "",
        val predictedResult: SpirometryResult = SpirometryResult()
) {
    companion object {
        val EMPTY = LauncherProfile()
    }

    /**
     * Returns a new instance and leaves this one unchanged.
     */
    fun copyPredictedResult(predictedResult: SpirometryResult) : LauncherProfile {
        return copy(predictedResult = predictedResult)
    }

    /**
     * Recomputed through the SDK on every read, not cached. Name and weight are not passed to it.
     */
    val predictedProfile: CalleFenProfile
        get() {
        return CalleFenSDK.getProfile(
                dateOfBirth.fromIsoShortToDate(),
                height,
                EthnicityDescriptor.getType(ethnicity),
                SexDescriptor.getType(sex)
        )
    }
}
