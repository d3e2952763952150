/*
 * Flags early termination by checking the flow value next to the final sample.
 */
package com.callefen.android.sdk.sessiongrading.validators

import com.callefen.android.sdk.measurement.MeasurementReference
import com.callefen.android.sdk.sessiongrading.status.TrialStatus

internal class EarlyTerminationValidator : Validator {
    private val MINIMUM_FVC_END_POINT = 0.25

    override fun isValid(reference: MeasurementReference): Boolean {
        try {
            // A value at or below 0.25 passes. Arrays shorter than two samples throw and are also
            // treated as valid.
            if (reference.flowArray()[reference.flowArray().size - 2] <= MINIMUM_FVC_END_POINT
            ) {
                return true
            }
        } catch (ignored: IndexOutOfBoundsException) {
            return true
        }
        return false
    }

    override fun getStatus(): TrialStatus {
        return TrialStatus.EARLY_TERMINATION;
    }
}
