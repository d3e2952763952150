/*
 * Dagger module for the diagnoses screen. It provides the view, a multi-select list adapter built
 * from the injected Context, and the presenter. The presenter is attached to the view before it is
 * returned, so it never reaches its consumer without a view.
 */
package se.calvenex.air.ui.createprofile.di

import android.content.Context

import dagger.Module
import dagger.Provides

import se.calvenex.air.di.scope.CreateProfileScope
import se.calvenex.air.ui.adapter.RecyclerViewMultiSelectAdapter
import se.calvenex.air.ui.createprofile.diagnoses.CreateProfileDiagnosesContract
import se.calvenex.air.ui.createprofile.diagnoses.CreateProfileDiagnosesPresenter

@Module
class CreateProfileDiagnosesModule(private val view: CreateProfileDiagnosesContract.View) {

    @CreateProfileScope
    @Provides
    fun provideView(): CreateProfileDiagnosesContract.View {
        return view
    }

    /**
     * The scope keeps a single adapter per component instance, so the fragment and the presenter
     * can share the same selection state.
     */
    @CreateProfileScope
    @Provides
    fun provideAdapter(context: Context): RecyclerViewMultiSelectAdapter {
        return RecyclerViewMultiSelectAdapter(context)
    }

    @CreateProfileScope
    @Provides
    fun providePresenter(presenter: CreateProfileDiagnosesPresenter): CreateProfileDiagnosesContract.Presenter {
        // Because of the scope, this runs once per component, so setView is not repeated on each
        // injection.
        presenter.setView(view)
        return presenter
    }
}
