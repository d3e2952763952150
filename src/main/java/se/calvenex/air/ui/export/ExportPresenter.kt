/*
 * Turns the export interactor's outcome stream into view calls, and passes the button's click
 * stream to the interactor together with the presenter's CompositeDisposable. resume subscribes
 * and pause clears that shared disposable, so the view must hand over clicks again after each
 * resume.
 */
package se.calvenex.air.ui.export

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import se.calvenex.domain.addTo
import se.calvenex.domain.interactor.v2.ExportInteractor
import se.calvenex.domain.model.Outcome

class ExportPresenter @Inject constructor(
    private val exportInteractor: ExportInteractor,
    private val disposable: CompositeDisposable
) : ExportContract.Presenter {
    private var view: ExportContract.View? = null

    override fun setView(view: ExportContract.View?) {
        // checkNotNull throws IllegalStateException on a null view, even though the parameter type
        // allows null.
        this.view = checkNotNull(view)
    }

    override fun resume() {
        exportInteractor.apiObservable
            .subscribe { outcome ->
                when (outcome) {
                    is Outcome.Loading ->
                        view?.showProgress(outcome.loading)
                    is Outcome.Success ->
                        view?.showExportSuccess()
                    is Outcome.Failure ->
                        view?.showErrorMessage(outcome.error.message)
                }
            }.addTo(disposable)
    }

    override fun pause() {
        // clear, unlike dispose, leaves the composite usable, so the next resume can add to it
        // again.
        disposable.clear()
    }


    override fun onExportCsvClicked(clickObservable: Observable<Any>) {
        exportInteractor.handleExport(clickObservable, disposable)
    }

    override fun destroy() {
        //no-op
    }

}
