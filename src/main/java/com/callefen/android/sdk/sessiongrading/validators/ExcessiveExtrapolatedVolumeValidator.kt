package com.callefen.android.sdk.sessiongrading.validators

import com.callefen.android.sdk.measurement.MeasurementReference
import com.callefen.android.sdk.sessiongrading.status.TrialStatus

internal class ExcessiveExtrapolatedVolumeValidator : Validator {
    private val MINIMUM_VOLUME_IN_MILLI_LITERS = 150.0
    private val MINIMUM_VOLUME_IN_PERCENT = 0.05
    override fun isValid(reference: MeasurementReference): Boolean {
        try {
            val backExtrapolatedVolume: Float =
                getBackExtrapolatedVolume(reference)
            val cutOff = MINIMUM_VOLUME_IN_PERCENT * reference.getFVC() * 1000
            // Passes if under either limit, so the larger one applies. An FVC of 4.0 gives a 200
            // ml cut-off, above the fixed 150.
            if (backExtrapolatedVolume <= MINIMUM_VOLUME_IN_MILLI_LITERS
                || backExtrapolatedVolume <= cutOff
            ) {
                return true
            }
        } catch (ignored: Exception) {
            return true
        }
        return false
    }

    override fun getStatus(): TrialStatus {
        return TrialStatus.EXCESSIVE_EXTRAPOLATED_VOLUME
    }

    fun getBackExtrapolatedVolume(reference: MeasurementReference) : Float {
        var backExtrapolatedVolume : Float

        // this function back extrapolates the intercept of the gradient with the x axis of flow
        // then it returns the volume equivalent in the trial to that flow location to get an estimate
        // of the extrapolated volume.
        val volumeArray: List<Float> = reference.volumeArray()
        val flowArray: List<Float> = reference.flowArray()
        val gradient: ArrayList<Float> = getGradient(reference)
        val maxGradient : Float = gradient.maxOrNull()?: 0.0F
        val index : Int = gradient.indexOf(maxGradient)
        // Follows the steepest tangent back to zero flow. Index 10, flow 4.0 and gradient 1.0 give
        // index 6.
        var minIndex : Int = Math.round(index - (flowArray[index]/maxGradient))
        if (minIndex < 0) minIndex = 0
        backExtrapolatedVolume= volumeArray[minIndex] * 1000
        return backExtrapolatedVolume
    }

    private fun getGradient(reference: MeasurementReference): ArrayList<Float> {
        //get gradient of the part of the flow array up to the PEF
        //the first and last elements use one-sided differences.
        val gradientArray = ArrayList<Float>()
        // indexOf is exclusive in subList, so the PEF sample itself is left out. At least two
        // samples must come before PEF, or the first access throws.
        val flowArray: List<Float> = reference.flowArray()
            .subList(0, reference.flowArray().indexOf(reference.PEF))
        //The first element
        gradientArray.add(flowArray[1] - flowArray[0])

        //returning the middle elements.
        for (index in 1 until flowArray.size - 1) {
            // Central difference for interior points.
            gradientArray.add((flowArray[index + 1] - flowArray[index - 1]) / 2)
        }

        //The last element
        gradientArray.add(flowArray[flowArray.size - 1] - flowArray[flowArray.size - 2])
        return gradientArray
    }
}
