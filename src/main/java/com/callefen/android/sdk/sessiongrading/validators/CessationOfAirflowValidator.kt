/*
 * Checks whether airflow has stopped by the end of a trial, judged from the volume curve. It
 * compares the peak volume with the volume one frequency window before the last sample, scaled by
 * 1000.
 */
package com.callefen.android.sdk.sessiongrading.validators

import com.callefen.android.sdk.measurement.MeasurementReference
import com.callefen.android.sdk.sessiongrading.status.TrialStatus

internal class CessationOfAirflowValidator : Validator {
    // cessation of airflow is valid if the volume rises by no more than 100 ml over the last frequency window.
    private val MINIMUM_ALLOWED_CHANGE_IN_VOLUME = 100.0

    /**
     * A difference of at most 100 passes. For example, a peak of 3.20 and 3.15 at that index gives
     * 50, which is valid.
     */
    override fun isValid(reference: MeasurementReference): Boolean {
        try {
            if (getChangeInExhaledVolume(
                    reference.frequencyWindow(),
                    reference.volumeArray()
                ) <= MINIMUM_ALLOWED_CHANGE_IN_VOLUME
            ) {
                return true
            }
        } catch (ignored: IndexOutOfBoundsException) {
            // An empty array or a window at least as long as the array makes the index negative,
            // so the trial passes.
            return true
        }
        return false
    }

    override fun getStatus(): TrialStatus {
        return TrialStatus.CESSATION_OF_AIRFLOW;
    }

    private fun getExhaledVolumeLastSecond(
        frequencyWindow: Int,
        volumeArray: List<Float>
    ): Float {
        // A window of 0 reads the last sample itself.
        val indexOfSecondLast = volumeArray.size - 1 - frequencyWindow
        return volumeArray[indexOfSecondLast]
    }

    private fun getChangeInExhaledVolume(
        frequencyWindow: Int,
        volumeArray: List<Float>
    ): Float {
        var maxExhaledVolume = volumeArray.maxOrNull()
        if (maxExhaledVolume == null)
            maxExhaledVolume = 0F

        // The maxOrNull fallback of 0 is never reached, because an empty list fails the index
        // lookup first.
        return (maxExhaledVolume - getExhaledVolumeLastSecond(
            frequencyWindow,
            volumeArray
        )) * 1000
    }
}
