/*
 * Groups a birth date, integer height, and SDK ethnicity and sex descriptors into one immutable
 * value.
 */
package se.calvenex.domain.model

import com.callefen.sdk.EthnicityDescriptor
import com.callefen.sdk.SexDescriptor
import java.util.Date

data class PredictedProfile(
    val dateOfBirth: Date,
    val height: Int,
    val ethnicity: EthnicityDescriptor,
    val sex: SexDescriptor,
)
