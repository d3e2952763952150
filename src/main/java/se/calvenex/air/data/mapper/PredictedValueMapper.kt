/*
 * Converts a stored predicted-value entity into the domain PredictedValue by mapping its lln and
 * predictedValues fields to the domain score type with the injected ScoreMapper.
 */
package se.calvenex.air.data.mapper

import javax.inject.Inject
import se.calvenex.air.data.model.PredictedValueEntity
import se.calvenex.domain.mapper.Mapper
import se.calvenex.domain.model.PredictedValue

class PredictedValueMapper @Inject constructor(
    private val scoreMapper: ScoreMapper
) : Mapper<PredictedValue, PredictedValueEntity>() {
    override fun map(from: PredictedValueEntity): PredictedValue {
        // Both bounds go through the same ScoreMapper.
        return PredictedValue(
            lln = scoreMapper.map(from.lln),
            predictedValues = scoreMapper.map(from.predictedValues)
        )
    }

    override fun reverse(to: PredictedValue): PredictedValueEntity {
        TODO("not implemented")
    }
}
