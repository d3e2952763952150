/*
 * Contract for reporting analytics: a trial result, a free-form category, action and label event,
 * and an export event.
 */
package se.calvenex.domain.source

import se.calvenex.domain.interactor.v2.MeasurementResultUiModel

interface AnalyticsDataSource {
    fun reportTrialEvent(spirometryResult: MeasurementResultUiModel.UpdateResult)
    fun sendEvent(category: String, action: String, label: String)

    fun reportExportEvent()
}
