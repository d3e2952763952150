/*
 * Holds the screen state for a spirometry session. UpdateResult carries the list of trials, the
 * session and its flags, and works out the selected and best trials and their percent of predicted
 * values. AddTest carries only an id.
 */
package se.calvenex.domain.interactor.v2

import com.callefen.android.sdk.measurement.SpirometryResultRatingFactory
import com.callefen.android.sdk.model.SpirometryResult
import se.calvenex.domain.Constants
import se.calvenex.domain.model.SpirometrySession

sealed class LauncherMeasurementResultUiModel {

    data class UpdateResult(
        val spirometryResultList: List<SpirometryResult> = mutableListOf(),
        val session: SpirometrySession? = SpirometrySession(),
        val selectedIndex: Int = -1,
        val isDataChanged: Boolean = false,
        val shouldShowBestResult: Boolean = false,
        val isCurrentDeleted: Boolean = false,
        val shouldSendTelemetry: Boolean = false
    ) :
        LauncherMeasurementResultUiModel() {

        /**
         * Any out-of-range index, including the default -1, falls back to element 0, so the list
         * must not be empty.
         */
        val selectedTest: SpirometryResult
            get() =
                if (selectedIndex >= 0 && selectedIndex < spirometryResultList.size) spirometryResultList[selectedIndex]
                else spirometryResultList[0]

        val bestTest: SpirometryResult
            get() = SpirometryResultRatingFactory.getBestRatingValues(spirometryResultList)

        fun isRecommendedTrialsReached() = spirometryResultList.size >= Constants.Spirometry.MINIMIM_RECOMMENDATION_OF_TESTS

        /**
         * Uses == rather than >=, so this is true only when the count equals the maximum exactly.
         */
        fun isMaximalTestsReached() = spirometryResultList.size == Constants.Spirometry.MAX_NO_OF_TRIALS

        fun isMeasurementSessionInProgress() = spirometryResultList.size > 0

        fun shouldShowBestTestButton() = spirometryResultList.size > 1

        /**
         * Works out the value as a percent of predicted. For example, 3.0 over a predicted 4.0
         * gives 75. A null session gives 0, and these values read selectedTest, so they also need
         * a non-empty list.
         */
        val percentFEV1: Int get() =
            if (session == null) 0
            else Math.round(selectedTest.FEV1 / session.predictedResult.FEV1 * 100)

        val percentFVC: Int get() =
            if (session == null) 0
            else Math.round(selectedTest.FVC / session.predictedResult.FVC * 100)

        val percentFEV1FVC: Int get() =
            if (session == null) 0
            else Math.round(selectedTest.FEV1FVC / session.predictedResult.FEV1FVC * 100)

        /**
         * The same calculation as above, but applied to the best-rated trial instead of the
         * selected one.
         */
        val bestPercentFEV1: Int get() =
            if (session == null) 0
            else Math.round(bestTest.FEV1 / session.predictedResult.FEV1 * 100)

        val bestPercentFVC: Int get() =
            if (session == null) 0
            else Math.round(bestTest.FVC / session.predictedResult.FVC * 100)

        val bestPercentFEV1FVC: Int get() =
            if (session == null) 0
            else Math.round(bestTest.FEV1FVC / session.predictedResult.FEV1FVC * 100)

        /**
         * copy keeps all other fields, including selectedIndex and the flags.
         */
        fun copySession(spirometrySession: SpirometrySession): LauncherMeasurementResultUiModel.UpdateResult {
            return copy(session = spirometrySession)
        }

        companion object {
            /**
             * EMPTY uses selectedIndex 0 rather than the default -1; selectedTest maps both to
             * element 0.
             */
            val EMPTY = UpdateResult(mutableListOf(), SpirometrySession(), 0)
        }
    }

    data class AddTest(val id: Int = 0) : LauncherMeasurementResultUiModel()
}
