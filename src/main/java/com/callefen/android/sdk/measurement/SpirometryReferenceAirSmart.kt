/*
 * Builds a MeasurementReference from one raw sample list, used directly as flow. The constructor
 * derives volume, FVC, FEV1 and PEF once through SpirometryExt and stores them, so those getters
 * just return fields. Inhale values and the extra flow metrics are zero or empty. Graph curves
 * reprocess the raw samples on every call.
 */
package com.callefen.android.sdk.measurement

import com.callefen.android.sdk.SampleRate
import com.callefen.android.sdk.SpirometryExt

internal class SpirometryReferenceAirSmart(private val rawArray: List<Float>) :
    MeasurementReference {

    private var flowArray: List<Float> = ArrayList<Float>()
    private var volumeArray: List<Float> = ArrayList<Float>()
    private var fvc = 0f
    private var fev1 = 0f
    private var pef = 0f
    private var duration = 0f

    init {
        flowArray = rawArray
        volumeArray = SpirometryExt.toVolume(flowArray, VOLUME_MULTIPLIER)
        fvc = SpirometryExt.toFVC(volumeArray)
        try {
            // If toFEV1 throws IndexOutOfBoundsException, FEV1 falls back to 0; any other
            // exception type still leaves the constructor.
            fev1 = SpirometryExt.toFEV1(flowArray, volumeArray, FREQUENCY_WINDOW)
        } catch (exception: IndexOutOfBoundsException) {
            fev1 = 0f
        }
        try {
            // This guard catches every Exception, wider than the FEV1 one, and sets PEF to 0.
            pef = SpirometryExt.toPEF(flowArray)
        } catch (exception: Exception) {
            pef = 0f
        }
        duration = flowArray.size * VOLUME_MULTIPLIER
    }

    override fun getFVC() = fvc
    override fun getFEV1() = fev1
    override val PEF get() = pef

    /**
     * Float division, so an FVC of 0 yields infinity or NaN, not an exception.
     */
    override fun getFEV1FVC() = fev1 / fvc

    override fun getFIVC() = 0f

    override fun getFIV1() = 0f

    override fun getPIF() = 0f

    override fun getFEV6(): Float = 0F

    override fun getFEF2575(): Float = 0F

    override fun getMEF25(): Float = 0F

    override fun getMEF50(): Float = 0F

    override fun getMEF75(): Float = 0F

    /**
     * VOLUME_MULTIPLIER doubles as the step per sample: 100 samples give 1.161.
     */
    override val exhaleDuration: Float
        get() = flowArray.size * VOLUME_MULTIPLIER

    override fun getInhaleDuration() = 0f

    override fun getSampleRate(): SampleRate = SampleRate._44100

    override fun frequencyWindow() = FREQUENCY_WINDOW

    override fun sampleRateFactor(multiplier: Float): Float = 0f

    override fun volumeMultiplier(): Float = VOLUME_MULTIPLIER

    override fun rawFlowArray(): List<Double> = ArrayList()

    override fun inhaleArray(): List<Float> = ArrayList()

    override fun inhaleVolumeArray(): List<Float> = ArrayList()

    override fun fullLoopFlowCurveForGraph(): List<Float> = ArrayList<Float>()

    override fun fullLoopVolumeCurveForGraph(diff: Float): List<Float> = ArrayList<Float>()

    override fun flowArray(): List<Float> = flowArray

    override fun volumeArray(): List<Float> = volumeArray

    /**
     * flowArray is the raw list unchanged, but this passes it through getProcessedFlowFromRaw;
     * volumeCurveForGraph integrates this processed curve, not the stored volumeArray.
     */
    override fun flowCurveForGraph(): List<Float> =
        SpirometryExt.getProcessedFlowFromRaw(rawArray)

    override fun volumeCurveForGraph(): List<Float> =
        SpirometryExt.toVolume(flowCurveForGraph(), VOLUME_MULTIPLIER)

    companion object {
        private const val VOLUME_MULTIPLIER = 0.01161f
        private const val FREQUENCY_WINDOW = 86
    }
}
