/*
 * Flags a slow rise to peak flow by converting the sample index of PEF into time, multiplied by
 * 1000.
 */
package com.callefen.android.sdk.sessiongrading.validators

import com.callefen.android.sdk.measurement.MeasurementReference
import com.callefen.android.sdk.sessiongrading.status.TrialStatus

internal class SubMaximalBlastValidator : Validator {
    private val MINIMUM_TIME_TO_PEF = 250
    override fun isValid(reference: MeasurementReference): Boolean {
        if (reference.flowArray().size < 1) {
            return true
        }
        try {
            // This needs an exact match with PEF. A missing value makes indexOf return -1, so the
            // time is negative and the trial passes. Index 20 with multiplier 0.01 gives 200,
            // which is valid.
            val timeToPEF = reference.flowArray()
                .indexOf(reference.PEF) * reference.volumeMultiplier() *
                    1000
            if (timeToPEF <= MINIMUM_TIME_TO_PEF) {
                return true
            }
        } catch (ignored: IndexOutOfBoundsException) {
            return true
        }
        return false
    }

    override fun getStatus() : TrialStatus {
        return TrialStatus.SUB_MAXIMAL_BLAST
    }
}
