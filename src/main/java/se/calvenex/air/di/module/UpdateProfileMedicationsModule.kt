/*
 * Supplies a Dagger graph under UpdateScope with the medications view passed in, a presenter
 * linked to that view, and a multi-select list adapter.
 */
package se.calvenex.air.di.module

import android.content.Context

import dagger.Module
import dagger.Provides

import se.calvenex.air.di.scope.UpdateScope
import se.calvenex.air.ui.adapter.RecyclerViewMultiSelectAdapter
import se.calvenex.air.ui.updateprofile.medications.UpdateProfileMedicationsContract
import se.calvenex.air.ui.updateprofile.medications.UpdateProfileMedicationsPresenter

@Module
class UpdateProfileMedicationsModule(private val view: UpdateProfileMedicationsContract.View) {

    @Provides
    @UpdateScope
    fun provideView(): UpdateProfileMedicationsContract.View = view

    @Provides
    @UpdateScope
    fun providePresenter(presenter: UpdateProfileMedicationsPresenter): UpdateProfileMedicationsContract.Presenter {
        presenter.setView(view)
        return presenter
    }

    /**
     * Builds the adapter from whatever Context the graph binds; with UpdateScope, one adapter is
     * shared within a component.
     */
    @Provides
    @UpdateScope
    fun provideAdapter(context: Context): RecyclerViewMultiSelectAdapter = RecyclerViewMultiSelectAdapter(context)
}
