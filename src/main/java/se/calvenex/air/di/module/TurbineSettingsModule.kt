/*
 * Supplies the turbine settings view and a TurbineScope presenter. setView is applied in the
 * provider, and because of the scope it runs once per component, so all consumers share a
 * presenter already bound to the view.
 */
package se.calvenex.air.di.module

import dagger.Module
import dagger.Provides

import se.calvenex.air.di.scope.TurbineScope
import se.calvenex.air.ui.turbineselector.TurbineSettingsActivity
import se.calvenex.air.ui.turbineselector.TurbineSettingsContract
import se.calvenex.air.ui.turbineselector.TurbineSettingsPresenter

@Module
class TurbineSettingsModule(private val mActivity: TurbineSettingsActivity, private val mView: TurbineSettingsContract.View) {

    @Provides
    fun provideView(): TurbineSettingsContract.View = mView

    @TurbineScope
    @Provides
    fun providePresenter(presenter: TurbineSettingsPresenter): TurbineSettingsContract.Presenter {
        return presenter.apply { setView(mView) }
    }
}
