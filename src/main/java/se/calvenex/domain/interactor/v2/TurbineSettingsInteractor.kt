/*
 * Tracks the turbine type the user picks and saves it to settings. A BehaviorSubject of
 * TurbineSettingsState is combined with the settings stream into modelObservable. updateSelection
 * pushes new picks, and saveTurbineSettings reads the current state once, writes it and pushes
 * Saved.
 */
package se.calvenex.domain.interactor.v2

import com.callefen.android.sdk.descriptors.TurbineType
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import se.calvenex.domain.addTo
import se.calvenex.domain.model.Settings
import se.calvenex.domain.source.SettingsDataSource

class TurbineSettingsInteractor @Inject constructor(
        private val settingsDataSource: SettingsDataSource
) {
    /**
     * Seeded with Init so combineLatest can emit as soon as settings does.
     */
    private val modelPublisher: BehaviorSubject<TurbineSettingsState> = BehaviorSubject.createDefault(TurbineSettingsState.Init)

    /**
     * Init takes its model from settings, Update ignores settings and keeps its own model, and
     * Saved passes through. For example, settings holding turbine A, not yet chosen, give
     * Update(false, A). updateSelection(B) then gives Update(true, B), which later settings
     * changes leave as it is.
     */
    val modelObservable = Observable.combineLatest(settingsDataSource.getSettingsStream().distinctUntilChanged(),
            modelPublisher.distinctUntilChanged(),
            BiFunction<Settings, TurbineSettingsState, TurbineSettingsState> { settings, state ->
        return@BiFunction when(state) {
            is TurbineSettingsState.Init -> TurbineSettingsState.Update(TurbineSettingsModel(settings.isTurbineTypePreviouslySelected, settings.turbine))
            is TurbineSettingsState.Update -> TurbineSettingsState.Update(TurbineSettingsModel(state.model.previouslySelected, state.model.turbineType))
            else -> state
        }
    }).distinctUntilChanged()

    fun updateSelection(turbineType: TurbineType, disposable: CompositeDisposable) {
        // The onNext runs when this is subscribed, which happens at once.
        Completable.create { modelPublisher.onNext(TurbineSettingsState.Update(TurbineSettingsModel(true, turbineType))) }
                .subscribe()
                .addTo(disposable)
    }

    fun saveTurbineSettings(disposable: CompositeDisposable) {
        // The current model, seeded from settings when nothing was picked, is read once and
        // saved at once. Emitting Saved marks it as stored; later selections are not saved
        // until the next save.
        modelObservable.take(1).subscribe { state ->
            if (state is TurbineSettingsState.Update) {
                // The turbine type is stored as its toString text.
                settingsDataSource.set("application_file_cache_key_turbine_type", state.model.turbineType.toString())
                settingsDataSource.set("first_time_asking_for_turbine", true)
                // While Saved is held, modelObservable yields Saved, so another save writes
                // nothing until updateSelection sends a new Update.
                modelPublisher.onNext(TurbineSettingsState.Saved)
            }
        }.addTo(disposable)
    }
}
