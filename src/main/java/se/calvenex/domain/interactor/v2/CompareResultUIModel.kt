/*
 * Either an updated CompareSession to show or the Throwable that stopped the comparison.
 */
package se.calvenex.domain.interactor.v2

import se.calvenex.domain.model.CompareSession

sealed class CompareResultUIModel {
    data class UpdateResult(val compareSession: CompareSession) : CompareResultUIModel()
    data class CompareError(val error: Throwable) : CompareResultUIModel()
}
