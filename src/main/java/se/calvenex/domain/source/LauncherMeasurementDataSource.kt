/*
 * Contract for launcher measurement results: results are added one at a time and shown as a
 * UI-model stream, with best or indexed selection, deletion and a cache clear.
 */
package se.calvenex.domain.source

import com.callefen.android.sdk.model.SpirometryResult

import io.reactivex.Observable

import se.calvenex.domain.interactor.v2.LauncherMeasurementResultUiModel

interface LauncherMeasurementDataSource {
    fun addResult(spirometryResult: SpirometryResult)
    fun getStream(): Observable<LauncherMeasurementResultUiModel>
    /**
     * Takes no index, so it acts on whichever result was last selected.
     */
    fun deleteSelectedResult()
    fun showBestResult()
    fun showSelectedResult(selectedIndex: Int)
    fun clearCache()
}
