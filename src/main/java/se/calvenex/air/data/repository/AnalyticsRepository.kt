/*
 * Forwards app analytics events to two backends: generic category, action and label events go to
 * Firebase Analytics, while PDF export and finished-trial events go to Mixpanel. Each method
 * builds its payload and hands it straight to the matching client, and no state is kept between
 * calls.
 */
package se.calvenex.air.data.repository

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.mixpanel.android.mpmetrics.MixpanelAPI
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject
import se.calvenex.air.data.mapper.AnalyticsModelDataMapper
import se.calvenex.domain.interactor.v2.MeasurementResultUiModel
import se.calvenex.domain.source.AnalyticsDataSource

class AnalyticsRepository @Inject constructor(
    private val analyticsModelDataMapper: AnalyticsModelDataMapper,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val mixPanelAPI: MixpanelAPI
) : AnalyticsDataSource {

    companion object {
        private const val PDF_EXPORT_EXPORTED_KEY = "Exported?"
        private const val PROFILE_NAME_KEY = "Name"
        private const val GENERIC_EVENT = "generic_event"
    }

    /**
     * Every generic event is logged under the single name GENERIC_EVENT, so events are told apart
     * only by these three parameters. For example, category "x" with action "y" is logged as
     * item_category "x" and item_name "y".
     */
    override fun sendEvent(category: String, action: String, label: String) {
        val params = Bundle()
        params.putString("item_category", category)
        params.putString("item_name", action)
        params.putString("value", label)
        firebaseAnalytics.logEvent(GENERIC_EVENT, params)
    }

    override fun reportExportEvent() {
        try {
            val mixpanelProps = JSONObject()
            mixpanelProps.put(PDF_EXPORT_EXPORTED_KEY, true)
            mixPanelAPI.track("PDF Exported", mixpanelProps)

        } catch (e: JSONException) {
            // A JSONException from building the properties is rethrown as an unchecked
            // RuntimeException, so the caller sees the failure instead of the event being skipped.
            throw RuntimeException("Cannot send export event to MixPanel!")
        }
    }

    override fun reportTrialEvent(spirometryResult: MeasurementResultUiModel.UpdateResult) {

        try {
            val mixpanelProps = JSONObject()
            // The people profile update is sent before the trial is tracked, so it always goes out
            // ahead of the "Trial Finished" event.
            mixpanelProps.put(PROFILE_NAME_KEY, "")
            mixPanelAPI.people.set(mixpanelProps)

            // The mapper builds the trial properties from the measurement result, and they are
            // sent as they are returned.
            val report = analyticsModelDataMapper.getReportTrialModel(spirometryResult)
            mixPanelAPI.track("Trial Finished", report)

        } catch (e: JSONException) {
            throw RuntimeException("Cannot setProfile MixPanel super properties!")
        }
    }
}
