package com.callefen.android.sdk.sessiongrading.validators

import com.callefen.android.sdk.measurement.MeasurementReference
import com.callefen.android.sdk.sessiongrading.status.TrialStatus

internal class CoughValidator : Validator {
    private val TIME_LIMIT = 2.0
    private val COUGH_LENGTH = 0.12
    private val COUGH_HEIGHT = 0.08
    override fun isValid(reference: MeasurementReference): Boolean {
        /*
         * This algorithm checks for a cough in the trial, it does this in a
         * way that changes depending on the height and length of the cough to
         * try and maximize specificity and sensitivity to detecting a cough
         */
        var fevMAX: Double
        val flowArray: List<Float>
        val multiplier: Float
        if (reference.flowArray().size < 1) {
            return true
        }
        flowArray = reference.flowArray()
        multiplier = reference.volumeMultiplier()

        //This is the height differential that we check for and is equal to COUGH_HEIGHT * PEF l/s
        fevMAX = COUGH_HEIGHT * reference.PEF

        //number of elements in the cough interval
        val interval = Math.round(COUGH_LENGTH / multiplier).toInt()

        //upper bound of the loop
        val iterator = (TIME_LIMIT / multiplier).toInt() - (2 * interval)

        //loop through the time range checking to see if we have a cough at the element
        if (interval < iterator) {
            for (i in interval until iterator) {
                try {
                    // A cough is a drop of at least fevMAX/4 from i to i+interval, then a rise of
                    // more than fevMAX by i+2*interval.
                    if (flowArray[i] > flowArray[i + interval] + (fevMAX / (4.0f))
                        && flowArray[i + (2 * interval)] > flowArray[i + interval] + fevMAX
                    ) return false
                } catch (e: IndexOutOfBoundsException) {
                    //ignore this is correct behaviour
                }
            }
        }
        return true
    }

    override fun getStatus(): TrialStatus {
        return TrialStatus.COUGH
    }
}
