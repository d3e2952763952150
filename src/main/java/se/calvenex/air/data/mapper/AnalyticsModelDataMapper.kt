/*
 * Builds a flat analytics JSON object from one spirometry trial and its session, patient profile,
 * login state and device details. Most values are put directly under fixed property names. The two
 * flow arrays are written as text split into numbered chunks of at most 255 characters, so a
 * consumer has to join the chunks in numeric order to rebuild each array. JSON failures are
 * reported to the error reporter rather than thrown, so callers always get an object back,
 * possibly partly filled.
 */
package se.calvenex.air.data.mapper

import android.content.Context

import com.callefen.android.sdk.sessiongrading.status.TrialStatus

import java.util.ArrayList
import java.util.Date
import java.util.Locale

import javax.inject.Inject
import javax.inject.Singleton

import org.json.JSONException
import org.json.JSONObject

import se.calvenex.domain.exception.ErrorReporter
import se.calvenex.domain.interactor.v2.MeasurementResultUiModel
import se.calvenex.domain.source.AuthDataSource

/**
 * One shared instance is injected, and it holds no state beyond its three collaborators.
 */
@Singleton
class AnalyticsModelDataMapper @Inject constructor(
    private val context: Context,
    private val authDataSource: AuthDataSource,
    private val errorReporter: ErrorReporter
) {

    /**
     * The properties are filled in two separate try blocks. A JSONException in the profile block
     * skips the rest of that block but still lets the trial and device block run. A failure inside
     * a block drops every property after it in that block.
     */
    fun getReportTrialModel(spirometrySessionModel: MeasurementResultUiModel.UpdateResult): JSONObject {

        val trialJson = JSONObject()

        val profile = spirometrySessionModel.profile
        val trial = spirometrySessionModel.lastResult

        try {

            //Patient data
            trialJson.put(PROFILE_GENDER_KEY, profile.sex)
            trialJson.put(PROFILE_AGE_IN_YRS_KEY, spirometrySessionModel.session.ageAtTime)
            trialJson.put(PROFILE_HT_IN_CM_KEY, profile.height)
            trialJson.put(PROFILE_WT_IN_KG_KEY, profile.weight)
            trialJson.put(PROFILE_ETHNICITY_KEY, profile.ethnicity)
            trialJson.put(PROFILE_DIAGNOSIS_KEY, profile.prettyDiagnosis)
            trialJson.put(PROFILE_TREATMENT_KEY, profile.prettyMedication)
            trialJson.put(PROFILE_PARTICIPANT_KEY, profile.participantId)
            trialJson.put(PROFILE_LOGGED_IN, authDataSource.isLoggedIn())
            // The login state is read twice, once as a boolean and once as the label
            // "professional" or "offline" under the "User Event" key.
            trialJson.put(USER_APP_USAGE, if (authDataSource.isLoggedIn()) "professional" else "offline")
            trialJson.put(GEOHASH_KEY, spirometrySessionModel.session.geoHashAtTime)

        } catch (e: JSONException) {
            errorReporter.logException(e)
        }

        try {

            //Trial result data
            trialJson.put(CONTAINS_COUGH, trial.trialStatus == TrialStatus.COUGH)
            trialJson.put(CONTAINS_EARLY_TERMINATION, trial.trialStatus == TrialStatus.EARLY_TERMINATION)
            trialJson.put(CONTAINS_EXCESS_EXTRAPOLATED_VOLUME, trial.trialStatus == TrialStatus.EXCESSIVE_EXTRAPOLATED_VOLUME)
            trialJson.put(CONTAINS_SUBMAXIMAL_BLAST, trial.trialStatus == TrialStatus.SUB_MAXIMAL_BLAST)
            trialJson.put(CONTAINS_CEASSATION_OF_AIRFLOW, trial.trialStatus == TrialStatus.CESSATION_OF_AIRFLOW)


            //put our variable test results into json objects
            trialJson.put(TRIAL_MEASURED_FEV1_KEY, trial.FEV1)
            trialJson.put(TRIAL_MEASURED_FVC_KEY, trial.FVC)
            trialJson.put(TRIAL_MEASURED_RATIO_KEY, trial.FEV1FVC)
            trialJson.put(TRIAL_MEASURED_PEF_KEY, trial.PEF)

            // The percent-predicted values come from the session model's getters, not from the
            // trial.
            trialJson.put(TRIAL_PERCENT_PRED_FVC_KEY, spirometrySessionModel.getLastPercentFVC())
            trialJson.put(TRIAL_PERCENT_PRED_FEV1_KEY, spirometrySessionModel.getLastPercentFEV1())
            trialJson.put(TRIAL_PERCENT_PRED_RATIO_KEY, spirometrySessionModel.getLastPercentFEV1FVC())
            //Percent predicted PEF is not calculated yet
            trialJson.put(TRIAL_PERCENT_PRED_PEF_KEY, 0)

            // The duration is scaled by 1000 for the milliseconds key, so a value of 6 is stored
            // as 6000.
            trialJson.put(TRIAL_DURATION_IN_MS_KEY, trial.duration * 1000)
            // This is the current wall-clock time when the JSON is built, not when the trial was
            // taken. Integer division drops the milliseconds, so 1700000000999 becomes 1700000000.
            trialJson.put(TRIAL_SECONDS_FROM_EPOCH, Date().time / 1000)
            //insert flow array data into json objects
            if (!trial.rawFlowArray.isEmpty()) {
                insertRPSArrayDataIntoJSON(
                    TRIAL_LIVE_RPS_ARRAY_KEY,
                    trial.rawFlowArray.toFloats(),
                    trialJson
                )
            } else {
                // The raw array below has no such check. An empty list prints as "[]", so it still
                // produces the single chunk "Raw RPS Array 0" = "[]".
                trialJson.put(TRIAL_LIVE_RPS_ARRAY_KEY, "[]")
            }
            //insert flow array data into json objects
            insertRPSArrayDataIntoJSON(
                TRIAL_RAW_RPS_ARRAY_KEY,
                trial.flowArray,
                trialJson
            )
            //Device data
            trialJson.put(SPIROMETER_NAME, spirometrySessionModel.session.spirometerDeviceName)
            trialJson.put(SPIROMETER_TYPE, spirometrySessionModel.session.spirometerType)
            trialJson.put(SPIROMETER_ADDRESS, spirometrySessionModel.session.spirometerMacAddress)
            trialJson.put(SPIROMETER_FIRMWARE, spirometrySessionModel.session.spirometerFirmware)
            trialJson.put(TURBINE_TYPE, spirometrySessionModel.session.turbineType.toString())
            trialJson.put(APP_BUNDLE_ID, context.packageName)
        } catch (e: JSONException) {
            errorReporter.logException(e)
        }

        return trialJson
    }

    /**
     * This copies each Double into a new list as a Float so the live array can reuse the
     * Float-based chunking.
     */
    private fun List<Double>.toFloats(): List<Float> {
        val float: MutableList<Float> = ArrayList()
        forEach {
            float.add(it.toFloat())
        }
        return float
    }

    /**
     * Splits the RPS/flow list string into 255-character chunks stored under numbered keys
     */
    private fun insertRPSArrayDataIntoJSON(key: String, rpsArray: List<Float>, targetJSON: JSONObject) {

        // Every chunk holds at most this many characters.
        val amplitudePropertyValueLimit = 255

        // A list prints as "[1.0, 2.5]", and removing spaces gives "[1.0,2.5]", which keeps more
        // values inside each chunk.
        val trialRawRPSArrayString = rpsArray.toString().replace(" ", "")
        val arrayLength = trialRawRPSArrayString.length

        var arrayNumber = 0

        var beginIndex = 0

        // A 600-character string gives substrings 0–254, 255–509 and 510–599 under keys "<key> 0",
        // "<key> 1" and "<key> 2". Cuts can fall in the middle of a number.
        while (beginIndex < arrayLength) {

            val endIndex = minOf(arrayLength, beginIndex + amplitudePropertyValueLimit)
            val portionOfRPSArray = trialRawRPSArrayString.substring(beginIndex, endIndex)
            // Locale.US keeps the chunk index in ASCII digits whatever the device locale is.
            val chunkPropertyName = java.lang.String.format(Locale.US, "%s %d", key, arrayNumber)

            // Each chunk is put in its own try, so a failing put is logged and the loop still goes
            // on to the next chunk.
            try {
                targetJSON.put(chunkPropertyName, portionOfRPSArray)
            } catch (e: JSONException) {
                errorReporter.logException(e)
            }

            // The start moves by the full limit, not by the chunk length. Only the last chunk can
            // be shorter, because of the minOf above.
            beginIndex += amplitudePropertyValueLimit
            arrayNumber++
        }

    }

    /**
     * These strings are the property names that analytics consumers see, so editing any of them
     * renames that property in the output.
     */
    companion object {
        private const val PROFILE_GENDER_KEY = "Gender"
        private const val PROFILE_AGE_IN_YRS_KEY = "Age (years)"
        private const val PROFILE_HT_IN_CM_KEY = "Height (cm)"
        private const val PROFILE_WT_IN_KG_KEY = "Weight (kg)"
        private const val PROFILE_ETHNICITY_KEY = "Ethnicity"
        private const val PROFILE_LOGGED_IN = "Logged in"
        private const val PROFILE_DIAGNOSIS_KEY = "Current diagnosis"
        private const val PROFILE_TREATMENT_KEY = "Maintenance treatment"
        private const val PROFILE_PARTICIPANT_KEY = "participant_id"

        private const val USER_APP_USAGE = "User Event"

        //Trial Keys
        private const val TRIAL_MEASURED_FEV1_KEY = "Measured FEV1"
        private const val TRIAL_MEASURED_FVC_KEY = "Measured FVC"
        private const val TRIAL_MEASURED_RATIO_KEY = "Measured Ratio"
        private const val TRIAL_MEASURED_PEF_KEY = "Measured PEF"

        private const val TRIAL_PERCENT_PRED_FEV1_KEY = "Predicted FEV1 (%)"
        private const val TRIAL_PERCENT_PRED_FVC_KEY = "Predicted FVC (%)"
        private const val TRIAL_PERCENT_PRED_RATIO_KEY = "Predicted Ratio (%)"
        private const val TRIAL_PERCENT_PRED_PEF_KEY = "Predicted PEF (%)"

        private const val TRIAL_DURATION_IN_MS_KEY = "Duration (ms)"

        private const val TRIAL_LIVE_RPS_ARRAY_KEY = "live_array"
        private const val TRIAL_RAW_RPS_ARRAY_KEY = "Raw RPS Array"

        private const val TRIAL_SECONDS_FROM_EPOCH = "Date Taken (Unix Epoch)"

        private const val SPIROMETER_NAME = "spirometer_name"
        private const val SPIROMETER_ADDRESS = "spirometer_mac_address"
        private const val SPIROMETER_TYPE = "spirometer_type"
        private const val SPIROMETER_FIRMWARE = "spirometer_firmware_version"

        private const val TURBINE_TYPE = "turbine_type"
        private const val GEOHASH_KEY = "Geohash"
        private const val CONTAINS_COUGH = "Contains Cough"
        private const val CONTAINS_EARLY_TERMINATION = "Contains Early Termination"
        private const val CONTAINS_EXCESS_EXTRAPOLATED_VOLUME = "Contains Excess Extrapolated Volume"
        private const val CONTAINS_SUBMAXIMAL_BLAST = "Contains Submaximal Blast"
        private const val CONTAINS_CEASSATION_OF_AIRFLOW = "Contains Ceassation Of Airflow"
        private const val APP_BUNDLE_ID = "app_bundle_id"

    }

}
