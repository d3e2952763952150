/*
 * Closed set of history results tab events: a loading flag, a failure with its error, or a
 * spirometer mode to show.
 */
package se.calvenex.domain.interactor.v2

import com.callefen.android.sdk.model.SpirometerMode

sealed class HistoryResultsTabEvent {
    data class Loading(val isLoading: Boolean) : HistoryResultsTabEvent()
    data class Failure(val error: Throwable) : HistoryResultsTabEvent()
    data class ShowSession(val spirometerMode: SpirometerMode) : HistoryResultsTabEvent()
}
