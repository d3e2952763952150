/*
 * Exposes the PDF view and its presenter. Neither binding is scoped here, so providePresenter runs
 * on every request and calls setView each time.
 */
package se.calvenex.air.di.module

import dagger.Module
import dagger.Provides

import se.calvenex.air.ui.advancedpdf.PdfContract
import se.calvenex.air.ui.advancedpdf.PdfPresenter

@Module
class PdfModule(private val mView: PdfContract.View) {

    @Provides
    fun provideView(): PdfContract.View = mView

    @Provides
    fun providePresenter(presenter: PdfPresenter): PdfContract.Presenter = presenter.apply { setView(mView) }

}
