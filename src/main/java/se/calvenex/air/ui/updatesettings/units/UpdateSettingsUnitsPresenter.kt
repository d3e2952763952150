/*
 * Streams Settings to the view on the main thread and writes the chosen units under a fixed
 * settings key, finishing the view once the write completes. Both subscriptions go into one
 * CompositeDisposable, so pause drops them together, and because clear leaves it usable, the next
 * resume can subscribe again.
 */
package se.calvenex.air.ui.updatesettings.units

import dagger.internal.Preconditions

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import se.calvenex.domain.addTo
import se.calvenex.domain.performOnBackOutOnMain
import se.calvenex.domain.source.SettingsDataSource

class UpdateSettingsUnitsPresenter @Inject constructor(
    private val settingsDataSource: SettingsDataSource
) : UpdateSettingsUnitsContract.Presenter {

    private var view: UpdateSettingsUnitsContract.View? = null

    private val disposable = CompositeDisposable()

    override fun setView(view: UpdateSettingsUnitsContract.View) {
        this.view = Preconditions.checkNotNull(view)
    }

    override fun resume() {
        settingsDataSource
            .getSettingsStream()
            .performOnBackOutOnMain()
            .subscribe { settings ->
                view?.renderModel(settings)
            }
            .addTo(disposable)
    }

    override fun updateSettings(unit: String) {
        // fromAction defers the write until subscribe, and with no scheduler set here it runs on
        // the calling thread, so finish follows on that same thread.
        Completable.fromAction {
            settingsDataSource.set("application_file_cache_key_device_unit", unit)
        }.subscribe {
            view?.finish()
        }
            .addTo(disposable)
    }

    override fun pause() {
        disposable.clear()
    }

    override fun destroy() = Unit
}
