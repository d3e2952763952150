/*
 * Defines the terms step's contract: the view enables its accept button and navigates onward, and
 * the presenter handles the accept tap and the health-data switch stream.
 */
package se.calvenex.air.ui.createaccount.terms

import io.reactivex.Observable

import se.calvenex.air.base.PresenterNew
import se.calvenex.domain.model.TermsConditions

interface CreateAccountTermsContract {

    interface View {
        fun toogleButton(terms: TermsConditions?)
        fun navigateToDetails()
    }

    interface Presenter : PresenterNew<View>{
        fun onAcceptedClicked()
        fun registerObservers(healthdataObservable: Observable<Boolean>)
    }
}
