/*
 * Assembles a domain CalculatedSession from its entity. Scalar fields are copied as they are, and
 * the nested interpretation, test, session and predicted values are handed to the three injected
 * mappers. The constructor argument order must match CalculatedSession's parameter order, because
 * the call uses positional arguments.
 */
package se.calvenex.air.data.mapper

import javax.inject.Inject

import se.calvenex.air.data.model.CalculatedSessionEntity
import se.calvenex.domain.mapper.Mapper
import se.calvenex.domain.model.CalculatedSession
import se.calvenex.domain.model.Interpretation

class CalculatedSessionMapper @Inject constructor(private val interpretationMapper: InterpretationMapper,
                                                  private val testValueMapper: TestValueMapper,
                                                  private val predictedValueMapper: PredictedValueMapper
) : Mapper<CalculatedSession, CalculatedSessionEntity>() {

    override fun map(from: CalculatedSessionEntity): CalculatedSession {
        val sessionType = from.sessionType
        val sessionGrading = from.sessionGrading
        val bmi = from.bmi
        val sessionGradingDisplay = from.sessionGradingDisplay
        val lungAe = from.lungAe
        val interpretationDisplay = from.interpretationDisplay
        // A missing interpretation becomes a default Interpretation(), so the domain model never
        // holds null here.
        val interpretation = from.interpretation?.run(interpretationMapper::map) ?: Interpretation()
        // Only the test values are copied into a mutable list. The session and predicted values
        // are passed on as the mappers return them.
        val testValues = testValueMapper.map(from.testValues).toMutableList()
        val sessionValues = testValueMapper.map(from.sessionValues)
        val predictedValues = predictedValueMapper.map(from.predictedValues)
        return CalculatedSession(sessionType, bmi, lungAe, sessionGrading, sessionGradingDisplay, interpretationDisplay, interpretation, testValues, sessionValues, predictedValues)
    }

    override fun reverse(to: CalculatedSession): CalculatedSessionEntity {
        return CalculatedSessionEntity()
    }
}
