/*
 * Classifies a measurement by running it through a fixed, ordered set of trial validators.
 * getStatus reports only the status of the first validator that fails, so list order sets
 * priority. getStatusMap instead runs all five checks on fresh instances and records which ones
 * flag the trial. getStatusFromEntity takes a flag map keyed by status and applies the same
 * priority order to pick one status.
 */
package com.callefen.android.sdk.sessiongrading

import com.google.common.collect.ImmutableList
import com.callefen.android.sdk.measurement.MeasurementReference
import com.callefen.android.sdk.sessiongrading.status.TrialStatus
import com.callefen.android.sdk.sessiongrading.validators.CessationOfAirflowValidator
import com.callefen.android.sdk.sessiongrading.validators.CoughValidator
import com.callefen.android.sdk.sessiongrading.validators.EarlyTerminationValidator
import com.callefen.android.sdk.sessiongrading.validators.ExcessiveExtrapolatedVolumeValidator
import com.callefen.android.sdk.sessiongrading.validators.SubMaximalBlastValidator
import com.callefen.android.sdk.sessiongrading.validators.Validator
import java.util.HashMap
import javax.inject.Inject

class SessionGradingCore @Inject constructor() {
    /**
     * The order here is the priority: when several validators fail, the earlier one wins in both
     * getStatus and getStatusFromEntity.
     */
    private val trialValidators = ImmutableList.builder<Validator>()
        .add(
            ExcessiveExtrapolatedVolumeValidator(),
            SubMaximalBlastValidator(),
            CoughValidator(),
            CessationOfAirflowValidator(),
            EarlyTerminationValidator()
        )
        .build()

    fun getStatus(reference: MeasurementReference): TrialStatus {
        // Stops at the first failure, so later validators are not run; VALID comes back only when
        // every one passes.
        for (validator in trialValidators) {
            if (!validator.isValid(reference)) {
                return validator.getStatus()
            }
        }
        return TrialStatus.VALID
    }

    /**
     * Each value is inverted from isValid, so true means that check flagged the trial; keys are
     * the status names as strings.
     */
    fun getStatusMap(reference: MeasurementReference): HashMap<String, Boolean> {
        var statusMap: HashMap<String, Boolean> = hashMapOf()

        statusMap[TrialStatus.EXCESSIVE_EXTRAPOLATED_VOLUME.toString()] =
            !ExcessiveExtrapolatedVolumeValidator().isValid(reference)
        statusMap[TrialStatus.SUB_MAXIMAL_BLAST.toString()] =
            !SubMaximalBlastValidator().isValid(reference)
        statusMap[TrialStatus.COUGH.toString()] =
            !CoughValidator().isValid(reference)
        statusMap[TrialStatus.CESSATION_OF_AIRFLOW.toString()] =
            !CessationOfAirflowValidator().isValid(reference)
        statusMap[TrialStatus.EARLY_TERMINATION.toString()] =
            !EarlyTerminationValidator().isValid(reference)

        return statusMap
    }

    // Returns the first flagged status, in validator priority order.
    fun getStatusFromEntity(unsortedEntityMap: HashMap<TrialStatus, Boolean>): TrialStatus {
        val sortedStatusList = unsortedEntityMap.size
        val sortedValidatorList = trialValidators.size

        for(validator in trialValidators){
            // A status that is missing from the map or set to false is skipped, and a status
            // matching no validator is never returned, so the result falls through to VALID.
            for (entry in unsortedEntityMap) {
                val tStatus = entry.key
                val tState = unsortedEntityMap[entry.key] ?: false
                if(validator.getStatus() == tStatus){
                    if(tState){
                        return entry.key
                    }
                }

            }
        }


        return TrialStatus.VALID
    }

}
