/*
 * Reference for a trial at 51200 that carries both exhale and optional inhale flow. Exhale flow
 * and volume come from processedFlow; inhale flow comes from processedInhaleFlow. The full-loop
 * curves mirror the inhale flow so it can be drawn after the exhale, with its volume shifted by a
 * caller-given offset. All scalar results, both durations and raw flow throw
 * IllegalStateException.
 */
package com.callefen.android.sdk.measurement

import com.callefen.android.sdk.SampleRate
import com.callefen.android.sdk.SpirometryExt
import com.callefen.android.sdk.model.CallefenTrial
import kotlin.math.abs

class MeasurementReference51200(private val callefenTrial: CallefenTrial) : MeasurementReference {
    companion object {
        private const val FREQUENCY_WINDOW = 100
        private const val VOLUME_MULTIPLIER = 0.01f
        private val SAMPLE_RATE = SampleRate._51200
    }

    override fun getSampleRate(): SampleRate = SAMPLE_RATE

    override fun frequencyWindow(): Int = FREQUENCY_WINDOW

    override fun volumeMultiplier(): Float = VOLUME_MULTIPLIER

    override fun sampleRateFactor(multiplier: Float): Float = abs(multiplier - volumeMultiplier())

    override fun rawFlowArray(): List<Double> {
        throw IllegalStateException("API results should not be derived")
    }

    override fun flowArray(): List<Float> = callefenTrial.processedFlow

    /**
     * A null inhale series becomes an empty list, so inhale volume and both full-loop curves are
     * empty too.
     */
    override fun inhaleArray(): List<Float> = callefenTrial.processedInhaleFlow ?: ArrayList()

    override fun volumeArray(): List<Float> = SpirometryExt.toVolume(callefenTrial.processedFlow, volumeMultiplier())

    /**
     * Uses the same multiplier as exhale volume, so both volume lists share one scale.
     */
    override fun inhaleVolumeArray(): List<Float> = SpirometryExt.toVolume(inhaleArray(), volumeMultiplier())

    override fun flowCurveForGraph(): List<Float> = flowArray()

    override fun volumeCurveForGraph(): List<Float> = volumeArray()

    /**
     * Negates each inhale sample and then reverses the order, for example inhale [1, 2, 3] gives
     * [-3, -2, -1].
     */
    override fun fullLoopFlowCurveForGraph(): List<Float> {
        val reversedInhaleFlow = ArrayList<Float>()
        for (flow in inhaleArray()) {
            reversedInhaleFlow.add(flow * -1.0f)
        }
        // asReversed returns a reversed view backed by the new local list, not a copy; the list is
        // never touched again after this.
        return reversedInhaleFlow.asReversed()
    }

    /**
     * Rebuilds the mirrored flow curve, turns it into volume and adds diff to each point, for
     * example volumes [0.1, 0.2] with diff 4 give [4.1, 4.2].
     */
    override fun fullLoopVolumeCurveForGraph(diff: Float): List<Float> {
        val inhaleVolume = SpirometryExt.toVolume(fullLoopFlowCurveForGraph(), volumeMultiplier())
        val inhaleVolumeWithExhale = ArrayList<Float>()
        for (volume in inhaleVolume) {
            inhaleVolumeWithExhale.add((volume + diff))
        }
        return inhaleVolumeWithExhale
    }

    /**
     * From here to the end, every scalar getter and both durations throw, including the inhale
     * values that the lower-rate references return as zero.
     */
    override fun getFVC(): Float {
        throw IllegalStateException("API results should not be derived")
    }

    override fun getFEV1(): Float {
        throw IllegalStateException("API results should not be derived")
    }

    override val PEF: Float
        get() {
        throw IllegalStateException("API results should not be derived")
    }

    override fun getFEV1FVC(): Float {
        throw IllegalStateException("API results should not be derived")
    }

    override fun getFIVC(): Float {
        throw IllegalStateException("API results should not be derived")
    }

    override fun getPIF(): Float {
        throw IllegalStateException("API results should not be derived")
    }

    override fun getFEV6(): Float {
        throw IllegalStateException("API results should not be derived")
    }

    override fun getFEF2575(): Float {
        throw IllegalStateException("API results should not be derived")
    }

    override fun getFIV1(): Float {
        throw IllegalStateException("API results should not be derived")
    }

    override fun getMEF75(): Float {
        throw IllegalStateException("API results should not be derived")
    }

    override fun getMEF50(): Float {
        throw IllegalStateException("API results should not be derived")
    }

    override fun getMEF25(): Float {
        throw IllegalStateException("API results should not be derived")
    }

    override val exhaleDuration: Float
        get() {
            throw IllegalStateException("API results should not be derived")
        }

    override fun getInhaleDuration(): Float {
        throw IllegalStateException("API results should not be derived")
    }
}
