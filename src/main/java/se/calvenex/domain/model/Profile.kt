/*
 * Holds one person's profile as an immutable, serializable value, and its constructor defaults
 * make up the EMPTY instance. Changes go through the copy helpers, which each return a new Profile
 * from the data-class copy with one or two fields replaced. Computed properties build display text
 * and SDK input on every read. dateOfBirth is parsed by fromIsoShortToDate for the age, the pretty
 * birthdate and the CalleFen predicted profile, and the list fields are joined for display.
 * Nothing is cached, so each getter reflects the current field values.
 */
package se.calvenex.domain.model

import android.text.TextUtils
import com.callefen.android.sdk.model.SpirometryResult
import com.callefen.sdk.EthnicityDescriptor
import com.callefen.sdk.CalleFenSDK
import com.callefen.sdk.SexDescriptor
import com.callefen.sdk.predicted.CalleFenProfile
import java.io.Serializable
import se.calvenex.domain.descriptors.SmokerType
import se.calvenex.domain.fromIsoShortToDate
import se.calvenex.domain.getAgeFromDate
import se.calvenex.domain.toPrettyShortString

data class Profile(

    val id: String = "",

    val firstName: String = "",

    val lastName: String = "",

    val dateOfBirth: String = "",

    val dateOfBirthISO: String = "",

    val sex: String = "",

    val ethnicity: String = "",

    val email: String = "",

    val height: Float = 0f,

    val weight: Float = 0f,

    val geoHash: String = "",

    val diagnosis: List<String> = mutableListOf(),

    val medication: List<String> = mutableListOf(),

    val symptoms : List<String> = mutableListOf(),

    val predictedResult: SpirometryResult = SpirometryResult(),

    val participantId: String = "",

    val smoker: SmokerType = SmokerType.NOT_SPECIFIED,

    val smokedYears: Int = -1,

    val cigsDay: Int = 0,

    val packsYear: Int = 0,

    val FVCPredicted: Float? = null

) : Serializable {

    /**
     * Built again on each read from dateOfBirth (not dateOfBirthISO). The height is cut toward
     * zero by toInt, so 175.9 becomes 175, and the ethnicity and sex strings are mapped through
     * the SDK descriptor types.
     */
    val predictedProfile: CalleFenProfile
        get() {
            return CalleFenSDK.getProfile(
                dateOfBirth.fromIsoShortToDate(),
                height.toInt(),
                EthnicityDescriptor.getType(ethnicity),
                SexDescriptor.getType(sex)
            )
        }

    val prettyDiagnosis: String
        get() {
            // An empty list gives an empty string; otherwise the items are joined with a comma and
            // a space, so ["a", "b"] gives "a, b".
            return if (diagnosis.size < 1) {
                ""
            } else {
                TextUtils.join(", ", diagnosis)
            }
        }

    val prettyMedication: String
        get() {
            return if (medication.size < 1) {
                ""
            } else {
                TextUtils.join(", ", medication)
            }
        }

    val prettySymptoms: String
        get() {
            return if (symptoms.size < 1) {
                ""
            } else {
                TextUtils.join(", ", symptoms)
            }
        }

    val prettyBirthdate: String
        get() {
            return dateOfBirth.fromIsoShortToDate().toPrettyShortString()
        }

    /**
     * Each copy helper leaves this instance unchanged and returns a new Profile with only the
     * named fields replaced.
     */
    fun copyId(id: String): Profile {
        return this.copy(id = id)
    }

    fun copyDateOfBirth(dateOfBirth: String): Profile {
        return this.copy(dateOfBirth = dateOfBirth)
    }

    fun copyFirstNameLastName(firstName: String, lastName: String): Profile {
        return this.copy(firstName = firstName, lastName = lastName)
    }
    
    fun copySex(sex: String): Profile {
        return this.copy(sex = sex)
    }

    fun copyWeight(weight: Float): Profile {
        return this.copy(weight = weight)
    }

    fun copyHeight(height: Float): Profile {
        return this.copy(height = height)
    }

    fun copyEthnicity(ethnicity: String): Profile {
        return this.copy(ethnicity = ethnicity)
    }

    fun copyDiagnosis(diagnosis: List<String>): Profile {
        return this.copy(diagnosis = diagnosis)
    }

    fun copyMedication(medication: List<String>): Profile {
        return this.copy(medication = medication)
    }

    fun copySymptoms(symptoms: List<String>): Profile {
        return this.copy(symptoms = symptoms)
    }

    fun copyPredictedResult(predictedResult: SpirometryResult): Profile {
        return this.copy(predictedResult = predictedResult)
    }

    fun copySmoker(smoker: SmokerType): Profile {
        return this.copy(smoker = smoker)
    }

    fun copySmokedYears(smokedYears: Int): Profile {
        return this.copy(smokedYears = smokedYears)
    }

    fun copyCigsDay(cigsDay: Int): Profile {
        return this.copy(cigsDay = cigsDay)
    }

    fun copyPacksYear(packsYear: Int): Profile {
        return this.copy(packsYear = packsYear)
    }

    /**
     * The age comes from parsing dateOfBirth and passing the result to getAgeFromDate, then
     * widening it to Double.
     */
    val age: Double
        get() = dateOfBirth.fromIsoShortToDate().getAgeFromDate().toDouble()

    val fullName: String
        get() = StringBuilder().also {

            // A space is added only along with a non-empty lastName, so firstName "A" with
            // lastName "" gives "A", and "A" with "B" gives "A B".
            if (firstName.isNotEmpty()) it.append(firstName)

            if (lastName.isNotEmpty()) {

                it.append(" ")
                it.append(lastName)
            }

        }.toString()

    /**
     * True only for CURRENT or FORMER; NOT_SPECIFIED and any other SmokerType give false.
     */
    val isSmoker: Boolean
        get() = smoker == SmokerType.CURRENT || smoker == SmokerType.FORMER

    companion object {
        /**
         * One shared instance that holds every constructor default.
         */
        val EMPTY = Profile()
    }
}
