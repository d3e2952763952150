/*
 * Contract for one recorded trial at a given sample rate: it exposes exhale and inhale flow lists,
 * volume lists built from them, graph curves and scalar spirometry values. The implementations
 * shown either compute these or, for values they lack, throw IllegalStateException or return zero
 * or an empty list.
 */
package com.callefen.android.sdk.measurement

import com.callefen.android.sdk.SampleRate

interface MeasurementReference {
    // sampling rate
    fun getSampleRate(): SampleRate

    // frequency window
    fun frequencyWindow(): Int

    // volume multiplier
    fun volumeMultiplier(): Float

    fun sampleRateFactor(multiplier: Float): Float

    fun rawFlowArray(): List<Double>

    fun flowArray(): List<Float>

    fun inhaleArray(): List<Float>

    fun volumeArray(): List<Float>

    fun inhaleVolumeArray(): List<Float>

    fun flowCurveForGraph(): List<Float>

    fun volumeCurveForGraph(): List<Float>

    fun fullLoopFlowCurveForGraph(): List<Float>

    /**
     * Overrides keep this default of zero, because a Kotlin override cannot declare its own
     * default value.
     */
    fun fullLoopVolumeCurveForGraph(diff: Float = 0.0f): List<Float>

    fun getFVC(): Float

    fun getFEV1(): Float

    val PEF: Float

    fun getFEV1FVC(): Float

    fun getFIVC(): Float

    fun getPIF(): Float

    fun getFEV6(): Float

    fun getFEF2575(): Float

    fun getFIV1(): Float

    fun getMEF75(): Float

    fun getMEF50(): Float

    fun getMEF25(): Float

    val exhaleDuration: Float

    fun getInhaleDuration(): Float
}
