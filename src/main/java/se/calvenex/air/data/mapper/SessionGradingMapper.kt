/*
 * Rebuilds a trial's grading status from five flags stored on a SpirometryResultEntity by handing
 * them to SessionGradingCore. SpirometryResultMapper calls map to restore trialStatus from the
 * flags that its own reverse wrote.
 */
package se.calvenex.air.data.mapper

import com.callefen.android.sdk.sessiongrading.SessionGradingCore
import com.callefen.android.sdk.sessiongrading.status.TrialStatus
import javax.inject.Inject
import se.calvenex.air.data.model.SpirometryResultEntity
import se.calvenex.domain.mapper.Mapper

class SessionGradingMapper @Inject constructor(
    private val sessionGradingCore: SessionGradingCore
) : Mapper<TrialStatus, SpirometryResultEntity>() {

    override fun map(from: SpirometryResultEntity): TrialStatus {
        // Each of the five statuses gets an entry, and a null flag is entered as false. So an
        // entity saved with no flags still sends a full map of five false values.
        val map = HashMap<TrialStatus, Boolean>()
        map[TrialStatus.EXCESSIVE_EXTRAPOLATED_VOLUME] = from.containsExtrapolatedVolume ?: false
        map[TrialStatus.SUB_MAXIMAL_BLAST] = from.containsSubmaximal ?: false
        map[TrialStatus.EARLY_TERMINATION] = from.containsTermination ?: false
        map[TrialStatus.CESSATION_OF_AIRFLOW] = from.containsCessation ?: false
        map[TrialStatus.COUGH] = from.containsCough ?: false

        return sessionGradingCore.getStatusFromEntity(map)
    }

    override fun reverse(to: TrialStatus): SpirometryResultEntity = TODO("not implemented")
}
