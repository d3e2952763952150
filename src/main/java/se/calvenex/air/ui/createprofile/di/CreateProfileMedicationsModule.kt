/*
 * Dagger module for the medications screen. It returns the view it was built with, creates a
 * multi-select adapter from the injected Context, and returns the presenter with that view already
 * attached. All three bindings are scoped, so each is created at most once per component instance.
 */
package se.calvenex.air.ui.createprofile.di

import android.content.Context

import dagger.Module
import dagger.Provides

import se.calvenex.air.di.scope.CreateProfileScope
import se.calvenex.air.ui.adapter.RecyclerViewMultiSelectAdapter
import se.calvenex.air.ui.createprofile.medications.CreateProfileMedicationsContract
import se.calvenex.air.ui.createprofile.medications.CreateProfileMedicationsPresenter

@Module
class CreateProfileMedicationsModule(private val view: CreateProfileMedicationsContract.View) {

    @CreateProfileScope
    @Provides
    fun provideView(): CreateProfileMedicationsContract.View {
        return view
    }

    @CreateProfileScope
    @Provides
    fun provideAdapter(context: Context): RecyclerViewMultiSelectAdapter {
        // A new adapter is built here, but the scope caches it, so later requests get the same
        // object.
        return RecyclerViewMultiSelectAdapter(context)
    }

    @CreateProfileScope
    @Provides
    fun providePresenter(presenter: CreateProfileMedicationsPresenter): CreateProfileMedicationsContract.Presenter {
        // The view is attached before the presenter is returned, so the presenter always has a
        // view when first used.
        presenter.setView(view)
        return presenter
    }
}
