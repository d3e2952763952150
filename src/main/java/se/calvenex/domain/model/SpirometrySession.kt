/*
 * Holds one spirometry session as an immutable record: profile demographics, device details and
 * clinical lists captured at test time, plus predicted, measured and best SpirometryResult values
 * and a grading. Every property has a default, so it can be built with no arguments, and the
 * grading starts at F.
 */
package se.calvenex.domain.model

import com.callefen.android.sdk.descriptors.TurbineType
import com.callefen.android.sdk.model.SpirometerMode
import com.callefen.android.sdk.model.SpirometryResult
import com.callefen.android.sdk.sessiongrading.core.SessionGrading

/**
 * Several numeric fields are nullable yet default to 0f, and bestResult defaults to a
 * default-constructed SpirometryResult rather than null.
 */
data class SpirometrySession(
    val id: String = "",
    val profileId:String = "",
    val sexAtTime: String? = null,
    val ethnicityAtTime: String? = null,
    val ageAtTime: Float? = 0f,
    val heightAtTime: Float? = 0f,
    val weightAtTime: Float? = 0f,
    val geoHashAtTime: String? = null,
    val turbineType: TurbineType? = null,
    val testType: SpirometerMode = SpirometerMode.Regular,
    val appUnits: String? = null,
    val spirometerDeviceName:String? = null,
    val spirometerMacAddress:String? = null,
    val spirometerType:String? = null,
    val spirometerFirmware:String? = null,
    val medicationsAtTime: List<String>? = mutableListOf(),
    val diagnosesAtTime: List<String>? = mutableListOf(),
    val symptomsAtTime: List<String>? = mutableListOf(),
    val sessionGrading: SessionGrading = SessionGrading.F,
    val createdAtTime: String? = null,
    val predictedResult: SpirometryResult = SpirometryResult(),
    val results: List<SpirometryResult> = mutableListOf(),
    val bestResult: SpirometryResult? = SpirometryResult()
) {
    /**
     * Returns a shallow copy with only the grading replaced; this instance stays unchanged.
     */
    fun copySessionGrading(sessionGrading: SessionGrading): SpirometrySession {
        return copy(sessionGrading = sessionGrading)
    }
}
