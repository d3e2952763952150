/*
 * Contract for the results of a measurement session: each result is added with its profile and
 * settings, and the view is a UI-model stream with best or indexed selection, deletion and
 * clearing.
 */
package se.calvenex.domain.source

import com.callefen.android.sdk.model.SpirometryResult

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import se.calvenex.domain.interactor.v2.MeasurementResultUiModel
import se.calvenex.domain.model.Profile
import se.calvenex.domain.model.Settings

interface MeasurementDataSource {
    /**
     * Needs the profile and settings with every result, and adds its work to the caller's
     * CompositeDisposable, as deleteSelectedResult does.
     */
    fun addResult(profile: Profile, settings: Settings, spirometryResult: SpirometryResult,disposable: CompositeDisposable)
    fun getStream(): Observable<MeasurementResultUiModel>
    fun deleteSelectedResult(disposable: CompositeDisposable)
    fun showBestResult()
    fun showSelectedResult(selectedIndex: Int)
    fun clear()
}
