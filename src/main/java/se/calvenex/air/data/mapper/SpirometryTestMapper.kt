/*
 * Builds the test entity from a domain session. Demographic values are copied, the session type
 * comes from testType.value and the language from the current default locale. Each result becomes
 * a test entry through ResultToTestMapper.reverse.
 */
package se.calvenex.air.data.mapper

import java.util.Locale

import javax.inject.Inject

import se.calvenex.air.data.model.SpirometryTestEntity
import se.calvenex.domain.mapper.Mapper
import se.calvenex.domain.model.SpirometrySession

class SpirometryTestMapper @Inject constructor(
    private val resultToTestMapper: ResultToTestMapper,
) : Mapper<SpirometrySession, SpirometryTestEntity>() {
    override fun map(from: SpirometryTestEntity): SpirometrySession {
        TODO("not implemented")
    }

    /**
     * language stores only the language, such as "en" from "en_US". The session entity instead keeps
     * the full Locale.toString().
     */
    override fun reverse(to: SpirometrySession): SpirometryTestEntity {
        // Unlike SpirometrySessionMapper.reverse, ageAtTime is passed without rounding, and no
        // device, app or SDK details are added.
        return SpirometryTestEntity(
            ageAtTime = to.ageAtTime,
            ethnicity = to.ethnicityAtTime,
            heightAtTime = to.heightAtTime,
            sessionType = to.testType.value,
            sex = to.sexAtTime,
            language = Locale.getDefault().language,
            weightAtTime = to.weightAtTime,
            tests = resultToTestMapper.reverse(to.results)
        )
    }
}
