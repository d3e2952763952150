/*
 * Wraps a device regular test result as a MeasurementReference. FVC, FEV1, PEF and the exhale
 * samples pass through TurbineTypeFactory adjustments for the given turbine type. Volume, graph
 * curves and duration are all derived from the adjusted flow array, and inhale values are zero or
 * empty. Nothing is cached.
 */
package com.callefen.android.sdk.measurement

import com.callefen.android.sdk.SampleRate
import com.callefen.android.sdk.SpirometryExt
import com.callefen.android.sdk.descriptors.TurbineType
import com.callefen.android.sdk.turbine.TurbineTypeFactory
import com.callefen.sdk.RegularTestResult

internal class SpirometryReferenceAirNextRegular(
    private val regularTestResult: RegularTestResult,
    private val turbineType: TurbineType
) : MeasurementReference {
    override fun getFVC() = TurbineTypeFactory.adjustFVC(turbineType, regularTestResult.getFVC())
    override fun getFEV1() = TurbineTypeFactory.adjustFEV1(turbineType, regularTestResult.getFEV1())
    override val PEF get() = TurbineTypeFactory.adjustPEF(turbineType, regularTestResult.getPEF())
    /**
     * Ratio of the two adjusted values, computed again on each call; with FVC at 0 the float
     * division gives infinity or NaN instead of throwing.
     */
    override fun getFEV1FVC() = getFEV1() / getFVC()
    override fun getFIVC() = 0f
    override fun getFIV1() = 0f
    override fun getPIF() = 0f
    override fun getFEV6(): Float = regularTestResult.getFEV6()
    override fun getFEF2575(): Float = regularTestResult.getFEF2575()
    /**
     * MEF25 reads the result's FEF75 and MEF75 below reads FEF25, while MEF50 maps straight to
     * FEF50.
     */
    override fun getMEF25(): Float = regularTestResult.getFEF75()

    override fun getMEF50(): Float = regularTestResult.getFEF50()

    override fun getMEF75(): Float = regularTestResult.getFEF25()

    /**
     * Each sample counts 0.01, so 250 adjusted exhale samples give 2.5.
     */
    override val exhaleDuration get() = flowArray().size * 0.01f

    override fun getInhaleDuration() = 0f

    override fun getSampleRate(): SampleRate = SampleRate._51200

    override fun frequencyWindow() = 100

    override fun sampleRateFactor(multiplier: Float): Float = 0f

    override fun volumeMultiplier(): Float = 0.01f

    override fun rawFlowArray(): List<Double> = TurbineTypeFactory.adjustArray(
        turbineType,
        regularTestResult.liveArray
    ).map { it.toDouble() }


    /**
     * Runs the turbine adjustment again on every call, so volumeArray, exhaleDuration and both
     * graph curves each repeat it.
     */
    override fun flowArray(): List<Float> =
        TurbineTypeFactory.adjustArray(turbineType, regularTestResult.exhaleArray)

    override fun volumeArray(): List<Float> = SpirometryExt.toVolume(flowArray(), volumeMultiplier())


    override fun flowCurveForGraph(): List<Float> = flowArray()

    override fun volumeCurveForGraph(): List<Float> = volumeArray()

    override fun inhaleVolumeArray(): List<Float> = ArrayList()

    override fun fullLoopFlowCurveForGraph(): List<Float> = ArrayList<Float>()

    override fun fullLoopVolumeCurveForGraph(diff: Float): List<Float> = ArrayList<Float>()

    override fun inhaleArray(): List<Float> = ArrayList()
}
