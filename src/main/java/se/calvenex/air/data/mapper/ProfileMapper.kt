/*
 * Converts between the stored profile record, whose fields may be null, and the domain Profile,
 * whose fields always hold a value. map fills each missing value with a default: an empty string,
 * zero, or a one-item list. reverse turns blanks and zeros back into null, so a value that was
 * never stored stays missing after a round trip.
 */
package se.calvenex.air.data.mapper

import javax.inject.Inject
import se.calvenex.air.data.model.ProfileEntity
import se.calvenex.domain.Constants
import se.calvenex.domain.descriptors.SmokerType
import se.calvenex.domain.mapper.Mapper
import se.calvenex.domain.model.Profile

class ProfileMapper @Inject constructor(
    private val spirometrySessionMapper: SpirometrySessionMapper
) : Mapper<Profile, ProfileEntity>() {

    /**
     * A missing height or weight is parsed from "0" and becomes 0.0, but a stored string that is
     * not a number makes toFloat throw NumberFormatException. A null list becomes a new list
     * holding only the first entry of the matching Constants list.
     */
    override fun map(from: ProfileEntity): Profile {
        return Profile(
            firstName = from.firstName.orEmpty(),
            lastName = from.lastName.orEmpty(),
            dateOfBirth = from.dateOfBirth.orEmpty(),
            height = (from.height ?: "0").toFloat(),
            weight = (from.weight ?: "0").toFloat(),
            email = from.email.orEmpty(),
            id = from.id.orEmpty(),
            ethnicity = from.ethnicity.orEmpty(),
            sex = from.sex.orEmpty(),
            diagnosis = from.diagnoses ?: mutableListOf(Constants.Lists.DIAGNOSIS.first()),
            medication = from.medications ?: mutableListOf(Constants.Lists.MEDICATIONS.first()),
            symptoms = from.symptoms ?: mutableListOf(Constants.Lists.SYMPTOMS.first()),
            smoker = SmokerType.getSmokingType(from.smoker.orEmpty()),
            smokedYears = from.yearsSmoked ?: 0,
            cigsDay = from.cigsDay ?: 0,
            packsYear = from.packsYear ?: 0,
            FVCPredicted = from.FVCPredicted
        )
    }

    /**
     * Names are trimmed before the empty check, so "  " is stored as null. A height of 0.0 is
     * stored as null, which undoes the default in map: null becomes "0", then 0.0, then null
     * again, while 175.0 is stored as "175.0".
     */
    override fun reverse(to: Profile): ProfileEntity {
        return ProfileEntity(
            firstName = to.firstName.trim().ifEmpty { null },
            lastName = to.lastName.trim().ifEmpty { null },
            ethnicity = to.ethnicity.ifEmpty { null },
            sex = to.sex.ifEmpty { null },
            dateOfBirth = to.dateOfBirth.ifEmpty { null },
            height = if (to.height == 0.0F) null else to.height.toString(),
            weight = if (to.weight == 0.0F) null else to.weight.toString(),
            diagnoses = to.diagnosis.ifEmpty { null },
            medications = to.medication.ifEmpty { null },
            symptoms = to.symptoms.ifEmpty { null },
            smoker = to.smoker.toString(),
            yearsSmoked = to.smokedYears,
            cigsDay = to.cigsDay
        )
    }
}
