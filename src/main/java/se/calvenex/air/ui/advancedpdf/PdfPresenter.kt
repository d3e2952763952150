/*
 * Connects the PDF export screen to PdfInteractor. While resumed it listens to the interactor's
 * outcome stream and maps Success, Failure and Loading to view calls; each button press starts one
 * generation call for the chosen report type. The same CompositeDisposable holds the outcome
 * subscription and is handed to every generate call, and pause clears it.
 */
package se.calvenex.air.ui.advancedpdf

import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import se.calvenex.domain.addTo
import se.calvenex.domain.interactor.v2.PdfInteractor
import se.calvenex.domain.model.Outcome
import se.calvenex.domain.model.PdfReportType

class PdfPresenter @Inject
constructor(
    private val pdfInteractor: PdfInteractor,
    private val disposable: CompositeDisposable
) : PdfContract.Presenter {

    private var view: PdfContract.View? = null

    override fun setView(view: PdfContract.View?) {
        // A null view throws IllegalStateException here instead of being stored.
        this.view = checkNotNull(view)
    }

    override fun resume() {
        pdfInteractor.apiObservable
            .subscribe { outcome ->
                when (outcome) {
                    is Outcome.Success -> {
                        view?.showExportSuccess()
                    }
                    is Outcome.Failure -> {
                        view?.showErrorMessage(outcome.error.message)
                    }
                    is Outcome.Loading -> {
                        view?.showProgress(outcome.loading)
                    }
                }
            }
            .addTo(disposable)
    }

    override fun pause() {
        // clear disposes everything held but keeps the container usable, so the next resume can
        // add a new subscription.
        disposable.clear()
    }

    override fun destroy() = Unit

    override fun onGeneratePDFClicked(reportType: PdfReportType) {
        // Each report type maps to exactly one interactor call; the result arrives later through
        // apiObservable, not as a return value.
        when (reportType) {
            PdfReportType.SPIROMETRY_ADVANCED -> pdfInteractor.generateSpirometryPdfReport(disposable)
            PdfReportType.SPIROMETRY_BASIC -> pdfInteractor.generateSpirometryBasicPdfReport(disposable)
            PdfReportType.PRE_POST -> pdfInteractor.generatePrePostPdfReport(disposable)
        }
    }
}
