/*
 * Holds the terms-acceptance state, reset to not accepted on creation and then set from the
 * checkbox.
 */
package se.calvenex.domain.interactor.v2

import io.reactivex.Observable
import javax.inject.Inject
import se.calvenex.domain.model.TermsConditions
import se.calvenex.domain.source.TermsDataSource

class TermsConditionsInteractor @Inject constructor(private val termsDataSource: TermsDataSource) {
    /**
     * Runs before termsObservable reads the stream, since this block comes first in the class.
     */
    init {
        termsDataSource.onTermsAccepted(TermsConditions(false))
    }

    val termsObservable: Observable<TermsConditions> = termsDataSource.getStream()

    fun onAcceptedClicked(checked: Boolean) {
        termsDataSource.onTermsAccepted(TermsConditions(checked))
    }
}
