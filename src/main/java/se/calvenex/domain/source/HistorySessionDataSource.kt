/*
 * Contract for showing one stored session's results as a UI-model stream, switching between the
 * best result and one chosen by index.
 */
package se.calvenex.domain.source

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import se.calvenex.domain.interactor.v2.MeasurementResultUiModel

interface HistorySessionDataSource {
    fun getStream(): Observable<MeasurementResultUiModel>
    fun showBestResult()
    fun showSelectedResult(selectedIndex: Int)
    /**
     * A settable property rather than a parameter, so the session to show is state shared by the
     * other methods.
     */
    var sessionId: String
    fun refreshResult(disposable:CompositeDisposable)
}
