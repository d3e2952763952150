/*
 * Converts an SDK MeasurementReference into a SpirometryResult by copying its measured values,
 * flow and volume arrays and graph curves field by field. The injected SessionGradingCore then
 * grades the same reference to fill trialStatus and statusMap.
 */
package se.calvenex.domain.mapper

import com.callefen.android.sdk.measurement.MeasurementReference
import com.callefen.android.sdk.model.SpirometryResult
import com.callefen.android.sdk.sessiongrading.SessionGradingCore

import javax.inject.Inject

class MeasurementReferenceMapper @Inject constructor(
    private val sessionGradingCore: SessionGradingCore
) : Mapper<SpirometryResult, MeasurementReference>() {
    /**
     * Each call builds a fresh result, and the grading calls run on every map, including once per
     * element in the list overload inherited from Mapper.
     */
    override fun map(from: MeasurementReference): SpirometryResult {
        // The full-loop volume curve is built with diff equal to FVC minus FIVC, both read again
        // from the reference, so FVC 4.0 and FIVC 3.8 pass a diff of 0.2.
        return SpirometryResult(
            FVC = from.getFVC(),
            FEV1 = from.getFEV1(),
            FEV1FVC = from.getFEV1FVC(),
            PEF = from.PEF,
            duration = from.exhaleDuration,
            rawFlowArray = from.rawFlowArray(),
            flowArray = from.flowArray(),
            volumeArray = from.volumeArray(),
            flowCurveForGraph = from.flowCurveForGraph(),
            volumeCurveForGraph = from.volumeCurveForGraph(),
            durationInhale = from.getInhaleDuration(),
            PIF = from.getPIF(),
            FIVC = from.getFIVC(),
            FEV6 = from.getFEV6(),
            MEF75 = from.getMEF75(),
            MEF50 = from.getMEF50(),
            MEF25 = from.getMEF25(),
            FEF2575 = from.getFEF2575(),
            inhaleArray = from.inhaleArray(),
            inhaleVolumeArray = from.inhaleVolumeArray(),
            fullLoopFlowCurveForGraph = from.fullLoopFlowCurveForGraph(),
            fullLoopVolumeCurveForGraph = from.fullLoopVolumeCurveForGraph(
                diff = from.getFVC() - from.getFIVC()
            ),
            trialStatus = sessionGradingCore.getStatus(from),
            statusMap = sessionGradingCore.getStatusMap(from)
        )
    }

    override fun reverse(to: SpirometryResult): MeasurementReference {
        TODO("not implemented")
    }
}
