/*
 * Supplies a Dagger graph under UpdateScope with the symptoms view passed in, a presenter linked
 * to that view, and a multi-select list adapter.
 */
package se.calvenex.air.di.module

import android.content.Context

import dagger.Module
import dagger.Provides

import se.calvenex.air.di.scope.UpdateScope
import se.calvenex.air.ui.adapter.RecyclerViewMultiSelectAdapter
import se.calvenex.air.ui.updateprofile.symptoms.UpdateProfileSymptomsContract
import se.calvenex.air.ui.updateprofile.symptoms.UpdateProfileSymptomsPresenter

@Module
class UpdateProfileSymptomsModule(private val view: UpdateProfileSymptomsContract.View) {

    @Provides
    @UpdateScope
    fun provideView(): UpdateProfileSymptomsContract.View = view

    @Provides
    @UpdateScope
    fun providePresenter(presenter: UpdateProfileSymptomsPresenter): UpdateProfileSymptomsContract.Presenter {
        // The view is set before return, so injection sites receive a presenter that already knows
        // its view.
        presenter.setView(view)
        return presenter
    }

    @Provides
    @UpdateScope
    fun provideAdapter(context: Context): RecyclerViewMultiSelectAdapter = RecyclerViewMultiSelectAdapter(context)
}
