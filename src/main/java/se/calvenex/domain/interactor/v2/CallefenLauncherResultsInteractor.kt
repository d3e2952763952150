/*
 * Turns launcher measurement results into UI models that carry a graded spirometry session, and
 * lets the screen save that session or drive result selection and navigation. modelObservable
 * joins measurement results, launcher state and settings; each UpdateResult is graded, wrapped in
 * a SpirometrySession and also kept in currentSession. saveSpirometryResults then persists the
 * most recent session, so it has an effect only after modelObservable has emitted an UpdateResult.
 */
package se.calvenex.domain.interactor.v2

import com.callefen.android.sdk.descriptors.TurbineType
import com.callefen.android.sdk.model.SpirometerMode
import com.callefen.android.sdk.sessiongrading.core.SessionGrader
import io.reactivex.Observable
import io.reactivex.functions.Function3
import javax.inject.Inject
import se.calvenex.domain.model.LauncherDestination
import se.calvenex.domain.model.LauncherState
import se.calvenex.domain.model.Settings
import se.calvenex.domain.model.SpirometrySession
import se.calvenex.domain.source.LauncherDataSource
import se.calvenex.domain.source.LauncherMeasurementDataSource
import se.calvenex.domain.source.SettingsDataSource

class CallefenLauncherResultsInteractor @Inject constructor(
    private val launcherMeasurementDataSource: LauncherMeasurementDataSource,
    private val settingsDataSource: SettingsDataSource,
    private val launcherDataSource: LauncherDataSource,
    private val sessionGrader: SessionGrader
) {
    /**
     * Written only inside the modelObservable combiner; it stays null until an UpdateResult has
     * passed through, and saveSpirometryResults checks for that.
     */
    private var currentSession: SpirometrySession? = null

    val stateObservable: Observable<LauncherState> = launcherDataSource.getStream()
    val destinationObservable: Observable<LauncherDestination> = launcherDataSource.getNavigationStream()
    /**
     * combineLatest emits nothing until all three sources have emitted once, then reruns the
     * combiner whenever any of them emits, so a state or settings change rebuilds and regrades the
     * session for the same result.
     */
    val modelObservable: Observable<LauncherMeasurementResultUiModel> = Observable.combineLatest(
        launcherMeasurementDataSource.getStream(),
        launcherDataSource.getStream(),
        settingsDataSource.getSettingsStream(),
        Function3<LauncherMeasurementResultUiModel, LauncherState,
                Settings, LauncherMeasurementResultUiModel> { result, state, settings ->
            if (result is LauncherMeasurementResultUiModel.UpdateResult) {
                // The predicted profile's age is used twice: as the grader's input (converted to
                // Double) and as ageAtTime in the session.
                val age = state.profile.predictedProfile.age
                val sessionGrading =
                    sessionGrader.grade(age.toDouble(), result.spirometryResultList)
                val session = SpirometrySession(
                    ageAtTime = age,
                    turbineType = TurbineType.REUSABLE,
                    testType = SpirometerMode.Regular,
                    spirometerDeviceName = "airnext",
                    spirometerType = "ble",
                    spirometerMacAddress = settings.launcherDeviceAddress,
                    spirometerFirmware = settings.launcherDeviceFirmware,
                    geoHashAtTime = settings.launcherGeoHash,
                    predictedResult = state.profile.predictedResult,
                    results = result.spirometryResultList,
                    sessionGrading = sessionGrading
                )
                currentSession = session
                return@Function3 result.copySession(session)
            }
            // Any other result type passes through unchanged and leaves currentSession as it was.
            return@Function3 result
        }
    )

    fun saveSpirometryResults() {
        currentSession?.run { launcherDataSource.saveSession(this) }
    }
    fun navigateToStartMeasurement() = launcherDataSource.startMeasurement()
    fun onSelectionClicked(selectedIndex: Int) = launcherMeasurementDataSource.showSelectedResult(selectedIndex)
    fun onSelectionDelete() = launcherMeasurementDataSource.deleteSelectedResult()
    fun onBestResultClicked() = launcherMeasurementDataSource.showBestResult()
}
