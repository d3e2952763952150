/*
 * Dagger module for the symptoms screen, built the same way as the other profile modules. It
 * provides the view it was built with, a scoped multi-select adapter created from the injected
 * Context, and the presenter with that view attached. All bindings are cached for the component's
 * lifetime.
 */
package se.calvenex.air.ui.createprofile.di

import android.content.Context

import dagger.Module
import dagger.Provides

import se.calvenex.air.di.scope.CreateProfileScope
import se.calvenex.air.ui.adapter.RecyclerViewMultiSelectAdapter
import se.calvenex.air.ui.createprofile.symptoms.CreateProfileSymptomsContract
import se.calvenex.air.ui.createprofile.symptoms.CreateProfileSymptomsPresenter

@Module
class CreateProfileSymptomsModule(private val view: CreateProfileSymptomsContract.View) {

    @CreateProfileScope
    @Provides
    fun provideView(): CreateProfileSymptomsContract.View {
        return view
    }

    @CreateProfileScope
    @Provides
    fun provideAdapter(context: Context): RecyclerViewMultiSelectAdapter {
        // Scoped, so this constructor call runs at most once per component instance.
        return RecyclerViewMultiSelectAdapter(context)
    }

    @CreateProfileScope
    @Provides
    fun providePresenter(presenter: CreateProfileSymptomsPresenter): CreateProfileSymptomsContract.Presenter {
        // The view is set here, once per component, before the presenter reaches any consumer.
        presenter.setView(view)
        return presenter
    }
}
