/*
 * Converts a test value entity into the domain TestValue. The entity's durations are unpacked into
 * inhale and exhale, and errors go through TestErrorsMapper. The actual, z-score and
 * percent-predicted scores each pass through the same ScoreMapper, while the best index and
 * processed arrays are copied unchanged.
 */
package se.calvenex.air.data.mapper

import javax.inject.Inject

import se.calvenex.air.data.model.TestErrorsMapper
import se.calvenex.air.data.model.TestValueEntity
import se.calvenex.domain.mapper.Mapper
import se.calvenex.domain.model.TestValue

class TestValueMapper @Inject constructor(
    private val scoreMapper: ScoreMapper,
    private val testErrorsMapper: TestErrorsMapper,
) : Mapper<TestValue, TestValueEntity>() {
    /**
     * The entity field proccessedArray feeds processedArray. Because all three scores share one
     * ScoreMapper, any change to that mapper alters all three.
     */
    override fun map(from: TestValueEntity) = TestValue(
        inhale = from.durations.inhale,
        exhale = from.durations.exhale,
        testErrors = testErrorsMapper.map(from.errors),
        actual = scoreMapper.map(from.actual),
        zScore = scoreMapper.map(from.zScore),
        percentPredicted = scoreMapper.map(from.percentPredicted),
        bestProcessedArrayIndex = from.bestProcessedArrayIndex,
        processedArray = from.proccessedArray,
        processedArrayInhale = from.processedArrayInhale
    )

    override fun reverse(to: TestValue): TestValueEntity {
        TODO("not implemented")
    }
}
