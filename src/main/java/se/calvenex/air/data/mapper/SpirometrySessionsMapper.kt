/*
 * Turns a sessions entity into the domain list. It keeps totalCount and maps each remaining
 * session through SpirometrySessionMapper.
 */
package se.calvenex.air.data.mapper

import javax.inject.Inject

import se.calvenex.air.data.model.SpirometrySessionEntity
import se.calvenex.air.data.model.SpirometrySessionsEntity
import se.calvenex.domain.mapper.Mapper
import se.calvenex.domain.model.SpirometrySessions

class SpirometrySessionsMapper @Inject constructor(
        private val spirometrySessionsMapper: SpirometrySessionMapper
) : Mapper<SpirometrySessions, SpirometrySessionsEntity>() {
    override fun map(from: SpirometrySessionsEntity): SpirometrySessions {
        // Sessions with an empty result list are skipped, and a null sessions list gives an empty
        // list. totalCount is copied as given, with null becoming 0, so it can exceed the sessions
        // returned: 5 stored with 2 empty gives totalCount 5 and 3 sessions.
        val validSessions = mutableListOf<SpirometrySessionEntity>()
        from.sessions?.forEach {
            if (it.spirometryResults.isNotEmpty()) {
                validSessions.add(it)
            }
        }
        return SpirometrySessions(
            totalCount = from.totalCount ?: 0,
            sessions = spirometrySessionsMapper.map(validSessions)
        )
    }

    override fun reverse(to: SpirometrySessions): SpirometrySessionsEntity {
        TODO("not implemented")
    }
}
