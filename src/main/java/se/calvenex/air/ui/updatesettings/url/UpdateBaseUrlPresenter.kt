/*
 * Shows the injected baseUrl value and saves a new one under a fixed settings key, telling the
 * view right after the call returns. There is no asynchronous work or subscription, so pause and
 * destroy do nothing, and each resume simply shows the URL again.
 */
package se.calvenex.air.ui.updatesettings.url

import dagger.internal.Preconditions

import javax.inject.Inject
import javax.inject.Named

import se.calvenex.domain.source.SettingsDataSource

class UpdateBaseUrlPresenter @Inject constructor(
    @param:Named("baseUrl") private val baseUrl: String,
    private val settingsDataSource: SettingsDataSource
) : UpdateBaseUrlContract.Presenter {

    private var view: UpdateBaseUrlContract.View? = null

    override fun setView(view: UpdateBaseUrlContract.View) {
        this.view = Preconditions.checkNotNull(view)
    }

    override fun resume() {
        view?.showCurrentUrl(baseUrl)
    }

    override fun updateBaseUrl(url: String) {
        settingsDataSource.set("application_file_cache_key_override_url", url)
        view?.showUrlUpdated()
    }

    override fun destroy() = Unit

    override fun pause() = Unit
}
