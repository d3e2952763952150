/*
 * Defines both sides of the PDF export screen: the view shows progress, success and errors, and
 * the presenter starts report generation.
 */
package se.calvenex.air.ui.advancedpdf

import se.calvenex.air.base.PresenterNew
import se.calvenex.domain.model.PdfReportType

interface PdfContract {

    interface View {
        fun showExportSuccess()
        fun showErrorMessage(message: String?)
        fun showProgress(loading: Boolean)
    }

    interface Presenter: PresenterNew<PdfContract.View>{
        fun onGeneratePDFClicked(reportType: PdfReportType)
    }
}
