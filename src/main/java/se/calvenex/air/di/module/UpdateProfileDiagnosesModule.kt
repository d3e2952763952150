/*
 * Supplies a Dagger graph under UpdateScope with the diagnoses view passed to the constructor, a
 * presenter wired to that view, and a multi-select list adapter.
 */
package se.calvenex.air.di.module

import android.content.Context

import dagger.Module
import dagger.Provides

import se.calvenex.air.di.scope.UpdateScope
import se.calvenex.air.ui.adapter.RecyclerViewMultiSelectAdapter
import se.calvenex.air.ui.updateprofile.diagnoses.UpdateProfileDiagnosesContract
import se.calvenex.air.ui.updateprofile.diagnoses.UpdateProfileDiagnosesPresenter

@Module
class UpdateProfileDiagnosesModule(private val view: UpdateProfileDiagnosesContract.View) {

    @Provides
    @UpdateScope
    fun provideView(): UpdateProfileDiagnosesContract.View = view

    @Provides
    @UpdateScope
    fun providePresenter(presenter: UpdateProfileDiagnosesPresenter): UpdateProfileDiagnosesContract.Presenter {
        // The view is attached here, so any consumer of the Presenter type receives it with the
        // view already set.
        presenter.setView(view)
        return presenter
    }

    @Provides
    @UpdateScope
    fun provideAdapter(context: Context): RecyclerViewMultiSelectAdapter = RecyclerViewMultiSelectAdapter(context)
}
