/*
 * Holds the spirometry session being measured, its calculated summary from the API and the index
 * of the result on screen, and reports every change to subscribers as events on one stream.
 * addResult appends a result, regrades the list, rebuilds the session from the profile and
 * settings, selects the new result and sends the session off for calculation. deleteSelectedResult
 * removes the selected result and either recalculates or, when none remain, asks for a new test. A
 * successful calculation replaces the cached calculated session and emits a completion event and
 * then an update event, while a failure emits an error event. clear resets all three fields.
 */
package se.calvenex.air.data.repository

import com.callefen.android.sdk.model.SpirometerMode
import com.callefen.android.sdk.model.SpirometryResult
import com.callefen.android.sdk.sessiongrading.core.SessionGrader
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import se.calvenex.air.data.mapper.CalculatedSessionMapper
import se.calvenex.air.data.mapper.SpirometryTestMapper
import se.calvenex.air.data.source.SpirometryApi
import se.calvenex.domain.addTo
import se.calvenex.domain.fromIsoShortToDate
import se.calvenex.domain.getAgeFromDate
import se.calvenex.domain.isoLong
import se.calvenex.domain.interactor.v2.MeasurementResultUiModel
import se.calvenex.domain.model.CalculatedSession
import se.calvenex.domain.model.Profile
import se.calvenex.domain.model.Settings
import se.calvenex.domain.model.SpirometrySession
import se.calvenex.domain.performOnBackOutOnMain
import se.calvenex.domain.source.MeasurementDataSource

class MeasurementRepository @Inject constructor(
        private val calculatedSessionMapper: CalculatedSessionMapper,
        private val sessionGrader: SessionGrader,
        private val spirometryApi: SpirometryApi,
        private val spirometryTestMapper: SpirometryTestMapper
) : MeasurementDataSource {

    /**
     * BehaviorSubject replays the latest event, so a screen that subscribes after a calculation
     * still receives the last update.
     */
    private val stream: BehaviorSubject<MeasurementResultUiModel> = BehaviorSubject.create<MeasurementResultUiModel>()

    override fun getStream(): Observable<MeasurementResultUiModel> = stream

    private var session = SpirometrySession()
    private var calculatedSession = CalculatedSession()
    private var selectedIndex: Int = 0

    override fun clear() {
        session = SpirometrySession()
        calculatedSession = CalculatedSession()
        selectedIndex = 0
        stream.onNext(MeasurementResultUiModel.UpdateResult.EMPTY)
    }

    override fun addResult(
            profile: Profile,
            settings: Settings,
            spirometryResult: SpirometryResult,
            disposable: CompositeDisposable
    ) {

        // Builds a new list so that the result is only added to the session assigned below.
        val results = session.results.toMutableList()
        results.add(spirometryResult)

        // A result with inhale data was measured as a full loop
        val spirometryMode = if (spirometryResult.inhaleArray.size > 0) SpirometerMode.FullLoop else SpirometerMode.Regular
        // Grading takes profile.age, while ageAtTime below is computed again from the date of
        // birth.
        val notCompared = sessionGrader.grade(profile.age, results)

        session = SpirometrySession(
                ageAtTime = profile.dateOfBirth.fromIsoShortToDate().getAgeFromDate(),
                ethnicityAtTime = profile.ethnicity,
                geoHashAtTime = settings.geoHash,
                heightAtTime = profile.height,
                medicationsAtTime = profile.medication,
                diagnosesAtTime = profile.diagnosis,
                profileId = profile.id,
                sexAtTime = profile.sex,
                predictedResult = profile.predictedResult,
                sessionGrading = notCompared,
                createdAtTime = isoLong,
                spirometerMacAddress = if (settings.spirometerDevice == "sdk_device_air_next") settings.spirometerAddress else "airsmart-000",
                spirometerDeviceName = if (settings.spirometerDevice == "sdk_device_air_next") "airnext" else "airsmart",
                spirometerFirmware = if (settings.spirometerDevice == "sdk_device_air_next") settings.spirometerFirmware else "airsmart-000",
                spirometerType = if (settings.spirometerDevice == "sdk_device_air_next") "ble" else "audio",
                testType = spirometryMode,
                turbineType = settings.turbine,
                symptomsAtTime = profile.symptoms,
                appUnits = settings.appUnits,
                weightAtTime = profile.weight,
                results = results
        )

        // The newest result becomes selected, so after a third result the index is 2.
        selectedIndex = session.results.size - 1

        calculateSession(session, disposable)
    }

    /**
     * The update event carries the session passed in, together with the selectedIndex field as it
     * reads when the API answers.
     */
    private fun calculateSession(session: SpirometrySession, disposable: CompositeDisposable) {
        spirometryApi
                .calculateSession(spirometryTestMapper.reverse(session))
                .map(calculatedSessionMapper::map)
                .performOnBackOutOnMain()
                .subscribe({
                    // This cached value is what showBestResult and showSelectedResult read from.
                    calculatedSession = it
                    stream.onNext(MeasurementResultUiModel.CalculationCompleted(true))
                    stream.onNext(MeasurementResultUiModel.UpdateResult(
                            session = session,
                            selectedIndex = selectedIndex,
                            calculatedSession = it)
                    )
                }, {
                    stream.onNext(MeasurementResultUiModel.CalculateError(it))
                })
                .addTo(disposable)
    }

    override fun deleteSelectedResult(disposable: CompositeDisposable) {
        val lastIndex = session.results.size - 1

        // Removal and regrading happen only for an index inside the current results.
        if (selectedIndex in 0..lastIndex) {
            (session.results as MutableList).removeAt(selectedIndex)
            // Regrades with the age stored in the session when it was built, not the profile's
            // current age.
            session = session.copySessionGrading(sessionGrader.grade(session.ageAtTime!!.toDouble(), session.results))
        }

        if (session.results.isEmpty()) {
            // With no results left, the screen is sent back to adding a test and no calculation is
            // requested.
            stream.onNext(MeasurementResultUiModel.AddTest())
        } else {
            // The selection moves back one and stops at zero, so deleting index 0 of two results
            // leaves index 0.
            selectedIndex = Math.max(0, selectedIndex - 1)
            calculateSession(session, disposable)
        }
    }

    override fun showBestResult() {
        // Uses the best index from the last calculation, or 0 when no session values exist. The
        // selectedIndex field is left unchanged.
        val selectedIndex = calculatedSession.sessionValues?.bestProcessedArrayIndex ?: 0

        stream.onNext(MeasurementResultUiModel.UpdateResult(
                session = session,
                selectedIndex = selectedIndex,
                shouldShowBestResult = true,
                calculatedSession = calculatedSession)
        )
    }

    override fun showSelectedResult(selectedIndex: Int) {
        // The index is clamped to the calculated test values, so 5 with three values becomes 2.
        this.selectedIndex = selectedIndex.coerceIn(
                0,
                calculatedSession.testValues.size - 1
        )

        stream.onNext(MeasurementResultUiModel.UpdateResult(
                session = session,
                selectedIndex = this.selectedIndex,
                calculatedSession = calculatedSession)
        )
    }

}
