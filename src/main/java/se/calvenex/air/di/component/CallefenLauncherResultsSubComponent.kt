package se.calvenex.air.di.component

import dagger.Subcomponent

import se.calvenex.air.di.module.CallefenLauncherResultsModule
import se.calvenex.air.di.scope.LauncherScope
import se.calvenex.air.ui.launcher.results.CallefenLauncherResultsActivity

@Subcomponent(modules = [CallefenLauncherResultsModule::class])
@LauncherScope
interface CallefenLauncherResultsSubComponent {

    /**
     * Injected fields may use bindings from CallefenLauncherResultsModule or any parent component.
     */
    fun inject(activity: CallefenLauncherResultsActivity)
}
