/*
 * Turns a stored spirometry entity into an SDK measurement reference by wrapping the entity's raw
 * flow samples and duration in a trial, which the injected factory converts. The reverse direction
 * returns a blank entity.
 */
package se.calvenex.air.data.mapper

import com.callefen.android.sdk.measurement.MeasurementReference
import com.callefen.android.sdk.measurement.CallefenMeasurementFactory
import com.callefen.android.sdk.model.CallefenTrial
import javax.inject.Inject
import se.calvenex.air.data.model.SpirometryEntity
import se.calvenex.domain.mapper.Mapper

class HealthDataMapper @Inject constructor(
    private val callefenMeasurementFactory: CallefenMeasurementFactory
) : Mapper<MeasurementReference, SpirometryEntity>() {
    override fun map(from: SpirometryEntity): MeasurementReference {
        val flowArray: ArrayList<Float> =
            from.rawFlowArray
        // The first list argument is left empty, so only the flow samples and duration come from
        // the entity.
        val trial = CallefenTrial(arrayListOf(), flowArray, duration = from.duration)
        return callefenMeasurementFactory.getReferenceFromEntity(trial)
    }

    override fun reverse(to: MeasurementReference): SpirometryEntity {
        return SpirometryEntity()
    }
}
