/*
 * Sealed UI states for a spirometry results screen. UpdateResult holds a session, its calculated
 * values and a selected trial index, and derives the best, last and selected trials,
 * percent-of-predicted figures and chart data from them. The other subclasses carry an added test
 * id, a calculation outcome or an error. GraphUiModel is not a subclass; UpdateResult builds it to
 * feed the chart.
 */
package se.calvenex.domain.interactor.v2

import com.callefen.android.sdk.model.SpirometryResult

import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.roundToInt

import se.calvenex.domain.Constants
import se.calvenex.domain.fromIsoLongToDate
import se.calvenex.domain.model.CalculatedSession
import se.calvenex.domain.model.Profile
import se.calvenex.domain.model.SpirometrySession
import se.calvenex.domain.model.TestValue
import se.calvenex.domain.model.User

sealed class MeasurementResultUiModel {
    data class UpdateResult(
        val session: SpirometrySession = SpirometrySession(),
        val selectedIndex: Int = 0,
        val shouldShowBestResult: Boolean = false,
        val shouldSendTelemetry: Boolean = false,
        var calculatedSession: CalculatedSession = CalculatedSession(),
        val profile: Profile = Profile.EMPTY,
        val user: User = User.EMPTY
    ) : MeasurementResultUiModel() {
        companion object {
            val EMPTY = UpdateResult()
        }

        /**
         * Uses the best index from the calculated session values, or the first trial when those
         * values are null.
         */
        val bestTest get() = session.results[calculatedSession.sessionValues?.bestProcessedArrayIndex ?: 0]
        /**
         * With no trials this returns a blank SpirometryResult, so the "last" percent getters
         * still have input.
         */
        val lastResult get() = session.results.lastOrNull() ?: SpirometryResult()
        /**
         * An index at or beyond the trial count falls back to the first trial, so a stale
         * selection still maps to a trial.
         */
        val selectedTest get() = session.results[if (selectedIndex < session.results.size) selectedIndex else 0]
        /**
         * Requires the calculated session values to be present.
         */
        val bestCalculatedTest get() = calculatedSession.sessionValues!!
        val calculatedSelectedTest
            get() = calculatedSession.testValues[if (selectedIndex < session.results.size) selectedIndex else 0]

        /**
         * Builds one chart entry per calculated test, in trial order; a missing inhale array
         * becomes an empty list.
         */
        fun generateGrapthData() = MeasurementResultUiModel.GraphUiModel(
            flowArrays = calculatedSession.testValues.map { it.processedArray },
            inhaleFlowArrays = calculatedSession.testValues.map { it.processedArrayInhale ?: arrayListOf() },
            diffArray = calculatedSession.testValues.map {
                // For example, fvc 4.2 and fivc 4.0 give a difference of about 0.2.
                it.actual.fvc - it.actual.fivc
            },
            selectedIndex = selectedIndex,
            shouldShowBestResult = shouldShowBestResult
        )

        fun isRecommendedTrialsReached(): Boolean {
            return session.results.size >= Constants.Spirometry.MINIMIM_RECOMMENDATION_OF_TESTS
        }

        fun isMaximalTestsReached(): Boolean {
            // True only when the trial count equals the maximum exactly.
            return session.results.size == Constants.Spirometry.MAX_NO_OF_TRIALS
        }

        fun isMeasurementSessionInProgress(): Boolean {
            return session.results.size > 0
        }

        fun shouldShowBestResultButton(): Boolean {
            return session.results.size > 1
        }

        /**
         * Percent of predicted, rounded. For example, FEV1 3.0 against a predicted 4.0 gives 75.
         */
        fun getLastPercentFEV1() =
            (lastResult.FEV1 / session.predictedResult.FEV1 * 100).roundToInt()

        fun getLastPercentFVC() =
            (lastResult.FVC / session.predictedResult.FVC * 100).roundToInt()

        fun getLastPercentFEV1FVC() =
            (lastResult.FEV1FVC / session.predictedResult.FEV1FVC * 100).roundToInt()

        /**
         * Same formula as the "last" getters, applied to the best trial instead.
         */
        fun getBestPercentFEV1() =
            (bestTest.FEV1 / session.predictedResult.FEV1 * 100).roundToInt()

        fun getBestPercentFVC() =
            (bestTest.FVC / session.predictedResult.FVC * 100).roundToInt()

        fun getBestPercentFEV1FVC() =
            (bestTest.FEV1FVC / session.predictedResult.FEV1FVC * 100).roundToInt()

        fun getCreatedAt(): String {
            // Formats the session creation time with the device's default locale.
            return SimpleDateFormat(
                Constants.DATE_ISO.HOUR_MINUTE_DAY_MONTH_YEAR,
                Locale.getDefault()
            ).format(session.createdAtTime?.fromIsoLongToDate())
        }

        /**
         * Returns a new state and leaves the receiver unchanged.
         */
        fun copyProfile(profile: Profile) = copy(profile = profile)
        fun copyUser(user: User) = copy(user = user)
    }

    data class AddTest(
        val id: Int = 0,
    ) : MeasurementResultUiModel()

    data class GraphUiModel(
        val flowArrays: List<List<Float>> = ArrayList(),
        val inhaleFlowArrays: List<List<Float>>? = ArrayList(),
        val diffArray: List<Float>? = ArrayList(),
        val selectedIndex: Int = -1,
        val shouldShowBestResult: Boolean = false
    )

    /**
     * Reports whether the calculation step finished successfully.
     */
    data class CalculationCompleted(val outcome: Boolean) : MeasurementResultUiModel()
    data class CalculateError(val error: Throwable) : MeasurementResultUiModel()
}
