/*
 * Forwards analytics events and export and trial reports to the analytics data source, building
 * the label for each event variant.
 */
package se.calvenex.domain.interactor.v2

import android.text.TextUtils

import javax.inject.Inject
import javax.inject.Singleton

import se.calvenex.domain.source.AnalyticsDataSource

@Singleton
class SendAnalytics @Inject constructor(
    private val analyticsDataSource: AnalyticsDataSource
) {
    fun sendEvent(category: String, action: String, concatEvents: List<String>) {
        // Joins with a comma and space, so ["a", "b"] becomes "a, b". An empty list gives an empty
        // label.
        val label = TextUtils.join(", ", concatEvents)
        analyticsDataSource.sendEvent(category, action, label)
    }

    fun sendEvent(category: String, action: String) {
        analyticsDataSource.sendEvent(category, action, "")
    }

    fun sendEvent(category: String, action: String, label: String) {
        analyticsDataSource.sendEvent(category, action, label)
    }

    fun reportExportEvent() {
        analyticsDataSource.reportExportEvent()

    }

    fun reportTrialEvent(spirometerResult: MeasurementResultUiModel.UpdateResult) {
        analyticsDataSource.reportTrialEvent(spirometerResult)
    }
}
