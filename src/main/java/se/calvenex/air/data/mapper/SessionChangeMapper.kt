/*
 * Turns a stored ChangeEntity into a CompareChange, and fvc, fev1 or pef values that are missing
 * become 0.0.
 */
package se.calvenex.air.data.mapper

import javax.inject.Inject
import se.calvenex.air.data.model.ChangeEntity
import se.calvenex.domain.mapper.Mapper
import se.calvenex.domain.model.CompareChange

class SessionChangeMapper @Inject constructor(): Mapper<CompareChange, ChangeEntity>() {

    override fun map(from: ChangeEntity): CompareChange {
        return CompareChange(
            fvc = from.fvc ?: 0.0F,
            fev1 = from.fev1 ?: 0.0F,
            pef = from.pef ?: 0.0F,
            interpretation = from.interpretation == "significant_reversibility"
        )
    }

    override fun reverse(to: CompareChange): ChangeEntity {
        TODO("not implemented")
    }
}
