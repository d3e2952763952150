/*
 * Dagger subcomponent that injects PdfActivity's fields using PdfModule plus bindings from its
 * parent.
 */
package se.calvenex.air.di.component

import dagger.Subcomponent

import se.calvenex.air.di.module.PdfModule
import se.calvenex.air.ui.advancedpdf.PdfActivity

@Subcomponent(modules = [PdfModule::class])
interface AdvancedPDFSubComponent {

    fun inject(exportActivity: PdfActivity)
}
