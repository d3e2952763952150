/*
 * Unscoped Dagger subcomponent injecting ExportActivity's fields from ExportActivityModule and
 * bindings inherited from its parent.
 */
package se.calvenex.air.di.component

import dagger.Subcomponent

import se.calvenex.air.di.module.ExportActivityModule
import se.calvenex.air.ui.export.ExportActivity

@Subcomponent(modules = [ExportActivityModule::class])
interface ExportActivitySubComponent {

    fun inject(exportActivity: ExportActivity)
}
