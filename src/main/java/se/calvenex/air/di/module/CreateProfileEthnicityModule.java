/*
 * Keeps the ethnicity screen's view given at construction and offers it to Dagger. It also offers
 * a presenter that is bound to that same view before it is returned. Both bindings are in the
 * create-profile scope.
 */
package se.calvenex.air.di.module;

import dagger.Module;
import dagger.Provides;

import se.calvenex.air.di.scope.CreateProfileScope;
import se.calvenex.air.ui.createprofile.ethnicity.CreateProfileEthnicityContract;
import se.calvenex.air.ui.createprofile.ethnicity.CreateProfileEthnicityPresenter;

@Module
public class CreateProfileEthnicityModule {

    private final CreateProfileEthnicityContract.View mView;

    public CreateProfileEthnicityModule(CreateProfileEthnicityContract.View view) {
        mView = view;
    }

    @Provides
    @CreateProfileScope
    public CreateProfileEthnicityContract.View provideView() {
        return mView;
    }

    @Provides
    @CreateProfileScope
    public CreateProfileEthnicityContract.Presenter providePresenter(CreateProfileEthnicityPresenter presenter) {
        // The view is attached here, so any class injected with the Presenter gets one that
        // already holds mView and needs no separate setup call.
        presenter.setView(mView);
        return presenter;
    }

}
