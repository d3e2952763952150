/*
 * Converts an ErrorsEntity from the data layer into the domain TestErrors by copying its eight
 * fields across.
 */
package se.calvenex.air.data.model

import javax.inject.Inject
import se.calvenex.domain.mapper.Mapper
import se.calvenex.domain.model.TestErrors

class TestErrorsMapper @Inject constructor() : Mapper<TestErrors, ErrorsEntity>() {
    override fun map(from: ErrorsEntity): TestErrors {
        // Arguments are passed by position, so their order must match the TestErrors constructor's
        // parameters; swapping two of the same type would still compile but silently mix up the
        // values.
        return TestErrors(
            from.containsExtrapolated,
            from.containsSubmaximal,
            from.containsCough,
            from.containsTermination,
            from.containsCessation,
            from.containsError,
            from.errorToDisplay,
            from.allErrorsText
        )
    }

    override fun reverse(to: TestErrors): ErrorsEntity {
        TODO("not implemented")
    }
}
