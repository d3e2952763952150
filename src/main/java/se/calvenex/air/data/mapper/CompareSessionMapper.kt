/*
 * Builds a CompareSession from its entity by sending the change part to SessionChangeMapper and
 * both the pre and post parts to ComparePrePostMapper.
 */
package se.calvenex.air.data.mapper

import javax.inject.Inject

import se.calvenex.air.data.model.CompareSessionEntity
import se.calvenex.domain.mapper.Mapper
import se.calvenex.domain.model.CompareChange
import se.calvenex.domain.model.ComparePrePostSession
import se.calvenex.domain.model.CompareSession

class CompareSessionMapper @Inject constructor(private val sessionChangeMapper: SessionChangeMapper,
                                               private val comparePrePostMapper: ComparePrePostMapper) : Mapper<CompareSession, CompareSessionEntity>() {

    /**
     * Each missing part becomes a default CompareChange or ComparePrePostSession, so change, pre
     * and post are always set even when the entity has none of them.
     */
    override fun map(from: CompareSessionEntity): CompareSession {
        return CompareSession(
            change = from.change?.run(sessionChangeMapper::map)
                ?: CompareChange(),
            pre = from.pre?.run(comparePrePostMapper::map)
                ?: ComparePrePostSession(),
            post = from.post?.run(comparePrePostMapper::map)
                ?: ComparePrePostSession()
        )
    }


    override fun reverse(to: CompareSession): CompareSessionEntity {
        TODO("not implemented")
    }

}
