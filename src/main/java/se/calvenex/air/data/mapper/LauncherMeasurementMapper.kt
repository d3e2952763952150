package se.calvenex.air.data.mapper

import com.callefen.android.sdk.sessiongrading.status.TrialStatus
import com.callefen.sdk.launcher.CallefenLauncherMeasurement
import com.callefen.sdk.launcher.CallefenLauncherSession
import javax.inject.Inject
import se.calvenex.domain.mapper.Mapper
import se.calvenex.domain.model.LauncherState

class LauncherMeasurementMapper @Inject constructor() :
    Mapper<CallefenLauncherMeasurement, LauncherState>() {
    override fun map(from: LauncherState): CallefenLauncherMeasurement {

        val callefenLauncherSessionList = mutableListOf<CallefenLauncherSession>()
        // One launcher session per result, in the same order. Every session gets the same
        // predicted values from the profile.
        from.spirometrySession.results.forEach {
            // validationCodes keeps the status keys flagged true, minus the VALID key. A trial
            // whose only true flag is VALID therefore lists no codes.
            callefenLauncherSessionList.add(
                CallefenLauncherSession(
                    fvc = it.fvc,
                    fev1 = it.fev1,
                    pef = it.pef,
                    fev1FVC = it.fev1FVC,
                    predictedFVC = from.profile.predictedResult.fvc,
                    predictedFEV1 = from.profile.predictedResult.fev1,
                    predictedFEV1FVC = from.profile.predictedResult.fev1FVC,
                    duration = it.duration,
                    flowArray = it.flowArray,
                    validationCodes = it.statusMap.filterValues { it == true }
                        .filterKeys { it != TrialStatus.VALID.value }
                        .keys.toList()
                )
            )
        }

        // testType is null when there is no request. The grading is passed as its string form.
        return CallefenLauncherMeasurement(
            testType = from.request?.profile,
            callefenLauncherSessionList,
            from.spirometrySession.sessionGrading.toString()
        )
    }

    override fun reverse(to: CallefenLauncherMeasurement): LauncherState {
        TODO("not implemented")
    }
}
