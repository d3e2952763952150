/*
 * Defines the export screen's view callbacks for progress, success and error, and a presenter that
 * takes the export button's click stream.
 */
package se.calvenex.air.ui.export

import io.reactivex.Observable

import se.calvenex.air.base.PresenterNew

interface ExportContract {
    interface View {
        fun showProgress(loading: Boolean)

        fun showExportSuccess()

        fun showErrorMessage(message: String?)
    }

    interface Presenter: PresenterNew<View> {
        fun onExportCsvClicked(clickObservable: Observable<Any>)
    }
}
