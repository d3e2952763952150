/*
 * Dagger module that exposes a view given at construction and hands out an UpdateBaseUrlPresenter
 * wired to that view. Both bindings carry UpdateScope, so a component of that scope reuses one
 * instance of each.
 */
package se.calvenex.air.di.module;

import dagger.Module;
import dagger.Provides;

import se.calvenex.air.di.scope.UpdateScope;
import se.calvenex.air.ui.updatesettings.url.UpdateBaseUrlContract;
import se.calvenex.air.ui.updatesettings.url.UpdateBaseUrlPresenter;

@Module
public class UpdateBaseUrlModule {

    private final UpdateBaseUrlContract.View view;

    public UpdateBaseUrlModule(UpdateBaseUrlContract.View view){
        this.view = view;
    }

    @Provides
    @UpdateScope
    public UpdateBaseUrlContract.View provideView(){
        return this.view;
    }

    @Provides
    @UpdateScope
    public UpdateBaseUrlContract.Presenter providePresenter(UpdateBaseUrlPresenter presenter){
        // The stored view is set before the presenter is returned, so anything injecting the
        // presenter receives it already attached.
        presenter.setView(view);
        return presenter;
    }
}
