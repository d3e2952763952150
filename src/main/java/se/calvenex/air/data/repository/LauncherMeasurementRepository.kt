/*
 * Keeps the spirometry results measured in the launcher flow together with a selected index, and
 * publishes each change as a LauncherMeasurementResultUiModel. addResult appends a result and
 * selects it, deleteSelectedResult removes the selected one, and the show methods only change
 * which index is announced. The result list lives in the companion object, so every instance of
 * the repository shares it, while each instance keeps its own selected index. clearCache resets
 * both.
 */
package se.calvenex.air.data.repository

import com.callefen.android.sdk.measurement.SpirometryResultRatingFactory
import com.callefen.android.sdk.model.SpirometryResult

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

import se.calvenex.domain.interactor.v2.LauncherMeasurementResultUiModel
import se.calvenex.domain.source.LauncherMeasurementDataSource

class LauncherMeasurementRepository @Inject constructor() : LauncherMeasurementDataSource {

    private var selectedIndex: Int = 0

    // Sentinel that is filtered out of the public stream
    private val EMPTY = Any()

    /**
     * Starts with UpdateResult.EMPTY, so it always holds a value that new subscribers receive at
     * once.
     */
    var stream: BehaviorSubject<LauncherMeasurementResultUiModel> = BehaviorSubject.createDefault(LauncherMeasurementResultUiModel.UpdateResult.EMPTY)

    override fun getStream(): Observable<LauncherMeasurementResultUiModel> {
        return stream
                .filter { it !== EMPTY }
                .cast(LauncherMeasurementResultUiModel::class.java)
    }

    override fun clearCache() {
        spirometryResultList = mutableListOf()
        selectedIndex = 0
        stream.onNext(LauncherMeasurementResultUiModel.UpdateResult.EMPTY)
    }

    override fun addResult(spirometryResult: SpirometryResult) {
        spirometryResultList.add(spirometryResult)
        // The new result is last, so with two earlier results the selection becomes 2;
        // shouldSendTelemetry is set only on this path.
        selectedIndex = spirometryResultList.size -1
        val result = LauncherMeasurementResultUiModel.UpdateResult(
                spirometryResultList = spirometryResultList,
                selectedIndex = selectedIndex,
                isDataChanged = true,
                shouldSendTelemetry = true
        )
        stream.onNext(result)
    }

    override fun deleteSelectedResult() {
        if (selectedIndex >= 0 && selectedIndex < spirometryResultList.size) {
            spirometryResultList.removeAt(selectedIndex)
            // Removing the last entry moves the selection back: with 3 results and index 2
            // removed, the index becomes 1. Removing a middle entry leaves the index on the item
            // that shifted into its place.
            if (selectedIndex == spirometryResultList.size) {
                selectedIndex = spirometryResultList.size - 1
            }
        }

        // An empty list emits AddTest rather than an UpdateResult.
        if (spirometryResultList.size == 0) {
            stream.onNext(LauncherMeasurementResultUiModel.AddTest())
        } else {
            stream.onNext(
                    LauncherMeasurementResultUiModel.UpdateResult(
                            spirometryResultList = spirometryResultList,
                            selectedIndex = selectedIndex,
                            isDataChanged = true
                    )
            )
        }
    }

    override fun showSelectedResult(selectedIndex: Int) {
        // Requires a non-empty list, because coerceIn throws when the upper bound, size - 1, is
        // below zero.
        this.selectedIndex = selectedIndex.coerceIn(0, spirometryResultList.size - 1)
        stream.onNext(
                LauncherMeasurementResultUiModel.UpdateResult(
                        spirometryResultList = spirometryResultList,
                        selectedIndex = this.selectedIndex
                )
        )
    }

    override fun showBestResult() {
        // The best index comes from the SDK rating helper and is not stored in selectedIndex, so a
        // later deleteSelectedResult still acts on the previous selection.
        val index = SpirometryResultRatingFactory.getBestRatingIndex(spirometryResultList)
        stream.onNext(
                LauncherMeasurementResultUiModel.UpdateResult(
                        spirometryResultList = spirometryResultList,
                        selectedIndex = index,
                        shouldShowBestResult = true
                )
        )
    }

    companion object {
        var spirometryResultList: MutableList<SpirometryResult> = mutableListOf()
    }
}
