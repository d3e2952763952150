/*
 * Dagger subcomponent that fills the full-loop result activity's injected fields from its module,
 * sharing one view and presenter within its scope.
 */
package se.calvenex.air.ui.viewresult.fullloop.di

import dagger.Subcomponent

import se.calvenex.air.ui.viewresult.fullloop.SpirometryHistorySessionFullLoopResultActivity

@SpirometryHistorySessionFullLoopResultScope
@Subcomponent(modules = [SpirometryHistorySessionFullLoopResultModule::class])
interface SpirometryHistorySessionFullLoopResultSubComponent {

    fun inject(fullLoopResultActivity: SpirometryHistorySessionFullLoopResultActivity)

}
