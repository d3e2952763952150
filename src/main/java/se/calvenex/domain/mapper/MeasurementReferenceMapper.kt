package se.calvenex.domain.mapper

import com.callefen.android.sdk.measurement.MeasurementReference
import com.callefen.android.sdk.model.SpirometryResult
import com.callefen.android.sdk.sessiongrading.SessionGradingCore

import javax.inject.Inject

class MeasurementReferenceMapper @Inject constructor(
    private val sessionGradingCore: SessionGradingCore
) : Mapper<SpirometryResult, MeasurementReference>() {
    /**
     * Session grading is computed from the source reference on every call. The full-loop volume
     * curve is given fvc minus fivc: fvc 3.2 and fivc 3.0 give an exhalation volume of 0.2. The
     * value can be negative when fivc exceeds fvc.
     */
    override fun map(from: MeasurementReference): SpirometryResult {
        return SpirometryResult(
            fvc = from.fvc,
            fev1 = from.fev1,
            fev1fvc = from.fev1FVC,
            pef = from.pef,
            exhalationDuration = from.exhaleDuration,
            exhalationRawData = from.rawFlowArray(),
            flowCurve = from.flowArray(),
            volumeCurve = from.volumeArray(),
            flowCurveForGraph = from.flowCurveForGraph(),
            volumeCurveForGraph = from.volumeCurveForGraph(),
            inhalationDuration = from.inhaleDuration,
            pif = from.pif,
            fivc = from.fivc,
            fev6 = from.fev6,
            mef75 = from.mef75,
            mef50 = from.mef50,
            mef25 = from.mef25,
            fef2575 = from.fef2575,
            inhalationRawData = from.inhaleArray(),
            inhalationRawVolumeData = from.inhaleVolumeArray(),
            flowCurveFullLoopForGraph = from.fullLoopFlowCurveForGraph(),
            volumeCurveFullLoopForGraph = from.fullLoopVolumeCurveForGraph(
                exhalationVolume = from.fvc - from.fivc
            ),
            sessionGrading = sessionGradingCore.getStatus(from),
            sessionGradingMap = sessionGradingCore.getStatusMap(from)
        )
    }

    override fun reverse(to: SpirometryResult): MeasurementReference {
        TODO("not implemented")
    }
}
