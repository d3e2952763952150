/*
 * Dagger module holding the full-loop result view given at construction and supplying it, plus a
 * presenter, once per scoped component.
 */
package se.calvenex.air.ui.viewresult.fullloop.di

import dagger.Module
import dagger.Provides

import se.calvenex.air.ui.viewresult.fullloop.SpirometryHistorySessionFullLoopResultContract
import se.calvenex.air.ui.viewresult.fullloop.SpirometryHistorySessionFullLoopResultPresenter

@Module
class SpirometryHistorySessionFullLoopResultModule(private val view: SpirometryHistorySessionFullLoopResultContract.View) {

    @Provides
    @SpirometryHistorySessionFullLoopResultScope
    fun provideView() = view

    @Provides
    @SpirometryHistorySessionFullLoopResultScope
    fun providePresenter(presenter: SpirometryHistorySessionFullLoopResultPresenter): SpirometryHistorySessionFullLoopResultContract.Presenter {
        // The presenter is bound to the same view provideView returns before anyone receives it.
        presenter.setView(view)
        return presenter
    }
}
