/*
 * Dagger module for the welcome page that keeps the view passed to its constructor and binds both
 * that view and a presenter wired to it, each under WelcomePageScope.
 */
package se.calvenex.air.di.module;

import dagger.Module;
import dagger.Provides;

import se.calvenex.air.di.scope.WelcomePageScope;
import se.calvenex.air.ui.welcomepage.WelcomePageContract;
import se.calvenex.air.ui.welcomepage.WelcomePagePresenter;

@Module
public class WelcomePageModule {

    /**
     * Set once in the constructor; every presenter this module provides is given this same view.
     */
    private final WelcomePageContract.View mView;

    public WelcomePageModule(WelcomePageContract.View view) {
        mView = view;
    }

    @Provides
    @WelcomePageScope
    public WelcomePageContract.View provideView() {
        return mView;
    }

    @Provides
    @WelcomePageScope
    public WelcomePageContract.Presenter providePresenter(WelcomePagePresenter presenter) {
        // The view is attached before the presenter is returned, so anything injected with it
        // already has its view set.
        presenter.setView(mView);
        return presenter;
    }
}
