/*
 * Binds the export screen's view and presenter, both unscoped.
 */
package se.calvenex.air.di.module

import dagger.Module
import dagger.Provides

import se.calvenex.air.ui.export.ExportContract
import se.calvenex.air.ui.export.ExportPresenter

@Module
class ExportActivityModule(private val view: ExportContract.View) {

  @Provides
  fun provideView(): ExportContract.View {
    return view
  }

  @Provides
  fun providePresenter(presenter: ExportPresenter): ExportContract.Presenter {
    // Without a scope, each injection runs this again and wires the view into whatever presenter
    // Dagger hands in.
    presenter.setView(view)
    return presenter
  }

}
