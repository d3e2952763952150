/*
 * Converts a pre or post comparison entity into its domain form. A null fvc, fev1 or pef becomes
 * 0. The array is copied into a new mutable list, and an empty ArrayList is used when it is null.
 */
package se.calvenex.air.data.mapper

import java.util.ArrayList

import javax.inject.Inject

import se.calvenex.air.data.model.ComparePrePostEntity
import se.calvenex.domain.mapper.Mapper
import se.calvenex.domain.model.ComparePrePostSession

class ComparePrePostMapper @Inject constructor() : Mapper<ComparePrePostSession, ComparePrePostEntity>() {
    override fun map(from: ComparePrePostEntity): ComparePrePostSession {
        return ComparePrePostSession(
            fvc = from.fvc ?: 0F,
            fev1 = from.fev1 ?: 0F,
            pef = from.pef ?: 0F,
            array = from.array?.toMutableList() ?: ArrayList()
        )
    }

    override fun reverse(to: ComparePrePostSession): ComparePrePostEntity {
        TODO("not implemented")
    }

}
