/*
 * Adapts a full-loop result into a MeasurementReference with fixed 51200 settings. Live and exhale
 * flow, FVC, FEV1 and PEF pass through TurbineTypeFactory for the chosen turbine, while inhale
 * flow and the other inhale and flow values pass through unchanged. Volumes, the mirrored
 * full-loop curves and both durations are derived on each call from these lists.
 */
package com.callefen.android.sdk.measurement

import com.callefen.android.sdk.SampleRate
import com.callefen.android.sdk.SpirometryExt
import com.callefen.android.sdk.descriptors.TurbineType
import com.callefen.android.sdk.turbine.TurbineTypeFactory
import com.callefen.sdk.FullLoopTestResult

class SpirometryReferenceAirNextFullLoop(private val fullLoopTestResult: FullLoopTestResult, private val turbineType: TurbineType) : MeasurementReference {

    /**
     * Unlike flowArray, this reads the live array, and it widens each adjusted value to Double.
     */
    override fun rawFlowArray(): List<Double> {
        return TurbineTypeFactory
            .adjustArray(turbineType, fullLoopTestResult.getLiveArray())
            .map { it.toDouble() }
    }

    override fun flowArray(): List<Float> {
        return TurbineTypeFactory.adjustArray(turbineType, fullLoopTestResult.getExhaleArray())
    }

    override fun volumeArray(): List<Float> = SpirometryExt.toVolume(flowArray(), volumeMultiplier())

    /**
     * Inhale flow is not passed through the turbine adjustment, unlike exhale flow.
     */
    override fun inhaleArray(): List<Float> = fullLoopTestResult.inhaleArray
    override fun inhaleVolumeArray(): List<Float> = SpirometryExt.toVolume(inhaleArray(), volumeMultiplier())

    override fun getSampleRate(): SampleRate = SampleRate._51200

    override fun frequencyWindow(): Int = 100

    override fun volumeMultiplier(): Float = 0.01f

    /**
     * Always zero, whatever multiplier is passed in, unlike the sample-rate references that return
     * an absolute difference.
     */
    override fun sampleRateFactor(multiplier: Float): Float = 0f

    override fun flowCurveForGraph(): List<Float> = flowArray()

    override fun volumeCurveForGraph(): List<Float> = volumeArray()

    /**
     * Negates and reverses the inhale flow, for example [2, 5] gives [-5, -2]; the result is a
     * reversed view of a fresh list.
     */
    override fun fullLoopFlowCurveForGraph(): List<Float> {
        val reversedInhaleFlow = ArrayList<Float>()
        for (flow in inhaleArray()) {
            reversedInhaleFlow.add(flow * -1.0f)
        }
        return reversedInhaleFlow.asReversed()
    }

    /**
     * Adds diff to every volume point of the mirrored inhale curve, for example [0.3] with diff
     * 2.5 gives [2.8].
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
     * Only FVC, FEV1 and PEF get turbine corrections; the other scalar values below are returned
     * as the result gives them.
     */
    override fun getFVC(): Float = TurbineTypeFactory.adjustFVC(turbineType, fullLoopTestResult.getFVC())

    /**
     * FEV1 and PEF get their own corrections, as on the regular path.
     */
    override fun getFEV1(): Float = TurbineTypeFactory.adjustFEV1(turbineType, fullLoopTestResult.getFEV1())

    override val PEF: Float
        get() = TurbineTypeFactory.adjustPEF(turbineType, fullLoopTestResult.getPEF())

    /**
     * Both values are turbine-corrected, each with its own correction. A zero FVC gives NaN or
     * infinity, not an exception.
     */
    override fun getFEV1FVC(): Float = getFEV1() / getFVC()

    override fun getFIVC(): Float = fullLoopTestResult.getFIVC()

    override fun getPIF(): Float = fullLoopTestResult.getPIF()

    override fun getFEV6(): Float = fullLoopTestResult.getFEV6()

    override fun getFEF2575(): Float = fullLoopTestResult.getFEF2575()

    override fun getFIV1(): Float = fullLoopTestResult.getFIV1()

    /**
     * The percentages are crossed: MEF75 reads FEF25, MEF50 reads FEF50, and MEF25 reads FEF75.
     */
    override fun getMEF75(): Float = fullLoopTestResult.getFEF25()

    override fun getMEF50(): Float = fullLoopTestResult.getFEF50()

    override fun getMEF25(): Float = fullLoopTestResult.getFEF75()

    /**
     * Duration is the sample count times 0.01, so 350 adjusted exhale samples give 3.5; each call
     * rebuilds the adjusted array.
     */
    override val exhaleDuration: Float
        get() {
            return flowArray().size * 0.01f
        }

    /**
     * Counts raw inhale samples the same way, for example 120 samples give 1.2.
     */
    override fun getInhaleDuration(): Float {
        return inhaleArray().size * 0.01f
    }
}
