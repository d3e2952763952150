/*
 * Builds the SDK launcher measurement from the app's launcher state. Each trial result of the
 * spirometry session becomes one SDK session record, paired with the profile's predicted values,
 * and the records are bundled with the request profile and the session grading.
 */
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

        // Records keep the order of the results list, and each one repeats the same predicted FVC,
        // FEV1 and FEV1FVC taken from the profile.
        val callefenLauncherSessionList = mutableListOf<CallefenLauncherSession>()
        from.spirometrySession.results.forEach {
            // The flag list holds the status keys whose value is true, minus the VALID key. For
            // example, {VALID=true, A=true, B=false} gives [A].
            callefenLauncherSessionList.add(
                CallefenLauncherSession(
                    it.FVC,
                    it.FEV1,
                    it.PEF,
                    it.FEV1FVC,
                    from.profile.predictedResult.FVC,
                    from.profile.predictedResult.FEV1,
                    from.profile.predictedResult.FEV1FVC,
                    it.duration,
                    it.flowArray,
                    it.statusMap.filterValues { it == true }
                        .filterKeys { it != TrialStatus.VALID.value }
                        .keys.toList()
                )
            )
        }

        // The profile is null when there is no request. The grading is passed as its string form.
        return CallefenLauncherMeasurement(
            from.request?.profile,
            callefenLauncherSessionList,
            from.spirometrySession.sessionGrading.toString()
        )
    }

    override fun reverse(to: CallefenLauncherMeasurement): LauncherState {
        TODO("not implemented")
    }
}
