/*
 * Reads and writes the compatibility-mode setting through SettingsDataSource. resume subscribes to
 * the settings stream and renders each emission on the view. updateSettings writes the preferred
 * flag and closes the screen once the write completes. Both subscriptions go into one
 * CompositeDisposable, which pause clears.
 */
package se.calvenex.air.ui.updatesettings.compability

import dagger.internal.Preconditions
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import se.calvenex.domain.addTo
import se.calvenex.domain.performOnBackOutOnMain
import se.calvenex.domain.source.SettingsDataSource

class UpdateSettingsCompatibilityModePresenter @Inject constructor(
    private val settingsDataSource: SettingsDataSource) : UpdateSettingsCompatibilityModeContract.Presenter {

    private var view: UpdateSettingsCompatibilityModeContract.View? = null
    private val disposable = CompositeDisposable()

    override fun setView(view: UpdateSettingsCompatibilityModeContract.View) {
        this.view = Preconditions.checkNotNull(view)
    }

    override fun resume() {
        settingsDataSource
            .getSettingsStream()
            .performOnBackOutOnMain()
            .subscribe {
                view?.renderModel(it)
            }.addTo(disposable)
    }

    override fun pause() {
        disposable.clear()
    }

    override fun updateSettings(isEnabled: Boolean) {
        // fromAction runs the set call on subscription, and finish runs only after that action
        // completes.
        Completable.fromAction {
            settingsDataSource.set(SettingsDataSource.PREFERRED_COMPABILITY_MODE, isEnabled)
        }.subscribe {
            view?.finish()
        }.addTo(disposable)
    }

    override fun destroy() {
    }
}
