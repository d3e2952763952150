/*
 * Serves a trial recorded at 44100 as an exhale-only reference. Flow comes straight from the
 * trial's processedFlow, and volume is built from it with this rate's multiplier. Every inhale and
 * full-loop list is empty, and every inhale-side value is zero. The headline results, exhale
 * duration and raw flow throw IllegalStateException, so callers must get those values elsewhere.
 */
package com.callefen.android.sdk.measurement

import com.callefen.android.sdk.SampleRate
import com.callefen.android.sdk.SpirometryExt
import com.callefen.android.sdk.model.CallefenTrial
import kotlin.math.abs

class MeasurementReference44100(private val callefenTrial: CallefenTrial) : MeasurementReference {
    companion object {
        private val SAMPLE_RATE = SampleRate._44100
        /**
         * These constants are used only by this class; each sibling reference has its own set.
         */
        private const val VOLUME_MULTIPLIER = 0.01161f
        private const val FREQUENCY_WINDOW = 86
    }

    override fun getSampleRate(): SampleRate = SAMPLE_RATE
    
    override fun frequencyWindow(): Int = FREQUENCY_WINDOW
    
    override fun volumeMultiplier(): Float = VOLUME_MULTIPLIER
    
    /**
     * Gives the absolute gap from this rate's multiplier, for example 0.01f gives |0.01 - 0.01161|
     * = 0.00161.
     */
    override fun sampleRateFactor(multiplier: Float): Float = abs(multiplier - volumeMultiplier())

    override fun rawFlowArray(): List<Double> {
        // Every call throws, the same as for FVC, FEV1, PEF, FEV1/FVC and exhaleDuration below.
        throw IllegalStateException("API results should not be derived")
    }

    override fun flowArray(): List<Float> = callefenTrial.processedFlow

    /**
     * A new empty list on each call; inhale volume and the full-loop curves are empty as well.
     */
    override fun inhaleArray(): List<Float> = ArrayList()

    override fun volumeArray(): List<Float> {
        // Volume is rebuilt from the processed flow on every call, and the graph volume curve goes
        // through this same path.
        return SpirometryExt.toVolume(callefenTrial.processedFlow, volumeMultiplier())
    }

    override fun inhaleVolumeArray(): List<Float> = ArrayList()

    override fun flowCurveForGraph(): List<Float> = flowArray()

    override fun volumeCurveForGraph(): List<Float> = volumeArray()

    override fun fullLoopFlowCurveForGraph(): List<Float> = ArrayList()

    override fun fullLoopVolumeCurveForGraph(diff: Float): List<Float> = ArrayList()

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

    /**
     * The inhale-side and extra flow values are plain zeros, not derived results, so a caller
     * cannot tell them apart from a measured zero.
     */
    override fun getFIVC(): Float = 0f

    override fun getPIF(): Float = 0f

    override fun getFEV6(): Float = 0f

    override fun getFEF2575(): Float = 0f

    override fun getFIV1(): Float = 0f

    override fun getMEF75(): Float = 0f

    override fun getMEF50(): Float = 0f

    override fun getMEF25(): Float = 0f

    override val exhaleDuration: Float
        get() {
        throw IllegalStateException("API results should not be derived")
    }

    override fun getInhaleDuration(): Float = 0f
}
