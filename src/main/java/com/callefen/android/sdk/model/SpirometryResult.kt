/*
 * Holds the metrics of one spirometry trial, with scalar values and sampled curves that all
 * default to zero or empty, plus a trial status and a map of named flags. Derived getters add up a
 * rating, pair the graph curves into points and turn single values into two-decimal strings
 * through one shared formatter.
 */
package com.callefen.android.sdk.model

import com.callefen.android.sdk.filter.Point2D
import com.callefen.android.sdk.sessiongrading.status.TrialStatus
import java.text.DecimalFormat

/**
 * Holds all the result metrics.
 */
data class SpirometryResult(
    val id: String = "",
    val FVC: Float = 0.0f,
    val FEV1: Float = 0.0f,
    val FEV1FVC: Float = 0.0f,
    val FVCpredicted: Float = 0.0f,
    val FEV1predicted: Float = 0.0f,
    val FEV1FVCpredicted: Float = 0.0f,
    val PIF: Float = 0.0f,
    val FIVC: Float = 0.0f,
    val MEF25: Float = 0.0f,
    val MEF50: Float = 0.0f,
    val MEF75: Float = 0.0f,
    val FEF2575: Float = 0.0f,
    val FIV1: Float = 0.0f,
    val FEV6: Float = 0.0f,
    val inhaleArray: List<Float> = ArrayList(),
    val inhaleVolumeArray: List<Float> = ArrayList(),
    val fullLoopFlowCurveForGraph: List<Float> = ArrayList(),
    val fullLoopVolumeCurveForGraph: List<Float> = ArrayList(),
    val PEF: Float = 0.0f,
    val duration: Float = 0.0f,
    val durationInhale: Float = 0.0f,
    val rawFlowArray: List<Double> = ArrayList(),
    val flowArray: List<Float> = ArrayList(),
    val volumeArray: List<Float> = ArrayList(),
    val flowCurveForGraph: List<Float> = ArrayList(),
    val volumeCurveForGraph: List<Float> = ArrayList(),
    val trialStatus: TrialStatus = TrialStatus.VALID,
    val statusMap: HashMap<String, Boolean> = HashMap()
) {
    /**
     * Plain sum with no weighting; for example, FEV1 3.1 and FVC 4.2 give 7.3.
     */
    val RATING
        get() = FEV1 + FVC
    val coords: List<Point2D>
        get() {
            // A new list is built on every access, so callers get a fresh copy each time.
            val r: MutableList<Point2D> = ArrayList()
            // Sizes must match exactly; if they differ, the result is empty rather than cut to the
            // shorter curve.
            if (volumeCurveForGraph.size == flowCurveForGraph.size) {
                for (i in volumeCurveForGraph.indices) {
                    r.add(
                        Point2D().apply {
                        // Volume is the x axis and flow is the y axis, sample by sample.
                        x = volumeCurveForGraph[i]
                        y = flowCurveForGraph[i]
                    })
                }
            }
            return r
        }
    val prettyFEV1: String
        get() = decimalFormat.format(FEV1)

    val prettyFVC: String
        get() = decimalFormat.format(FVC)

    val prettyPEF: String
        get() = decimalFormat.format(PEF)

    val prettyFEV1FVC: String
        get() = decimalFormat.format(FEV1FVC)

    /**
     * It is declared in the class body, so it stays out of equals, hashCode and copy. It formats
     * with the default locale, so 3.456 shows as "3.46" or "3,46".
     */
    private val decimalFormat = DecimalFormat("0.00")

    val prettyPIF: String
        get() = decimalFormat.format(PIF)

    val prettyFIVC: String
        get() = decimalFormat.format(FIVC)

    val prettyFEV6: String
        get() = decimalFormat.format(FEV6)

    val prettyMEF25: String
        get() = decimalFormat.format(MEF25)

    val prettyMEF50: String
        get() = decimalFormat.format(MEF50)

    val prettyMEF75: String
        get() = decimalFormat.format(MEF75)

    val prettyFEF2575: String
        get() = decimalFormat.format(FEF2575)

    /**
     * The exhale duration comes from the plain duration field.
     */
    val prettyExhaleDuration: String
        get() = decimalFormat.format(duration)

    val prettyInhaleDuration: String
        get() = decimalFormat.format(durationInhale)
}
