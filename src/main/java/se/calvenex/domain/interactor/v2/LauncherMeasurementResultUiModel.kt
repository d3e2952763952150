package se.calvenex.domain.interactor.v2

import com.callefen.android.sdk.measurement.SpirometryResultRatingFactory
import com.callefen.android.sdk.model.SpirometryResult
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
         * An index at or past the end falls back to the first result. The list must not be empty.
         */
        val selectedTest: SpirometryResult
            get() =
                if (selectedIndex < spirometryResultList.size) spirometryResultList[selectedIndex]
                else spirometryResultList[0]

        val bestTest: SpirometryResult
            get() = SpirometryResultRatingFactory.getBestRatingValues(spirometryResultList)

        /**
         * Three trials count as the recommended minimum; five is the maximum.
         */
        fun isRecommendedTrialsReached() = spirometryResultList.size >= 3

        fun isMaximalTestsReached() = spirometryResultList.size == 5

        fun isMeasurementSessionInProgress() = spirometryResultList.size > 0

        fun shouldShowBestTestButton() = spirometryResultList.size > 1

        /**
         * Percent of predicted, rounded. For example, a measured FEV1 of 2.4 against a predicted
         * 3.0 gives 80. A null session yields 0 rather than failing.
         */
        fun getPercentFEV1(): Int =
            if (session == null) 0
            else Math.round(selectedTest.fev1 / session.predictedResult.fev1 * 100)

        fun getPercentFVC(): Int =
            if (session == null) 0
            else Math.round(selectedTest.fvc / session.predictedResult.fvc * 100)

        fun getPercentFEV1FVC(): Int =
            if (session == null) 0
            else Math.round(selectedTest.fev1fvc / session.predictedResult.fev1fvc * 100)

        fun getBestPercentFEV1(): Int =
            if (session == null) 0
            else Math.round(bestTest.fev1 / session.predictedResult.fev1 * 100)

        fun getBestPercentFVC(): Int =
            if (session == null) 0
            else Math.round(bestTest.fvc / session.predictedResult.fvc * 100)

        fun getBestPercentFEV1FVC(): Int =
            if (session == null) 0
            else Math.round(bestTest.fev1fvc / session.predictedResult.fev1fvc * 100)

        fun copySession(spirometrySession: SpirometrySession): LauncherMeasurementResultUiModel.UpdateResult {
            return copy(session = spirometrySession)
        }

        companion object {
            /**
             * Unlike the default of -1, this sets index 0. Its list is empty, so selectedTest
             * cannot be read on it.
             */
            val EMPTY = UpdateResult(mutableListOf(), SpirometrySession(), 0)
        }
    }

    data class AddTest(val id: Int = 0) : LauncherMeasurementResultUiModel()
}
