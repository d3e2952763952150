package se.calvenex.air.data.mapper

import java.util.Locale

import javax.inject.Inject

import se.calvenex.air.data.model.SpirometryTestEntity
import se.calvenex.domain.mapper.Mapper
import se.calvenex.domain.model.SpirometrySession

internal class SpirometryTestMapper @Inject constructor(
    private val resultToTestMapper: ResultToTestMapper,
) : Mapper<SpirometrySession, SpirometryTestEntity>() {
    override fun map(from: SpirometryTestEntity): SpirometrySession {
        TODO("not implemented")
    }

    /**
     * Locale stores only the language, such as "en" from "en_US". The session entity instead keeps
     * the full Locale.toString().
     */
    override fun reverse(to: SpirometrySession): SpirometryTestEntity {
        return SpirometryTestEntity(
            age = to.ageAtTime,
            ethnicity = to.ethnicityAtTime,
            height = to.heightAtTime,
            sdkTurbineType = to.testType.value,
            sex = to.sexAtTime,
            locale = Locale.getDefault().language,
            weight = to.weightAtTime,
            result = resultToTestMapper.reverse(to.results)
        )
    }
}
