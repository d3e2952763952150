/*
 * Copies the thirteen scores in a stored ScoreEntity into a domain Score, field by field, with no
 * conversion and no defaults.
 */
package se.calvenex.air.data.mapper

import javax.inject.Inject
import se.calvenex.air.data.model.ScoreEntity
import se.calvenex.domain.mapper.Mapper
import se.calvenex.domain.model.Score

class ScoreMapper @Inject constructor(): Mapper<Score, ScoreEntity>() {

    /**
     * Fields pair by name, one to one, so adding a score means adding it to both classes and to
     * this list.
     */
    override fun map(from: ScoreEntity): Score =
        Score(
            fvc = from.fvc,
            fev1 = from.fev1,
            fev1fvc = from.fev1fvc,
            fev6 = from.fev6,
            pef = from.pef,
            fef25 = from.fef25,
            fef50 = from.fef50,
            fef75 = from.fef75,
            fef2575 = from.fef2575,
            pif = from.pif,
            fivc = from.fivc,
            fif50 = from.fif50,
            fif50fef50 = from.fif50fef50
        )


    override fun reverse(to: Score): ScoreEntity = TODO("not implemented")
}
