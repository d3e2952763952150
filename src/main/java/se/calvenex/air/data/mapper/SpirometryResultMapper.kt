/*
 * Converts between the SpirometryResult from the SDK and the stored SpirometryResultEntity.
 * reverse keeps the processed flow and inhale arrays, the raw flow array, the scalar measurements
 * and the status flags. map wraps the processed arrays in a CallefenTrial and passes it to the
 * measurement factory, which rebuilds the derived arrays and graph curves. map then restores
 * trialStatus through SessionGradingMapper. The two methods depend on matching field pairs, for
 * example MEF25 on the result and FEF25 on the entity.
 */
package se.calvenex.air.data.mapper

import com.callefen.android.sdk.measurement.CallefenMeasurementFactory
import com.callefen.android.sdk.model.CallefenTrial
import com.callefen.android.sdk.model.SpirometryResult
import com.callefen.android.sdk.sessiongrading.status.TrialStatus
import javax.inject.Inject
import se.calvenex.air.data.model.SpirometryResultEntity
import se.calvenex.domain.mapper.Mapper

/**
 * Only map uses the two injected collaborators; reverse needs neither of them.
 */
class SpirometryResultMapper @Inject constructor(
    private val callefenMeasurementFactory: CallefenMeasurementFactory,
    private val sessionGradingMapper: SessionGradingMapper
) : Mapper<SpirometryResult, SpirometryResultEntity>() {

    /**
     * Curves and arrays are rebuilt from the processed arrays through the measurement factory, and
     * trialStatus is re-graded from the stored flags.
     */
    override fun map(from: SpirometryResultEntity): SpirometryResult {
        // toMutableList copies the stored arrays, so the trial does not share the entity's lists.
        // A null inhale array is passed on as null.
        val callefenTrial = CallefenTrial(
            processedFlow = from.proccessedArray.toMutableList(),
            processedInhaleFlow = from.proccessedInhaleArray?.toMutableList(),
            duration = from.duration
        )

        // Every curve and array set below comes from this one measurement, so they all derive from
        // the same processed flow and duration.
        val calleFenMeasurement = callefenMeasurementFactory.getReferenceFromEntity(callefenTrial)

        // Scalar values are copied as stored and are not recomputed from the rebuilt arrays. The
        // full-loop volume curve is given FVC minus FIVC, so for FVC 4.0 and FIVC 3.8 the factory
        // receives 0.2.
        return SpirometryResult(
            id = from.id ?: "",
            FVC = from.FVC,
            FEV1 = from.FEV1,
            FEV1FVC = from.FEV1FVC,
            FVCpredicted = from.FVCPredicted,
            FEV1predicted = from.FEV1Predicted,
            FEV1FVCpredicted = from.FEV1FVCPredicted,
            PEF = from.PEF,
            durationInhale = from.durationInhale,
            FEV6 = from.FEV6,
            FEF2575 = from.FEF2575,
            FIVC = from.FIVC,
            FIV1 = from.FIV1,
            MEF25 = from.FEF25,
            MEF50 = from.FEF50,
            MEF75 = from.FEF75,
            PIF = from.PIF,
            duration = from.duration,
            flowArray = calleFenMeasurement.flowArray(),
            volumeArray = calleFenMeasurement.volumeArray(),
            flowCurveForGraph = calleFenMeasurement.flowCurveForGraph(),
            volumeCurveForGraph = calleFenMeasurement.volumeCurveForGraph(),
            inhaleArray = calleFenMeasurement.inhaleArray(),
            inhaleVolumeArray = calleFenMeasurement.inhaleVolumeArray(),
            fullLoopFlowCurveForGraph = calleFenMeasurement.fullLoopFlowCurveForGraph(),
            fullLoopVolumeCurveForGraph = calleFenMeasurement.fullLoopVolumeCurveForGraph(from.FVC - from.FIVC),
            trialStatus = sessionGradingMapper.map(from)
        )
    }

    /**
     * containsError is true for any status other than VALID. Flags are looked up by the status's
     * toString() key. An absent key stores null, which SessionGradingMapper later reads as false.
     * The flow and inhale arrays go into the processed arrays that map() reads.
     */
    override fun reverse(to: SpirometryResult): SpirometryResultEntity {
        // map never reads containsError; it rebuilds trialStatus from the five flags instead. For
        // example, trialStatus COUGH with statusMap {"COUGH": true} stores containsError true,
        // containsCough true and null for the other four flags, and map later turns those nulls
        // into false.
        return SpirometryResultEntity(
            proccessedArray = to.flowArray,
            liveArray = to.rawFlowArray,
            FVC = to.FVC,
            FEV1 = to.FEV1,
            FEV1FVC = to.FEV1FVC,
            FVCPredicted = to.FVCpredicted,
            FEV1Predicted = to.FEV1predicted,
            FEV1FVCPredicted = to.FEV1FVCpredicted,
            PEF = to.PEF,
            duration = to.duration,
            proccessedInhaleArray = to.inhaleArray,
            durationInhale = to.durationInhale,
            FEV6 = to.FEV6,
            FEF2575 = to.FEF2575,
            FIVC = to.FIVC,
            FIV1 = to.FIV1,
            FEF25 = to.MEF25,
            FEF50 = to.MEF50,
            FEF75 = to.MEF75,
            PIF = to.PIF,
            containsError = to.trialStatus != TrialStatus.VALID,
            containsCessation = to.statusMap[TrialStatus.CESSATION_OF_AIRFLOW.toString()],
            containsCough = to.statusMap[TrialStatus.COUGH.toString()],
            containsTermination = to.statusMap[TrialStatus.EARLY_TERMINATION.toString()],
            containsSubmaximal = to.statusMap[TrialStatus.SUB_MAXIMAL_BLAST.toString()],
            containsExtrapolatedVolume = to.statusMap[TrialStatus.EXCESSIVE_EXTRAPOLATED_VOLUME.toString()]
        )
    }
}
