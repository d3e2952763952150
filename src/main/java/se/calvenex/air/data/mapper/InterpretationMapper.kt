/*
 * Converts a stored interpretation entity into the domain Interpretation and puts a fallback in
 * place of every missing field, so the result holds no nulls.
 */
package se.calvenex.air.data.mapper

import javax.inject.Inject
import se.calvenex.air.data.model.InterpretationEntity
import se.calvenex.domain.mapper.Mapper
import se.calvenex.domain.model.Interpretation
import se.calvenex.domain.model.ObstructionSeverity
import se.calvenex.domain.model.RestrictionSeverity

class InterpretationMapper @Inject constructor() : Mapper<Interpretation, InterpretationEntity>() {
    override fun map(from: InterpretationEntity): Interpretation {
        // For example, an entity with all fields null yields an empty type string, UNKNOWN for
        // both severities and an empty next-step list. A severity also becomes UNKNOWN whenever
        // fromString returns null.
        return Interpretation(
            from.interpretationType ?: "",
            ObstructionSeverity.fromString(from.severityObstruction) ?: ObstructionSeverity.UNKNOWN,
            RestrictionSeverity.fromString(from.severityRestriction) ?: RestrictionSeverity.UNKNOWN,
            from.nextSteps?.toMutableList() ?: arrayListOf()
        )
    }

    override fun reverse(to: Interpretation): InterpretationEntity {
        TODO("not implemented")
    }
}
