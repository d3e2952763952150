/*
 * Supplies the settings view and a presenter bound to it. Both are SettingsScope, so setView runs
 * once and every consumer in the component shares that presenter.
 */
package se.calvenex.air.di.module

import dagger.Module
import dagger.Provides

import se.calvenex.air.di.scope.SettingsScope
import se.calvenex.air.ui.settings.SettingsContract
import se.calvenex.air.ui.settings.SettingsPresenter

@Module
class SettingsModule(private val mView: SettingsContract.View) {

    @SettingsScope
    @Provides
    fun provideView(): SettingsContract.View {
        return mView
    }

    @SettingsScope
    @Provides
    fun providePresenter(presenter: SettingsPresenter): SettingsContract.Presenter {
        return presenter.apply { setView(mView) }
    }
}
