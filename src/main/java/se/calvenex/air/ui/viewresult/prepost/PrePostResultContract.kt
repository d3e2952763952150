/*
 * Pairs the pre/post comparison presenter, which compares or exports two session ids, with a view
 * showing loading, a CompareSession, an error or PDF navigation.
 */
package se.calvenex.air.ui.viewresult.prepost

import se.calvenex.air.base.PresenterNew
import se.calvenex.domain.model.CompareSession

interface PrePostResultContract {
    interface View {
        fun showErrorDialog()
        fun showLoading()
        fun updateView(model: CompareSession)
        fun navigateToGeneratePrePostPDF()
    }

    interface Presenter : PresenterNew<View> {
        fun subscribe()
        fun unsubscribe()
        fun compareSession(session1: String, session2: String)
        fun generatePrePostPdf(preSession: String, postSession: String)
    }
}
